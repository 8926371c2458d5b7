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
 * Binding for row_price_selector_item_dropdown, an open row of a price spinner.
 */
public abstract class RowPriceSelectorItemDropdownBinding extends ViewDataBinding {
  /**
   * The one view with an id. This class declares no variables, so its text is set from outside.
   */
  @NonNull
  public final TextView tvItemName;

  /**
   * The Impl passes its mapped text view here, together with a local field count of 0.
   */
  protected RowPriceSelectorItemDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemName = tvItemName;
  }

  /**
   * Uses the default component. With attachToRoot false, the row is returned unattached and root
   * only lends layout params.
   */
  @NonNull
  public static RowPriceSelectorItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static RowPriceSelectorItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPriceSelectorItemDropdownBinding>inflateInternal(inflater, R.layout.row_price_selector_item_dropdown, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row has no layout params until it is added to one.
   */
  @NonNull
  public static RowPriceSelectorItemDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static RowPriceSelectorItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowPriceSelectorItemDropdownBinding>inflateInternal(inflater, R.layout.row_price_selector_item_dropdown, null, false, component);
  }

  /**
   * The view must be the root of an inflated row_price_selector_item_dropdown, not the closed-row
   * layout.
   */
  public static RowPriceSelectorItemDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   */
  @Deprecated
  public static RowPriceSelectorItemDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowPriceSelectorItemDropdownBinding)bind(component, view, R.layout.row_price_selector_item_dropdown);
  }
}
