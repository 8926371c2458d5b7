/*
 * Declares typed fields for the full-screen ad layout's two images and the static ways to get a
 * binding for it. The inflate overloads inflate activity_full_ad, either into an optional parent
 * or standalone, and bind attaches to a tree that is already inflated. Overloads without a
 * component pass DataBindingUtil's default. The protected constructor only stores the views that a
 * subclass passes in.
 */
package com.lorvera.samyguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.R;

/**
 * Binding for the full-screen advertisement and its close icon.
 */
public abstract class ActivityFullAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFullAdvertisement;

  /**
   * The image views are stored as given, so the subclass must pass ivClose before
   * ivFullAdvertisement.
   */
  protected ActivityFullAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivFullAdvertisement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivFullAdvertisement = ivFullAdvertisement;
  }

  @NonNull
  public static ActivityFullAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is inflated under root and attached only when attachToRoot is true. The binding
    // created for activity_full_ad is returned.
    return ViewDataBinding.<ActivityFullAdBinding>inflateInternal(inflater, R.layout.activity_full_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFullAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityFullAdBinding>inflateInternal(inflater, R.layout.activity_full_ad, null, false, component);
  }

  public static ActivityFullAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFullAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the activity_full_ad layout id, so the view should be the root of a tree
    // from that layout.
    return (ActivityFullAdBinding)bind(component, view, R.layout.activity_full_ad);
  }
}
