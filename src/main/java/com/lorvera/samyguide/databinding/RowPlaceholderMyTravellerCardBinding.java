/*
 * Gives callers two ways to get a binding for row_placeholder_my_traveller_card: inflate a new
 * view tree from that layout, or bind a view that was already inflated from it. Each public
 * overload fills in DataBindingUtil's default component and calls a deprecated overload that takes
 * the component as an Object. That overload does the work through ViewDataBinding, while
 * subclasses such as RowPlaceholderMyTravellerCardBindingImpl hold the binding's state.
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
 * Binding for one loading placeholder card of the travellers list. It has no variables.
 */
public abstract class RowPlaceholderMyTravellerCardBinding extends ViewDataBinding {
  protected RowPlaceholderMyTravellerCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowPlaceholderMyTravellerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPlaceholderMyTravellerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; otherwise root only supplies layout
    // parameters. Either way the result is the binding of the layout's root view.
    return ViewDataBinding.<RowPlaceholderMyTravellerCardBinding>inflateInternal(inflater, R.layout.row_placeholder_my_traveller_card, root, attachToRoot, component);
  }

  @NonNull
  public static RowPlaceholderMyTravellerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPlaceholderMyTravellerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root element's layout_ attributes produce no LayoutParams, so they
    // apply only once a parent adds the view.
    return ViewDataBinding.<RowPlaceholderMyTravellerCardBinding>inflateInternal(inflater, R.layout.row_placeholder_my_traveller_card, null, false, component);
  }

  public static RowPlaceholderMyTravellerCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPlaceholderMyTravellerCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared bind returns a plain ViewDataBinding.
    return (RowPlaceholderMyTravellerCardBinding)bind(component, view, R.layout.row_placeholder_my_traveller_card);
  }
}
