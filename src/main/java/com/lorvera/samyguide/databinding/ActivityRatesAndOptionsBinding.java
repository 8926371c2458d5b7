/*
 * Declares the typed binding for the activity_rates_and_options layout, whose public final fields
 * expose fifteen views. The layout declares no binding variables, so there is no item getter or
 * setter, and any values must be set on the views through these fields. All static factories route
 * to the data binding library with R.layout.activity_rates_and_options.
 */
package com.lorvera.samyguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.R;

public abstract class ActivityRatesAndOptionsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout llHourlyRate;

  @NonNull
  public final LinearLayout llPickup;

  @NonNull
  public final LinearLayout llSim;

  /**
   * Root view of the layout, slot 0 in ActivityRatesAndOptionsBindingImpl.
   */
  @NonNull
  public final RelativeLayout rlMainRatesOptions;

  @NonNull
  public final SwitchCompat switchDiscount10;

  @NonNull
  public final SwitchCompat switchDiscount15;

  /**
   * Toolbar widget placed directly in this layout rather than an included binding, so it needs no
   * separate invalidation.
   */
  @NonNull
  public final Toolbar toolbarRatesOptions;

  @NonNull
  public final TextView tvDiscount10Example;

  @NonNull
  public final TextView tvDiscount15Example;

  /**
   * Typed as AppCompatSpinner, so read its selection through the spinner API rather than as text.
   */
  @NonNull
  public final AppCompatSpinner tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYesNoPickup;

  @NonNull
  public final TextView tvYesNoSim;

  /**
   * Stores the views handed in by the subclass in parameter order; _localFieldCount is 0 because
   * nothing is observed.
   */
  protected ActivityRatesAndOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, ImageView ivBack, RelativeLayout llHourlyRate,
      LinearLayout llPickup, LinearLayout llSim, RelativeLayout rlMainRatesOptions,
      SwitchCompat switchDiscount10, SwitchCompat switchDiscount15, Toolbar toolbarRatesOptions,
      TextView tvDiscount10Example, TextView tvDiscount15Example, AppCompatSpinner tvPrice,
      TextView tvTitle, TextView tvYesNoPickup, TextView tvYesNoSim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.ivBack = ivBack;
    this.llHourlyRate = llHourlyRate;
    this.llPickup = llPickup;
    this.llSim = llSim;
    this.rlMainRatesOptions = rlMainRatesOptions;
    this.switchDiscount10 = switchDiscount10;
    this.switchDiscount15 = switchDiscount15;
    this.toolbarRatesOptions = toolbarRatesOptions;
    this.tvDiscount10Example = tvDiscount10Example;
    this.tvDiscount15Example = tvDiscount15Example;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvYesNoPickup = tvYesNoPickup;
    this.tvYesNoSim = tvYesNoSim;
  }

  @NonNull
  public static ActivityRatesAndOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRatesAndOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRatesAndOptionsBinding>inflateInternal(inflater, R.layout.activity_rates_and_options, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRatesAndOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRatesAndOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root
    // itself.
    return ViewDataBinding.<ActivityRatesAndOptionsBinding>inflateInternal(inflater, R.layout.activity_rates_and_options, null, false, component);
  }

  public static ActivityRatesAndOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRatesAndOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from activity_rates_and_options rather than inflating a
    // new one.
    return (ActivityRatesAndOptionsBinding)bind(component, view, R.layout.activity_rates_and_options);
  }
}
