/*
 * Holds typed references to the row_extra_hours layout's container and its two text views, plus
 * static factories that inflate the layout or find the binding of a view already inflated from it.
 * Each overload without a component argument passes DataBindingUtil's default component on to the
 * overload that takes one, which returns the result as this type.
 */
package com.lorvera.samyguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.R;

/**
 * Abstract: a concrete subclass looks up the three views and hands them to the constructor.
 */
public abstract class RowExtraHoursBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llExtraHourPrice;

  @NonNull
  public final TextView tvExtraHours;

  @NonNull
  public final TextView tvExtraHoursPrice;

  /**
   * The parameter order, container first, then the two text views, fixes which field each view
   * lands in.
   */
  protected RowExtraHoursBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llExtraHourPrice,
      TextView tvExtraHours,
      TextView tvExtraHoursPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llExtraHourPrice = llExtraHourPrice;
    this.tvExtraHours = tvExtraHours;
    this.tvExtraHoursPrice = tvExtraHoursPrice;
  }

  @NonNull
  public static RowExtraHoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params, and attachToRoot true also adds the row to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowExtraHoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_extra_hours and returns the binding typed by the
    // explicit type argument.
    return ViewDataBinding.<RowExtraHoursBinding>inflateInternal(inflater, R.layout.row_extra_hours, root, attachToRoot, component);
  }

  @NonNull
  public static RowExtraHoursBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant for callers with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowExtraHoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated root without parent layout params
    // and unattached.
    return ViewDataBinding.<RowExtraHoursBinding>inflateInternal(inflater, R.layout.row_extra_hours, null, false, component);
  }

  public static RowExtraHoursBinding bind(@NonNull View view) {
    // Returns the binding of an existing row_extra_hours view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowExtraHoursBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup runs under R.layout.row_extra_hours, and the result is cast to this type.
    return (RowExtraHoursBinding)bind(component, view, R.layout.row_extra_hours);
  }
}
