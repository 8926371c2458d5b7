/*
 * Declares typed fields for the full-screen picture layout: a ViewPager, the LinearLayout that
 * holds its dots and a back icon. It also provides the static ways to get a binding. Each inflate
 * overload inflates activity_full_image, either into an optional parent or standalone. bind wraps
 * a tree that is already inflated, and the overloads without a component use DataBindingUtil's
 * default.
 */
package com.lorvera.samyguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorvera.samyguide.R;

/**
 * Binding for the full-screen picture pager, its indicator bar and the back icon.
 */
public abstract class ActivityFullImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout sliderDots;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The views are stored in parameter order, so the subclass must pass ivBack, then sliderDots,
   * then viewPager.
   */
  protected ActivityFullImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout sliderDots, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.sliderDots = sliderDots;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated under root, attached only when attachToRoot is true, and the binding
    // for activity_full_image is returned.
    return ViewDataBinding.<ActivityFullImageBinding>inflateInternal(inflater, R.layout.activity_full_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view comes back without a parent, so the caller must add it.
    return ViewDataBinding.<ActivityFullImageBinding>inflateInternal(inflater, R.layout.activity_full_image, null, false, component);
  }

  public static ActivityFullImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFullImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is found by the activity_full_image layout id, so the view should be that
    // layout's root.
    return (ActivityFullImageBinding)bind(component, view, R.layout.activity_full_image);
  }
}
