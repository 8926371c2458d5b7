/*
 * Offers typed inflate and bind entry points for the bottomsheet_dialog_new layout, which declares
 * no view fields. All of them end in the library's inflateInternal or bind call with
 * R.layout.bottomsheet_dialog_new. The forms without a component look up DataBindingUtil's default
 * component and delegate to the deprecated forms.
 */
package com.lorvera.samyguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.R;

/**
 * Binding for an empty bottom sheet layout.
 */
public abstract class BottomsheetDialogNewBinding extends ViewDataBinding {
  /**
   * Reached only from a subclass; the parent stores the root view and the local field count.
   */
  protected BottomsheetDialogNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BottomsheetDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and calls the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only shapes its
    // layout params.
    return ViewDataBinding.<BottomsheetDialogNewBinding>inflateInternal(inflater, R.layout.bottomsheet_dialog_new, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the new view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the caller must add the returned root itself.
    return ViewDataBinding.<BottomsheetDialogNewBinding>inflateInternal(inflater, R.layout.bottomsheet_dialog_new, null, false, component);
  }

  public static BottomsheetDialogNewBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetDialogNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library uses the layout id to choose which binding class to build, and the result is
    // cast to this type.
    return (BottomsheetDialogNewBinding)bind(component, view, R.layout.bottomsheet_dialog_new);
  }
}
