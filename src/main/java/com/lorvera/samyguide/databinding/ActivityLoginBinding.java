/*
 * Declares typed fields for the login layout: the credential fields, the login button, the sign-up
 * and forgot-password links, the Facebook row and the Facebook LoginButton. It also provides the
 * static ways to get a binding for the layout. The inflate overloads inflate activity_login,
 * either into an optional parent or standalone. bind wraps a tree that is already inflated, and
 * the overloads without a component use DataBindingUtil's default. The protected constructor only
 * stores the views that a subclass supplies.
 */
package com.lorvera.samyguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.R;
import com.facebook.login.widget.LoginButton;

/**
 * Binding for the login screen: the email and password fields, the links and the Facebook row with
 * its hidden login button.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final LinearLayout llFbLoginButton;

  @NonNull
  public final LinearLayout llSignUpAsTraveller;

  /**
   * The type comes from the Facebook SDK, so this layout cannot be inflated without that library
   * present.
   */
  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvSignUp;

  /**
   * The eight views are stored in parameter order, so a subclass must pass them in this exact
   * order.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, EditText etEmail, EditText etPassword, LinearLayout llFbLoginButton,
      LinearLayout llSignUpAsTraveller, LoginButton loginButton, TextView tvForgotPassword,
      TextView tvSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.llFbLoginButton = llFbLoginButton;
    this.llSignUpAsTraveller = llSignUpAsTraveller;
    this.loginButton = loginButton;
    this.tvForgotPassword = tvForgotPassword;
    this.tvSignUp = tvSignUp;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated under root and attached only when attachToRoot is true. The binding
    // for activity_login is returned.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the returned root must be added to a view hierarchy by the caller.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the activity_login layout id, so the view should be the root of a tree
    // inflated from that layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
