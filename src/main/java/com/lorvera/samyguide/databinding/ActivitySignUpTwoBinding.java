/*
 * Stores the views passed to its constructor and provides static inflate and bind methods for
 * activity_sign_up_two. Each overload without a component forwards to the matching one with
 * DataBindingUtil's default component. Those overloads call inflateInternal or bind with the
 * layout id.
 */
package com.lorvera.samyguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.R;

/**
 * Binding for the second sign-up step: the password, its confirmation, the date of birth and the
 * register button.
 */
public abstract class ActivitySignUpTwoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDateOfBirth;

  protected ActivitySignUpTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegister, EditText etConfirmPassword, EditText etPassword, TextView tvBack,
      TextView tvDateOfBirth) {
    // ActivitySignUpTwoBindingImpl passes 0 here, as its layout has no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.tvBack = tvBack;
    this.tvDateOfBirth = tvDateOfBirth;
  }

  @NonNull
  public static ActivitySignUpTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that the default component is looked up in one place; the receiving overload
    // accepts a null component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // LayoutParams.
    return ViewDataBinding.<ActivitySignUpTwoBinding>inflateInternal(inflater, R.layout.activity_sign_up_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is detached and its root LayoutParams are not
    // resolved.
    return ViewDataBinding.<ActivitySignUpTwoBinding>inflateInternal(inflater, R.layout.activity_sign_up_two, null, false, component);
  }

  public static ActivitySignUpTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_sign_up_two layout; the cast assumes the binding
    // returned is of this type.
    return (ActivitySignUpTwoBinding)bind(component, view, R.layout.activity_sign_up_two);
  }
}
