/*
 * Binds the pickup option row to a single nullable String and exposes its delete icon and station
 * name text as fields. The row_pickup_option layout is inflated or bound through the static
 * methods. The concrete setItem stores the String in mItem, and getItem reads it back.
 */
package com.lorvera.samyguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.R;

public abstract class RowPickupOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvStationName;

  /**
   * The row's bound text value, written by the subclass through setItem.
   */
  @Bindable
  protected String mItem;

  protected RowPickupOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, TextView tvStationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvStationName = tvStationName;
  }

  /**
   * Nullable, so callers may clear the bound value by passing null.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  /**
   * Uses the default component; with attachToRoot false, the parent only lends layout parameters.
   */
  @NonNull
  public static RowPickupOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPickupOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPickupOptionBinding>inflateInternal(inflater, R.layout.row_pickup_option, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row gets container layout parameters only when it is added to
   * one.
   */
  @NonNull
  public static RowPickupOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPickupOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowPickupOptionBinding>inflateInternal(inflater, R.layout.row_pickup_option, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_pickup_option instead of inflating it again.
   */
  public static RowPickupOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPickupOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowPickupOptionBinding)bind(component, view, R.layout.row_pickup_option);
  }
}
