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

import com.lorvera.samyguide.R;

/**
 * Binding for activity_sim_card: the SIM card option, its provider and its daily price.
 */
public abstract class ActivitySimCardBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor and never reassigned, so a reference taken
   * after inflation stays valid for the life of the binding.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etProvider;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwitchCompat switchSimCard;

  @NonNull
  public final AppCompatSpinner tvSimCardPrice;

  /**
   * The views arrive in name order, not in the layout's slot order. The implementation casts each
   * slot to the type declared here, so a type change in activity_sim_card must be matched or
   * inflation throws ClassCastException.
   */
  protected ActivitySimCardBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSave, EditText etProvider, ImageView ivBack, SwitchCompat switchSimCard, AppCompatSpinner tvSimCardPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etProvider = etProvider;
    this.ivBack = ivBack;
    this.switchSimCard = switchSimCard;
    this.tvSimCardPrice = tvSimCardPrice;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the returned view is not yet
   * added to it.
   */
  @NonNull
  public static ActivitySimCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static ActivitySimCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySimCardBinding>inflateInternal(inflater, R.layout.activity_sim_card, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root view is detached and the caller must add it.
   */
  @NonNull
  public static ActivitySimCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static ActivitySimCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySimCardBinding>inflateInternal(inflater, R.layout.activity_sim_card, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_sim_card, or it cannot be bound to this
   * class.
   */
  public static ActivitySimCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   */
  @Deprecated
  public static ActivitySimCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySimCardBinding)bind(component, view, R.layout.activity_sim_card);
  }
}
