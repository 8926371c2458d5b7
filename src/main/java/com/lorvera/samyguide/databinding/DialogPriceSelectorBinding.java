/*
 * Gives typed access to the RecyclerView of the dialog_price_selector layout, by inflating the
 * layout or by attaching to a view inflated from it. Overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated ones, which pass the layout
 * id to ViewDataBinding; the subclass's constructor then sets rvPriceSelector once.
 */
package com.lorvera.samyguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.samyguide.R;

public abstract class DialogPriceSelectorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPriceSelector;

  protected DialogPriceSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPriceSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPriceSelector = rvPriceSelector;
  }

  @NonNull
  public static DialogPriceSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPriceSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated tree stays
    // detached.
    return ViewDataBinding.<DialogPriceSelectorBinding>inflateInternal(inflater, R.layout.dialog_price_selector, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPriceSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPriceSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the tree is inflated without parent layout parameters and is not
    // attached.
    return ViewDataBinding.<DialogPriceSelectorBinding>inflateInternal(inflater, R.layout.dialog_price_selector, null, false, component);
  }

  public static DialogPriceSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPriceSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general result to this layout's binding type.
    return (DialogPriceSelectorBinding)bind(component, view, R.layout.dialog_price_selector);
  }
}
