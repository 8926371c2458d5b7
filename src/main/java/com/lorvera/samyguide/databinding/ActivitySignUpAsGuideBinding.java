/*
 * Exposes the two id'd views of activity_sign_up_as_guide and offers static methods that inflate
 * or bind that layout. Every overload ends in inflateInternal or bind with
 * R.layout.activity_sign_up_as_guide. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.lorvera.samyguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.R;

/**
 * Binding for the screen that starts the guide sign-up.
 */
public abstract class ActivitySignUpAsGuideBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSignUpAsGuide;

  @NonNull
  public final TextView tvBackToLoginScreen;

  protected ActivitySignUpAsGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSignUpAsGuide, TextView tvBackToLoginScreen) {
    // The local field count is the number of observed fields the subclass watches;
    // ActivitySignUpAsGuideBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignUpAsGuide = btnSignUpAsGuide;
    this.tvBackToLoginScreen = tvBackToLoginScreen;
  }

  @NonNull
  public static ActivitySignUpAsGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpAsGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // LayoutParams.
    return ViewDataBinding.<ActivitySignUpAsGuideBinding>inflateInternal(inflater, R.layout.activity_sign_up_as_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpAsGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root is null and attachToRoot is false, so the layout's root LayoutParams
    // are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpAsGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpAsGuideBinding>inflateInternal(inflater, R.layout.activity_sign_up_as_guide, null, false, component);
  }

  public static ActivitySignUpAsGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpAsGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_sign_up_as_guide layout; the cast assumes
    // the binding found or created for it is of this type.
    return (ActivitySignUpAsGuideBinding)bind(component, view, R.layout.activity_sign_up_as_guide);
  }
}
