/*
 * Defines the binding type for the row_placeholder_my_traveller layout together with static
 * factories that inflate the layout or find the binding of an existing view from it. Each overload
 * without a component argument passes DataBindingUtil's default component on to the overload that
 * takes one, which returns the result as this type.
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
 * Binding for the loading placeholder of the travellers list: three placeholder cards. It has
 * no variables.
 */
public abstract class RowPlaceholderMyTravellerBinding extends ViewDataBinding {
  /**
   * Only the base arguments are taken: no view is passed in or exposed as a field, so callers
   * reach nothing inside the row through this type.
   */
  protected RowPlaceholderMyTravellerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowPlaceholderMyTravellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params, and attachToRoot true also adds the placeholder to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPlaceholderMyTravellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_placeholder_my_traveller and returns the binding typed
    // by the explicit type argument.
    return ViewDataBinding.<RowPlaceholderMyTravellerBinding>inflateInternal(inflater, R.layout.row_placeholder_my_traveller, root, attachToRoot, component);
  }

  @NonNull
  public static RowPlaceholderMyTravellerBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant for callers without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPlaceholderMyTravellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root has no parent layout params and is not attached.
    return ViewDataBinding.<RowPlaceholderMyTravellerBinding>inflateInternal(inflater, R.layout.row_placeholder_my_traveller, null, false, component);
  }

  public static RowPlaceholderMyTravellerBinding bind(@NonNull View view) {
    // Returns the binding of an existing row_placeholder_my_traveller view using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPlaceholderMyTravellerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup runs under R.layout.row_placeholder_my_traveller, and the result is cast to
    // this type.
    return (RowPlaceholderMyTravellerBinding)bind(component, view, R.layout.row_placeholder_my_traveller);
  }
}
