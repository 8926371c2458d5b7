/*
 * Exposes the cancel, title and save text views of toolbar_detail_setting_request. It builds the
 * binding either by inflating that layout or by binding a view already inflated from it. The
 * public overloads supply DataBindingUtil's default component and delegate to deprecated overloads
 * that take the component as an Object and reach ViewDataBinding. The three fields are set once,
 * in the constructor, and are never reassigned.
 */
package com.lorvera.samyguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.R;

/**
 * Binding for the editing toolbar: cancel, a title and save.
 */
public abstract class ToolbarDetailSettingRequestBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is cancel, save, title, so a subclass must pass the views in this order
   * rather than the order they have in the layout.
   */
  protected ToolbarDetailSettingRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvSave, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ToolbarDetailSettingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarDetailSettingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true, and the binding returned is
    // for the layout's root either way.
    return ViewDataBinding.<ToolbarDetailSettingRequestBinding>inflateInternal(inflater, R.layout.toolbar_detail_setting_request, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarDetailSettingRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarDetailSettingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_ attributes give no LayoutParams until the view is added
    // somewhere.
    return ViewDataBinding.<ToolbarDetailSettingRequestBinding>inflateInternal(inflater, R.layout.toolbar_detail_setting_request, null, false, component);
  }

  public static ToolbarDetailSettingRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarDetailSettingRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared bind is typed as ViewDataBinding.
    return (ToolbarDetailSettingRequestBinding)bind(component, view, R.layout.toolbar_detail_setting_request);
  }
}
