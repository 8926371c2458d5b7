/*
 * Holds the eight id'd views of activity_sign_up_one, among them a photo area with a circular
 * image and choose-photo text, a back text and a next-step button. Static inflate and bind methods
 * create or attach a binding for that layout. The overloads without a component use
 * DataBindingUtil's default component, and the constructor only stores the views it is given.
 */
package com.lorvera.samyguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the first sign-up step: photo, first and last name, email.
 */
public abstract class ActivitySignUpOneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final CircleImageView civUserImage;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvChoosePhoto;

  protected ActivitySignUpOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNextStep, CircleImageView civUserImage, EditText etEmail, EditText etFirstName,
      EditText etLastName, RelativeLayout rlPhoto, TextView tvBack, TextView tvChoosePhoto) {
    // _localFieldCount tells the base class how many observed fields to track;
    // ActivitySignUpOneBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
    this.civUserImage = civUserImage;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.rlPhoto = rlPhoto;
    this.tvBack = tvBack;
    this.tvChoosePhoto = tvChoosePhoto;
  }

  @NonNull
  public static ActivitySignUpOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding made for it.
    return ViewDataBinding.<ActivitySignUpOneBinding>inflateInternal(inflater, R.layout.activity_sign_up_one, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent: root is null and attachToRoot is false, so
    // the result is detached.
    return ViewDataBinding.<ActivitySignUpOneBinding>inflateInternal(inflater, R.layout.activity_sign_up_one, null, false, component);
  }

  public static ActivitySignUpOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_sign_up_one layout for the cast to this
    // type to hold.
    return (ActivitySignUpOneBinding)bind(component, view, R.layout.activity_sign_up_one);
  }
}
