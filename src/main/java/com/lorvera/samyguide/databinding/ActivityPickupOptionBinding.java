package com.lorvera.samyguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.samyguide.R;

/**
 * Binding for activity_pickup_option: the airport and station pickup option, its price and its list of places.
 */
public abstract class ActivityPickupOptionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etStationName;

  @NonNull
  public final ImageView ivAddStation;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvPickupOption;

  @NonNull
  public final SwitchCompat switchPickup;

  @NonNull
  public final AppCompatSpinner tvPickupPrice;

  protected ActivityPickupOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSave, EditText etStationName, ImageView ivAddStation, ImageView ivBack, RecyclerView rvPickupOption, SwitchCompat switchPickup, AppCompatSpinner tvPickupPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etStationName = etStationName;
    this.ivAddStation = ivAddStation;
    this.ivBack = ivBack;
    this.rvPickupOption = rvPickupOption;
    this.switchPickup = switchPickup;
    this.tvPickupPrice = tvPickupPrice;
  }

  @NonNull
  public static ActivityPickupOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static ActivityPickupOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPickupOptionBinding>inflateInternal(inflater, R.layout.activity_pickup_option, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPickupOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static ActivityPickupOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPickupOptionBinding>inflateInternal(inflater, R.layout.activity_pickup_option, null, false, component);
  }

  public static ActivityPickupOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   */
  @Deprecated
  public static ActivityPickupOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPickupOptionBinding)bind(component, view, R.layout.activity_pickup_option);
  }
}
