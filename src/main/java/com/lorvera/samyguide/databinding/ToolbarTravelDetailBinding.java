/*
 * Gives typed access to the back icon and title of the toolbar_travel_detail layout and the ways
 * to obtain it. The inflate overloads create the layout and bind wraps a view already inflated
 * from it. Both end in ViewDataBinding, which builds the concrete subclass and passes the two
 * views to the protected constructor. The overloads without a component use DataBindingUtil's
 * default component, so every path ends in one of the calls that name the layout id.
 */
package com.lorvera.samyguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.R;

/**
 * Binding for the trip detail toolbar: a back icon and a title.
 */
public abstract class ToolbarTravelDetailBinding extends ViewDataBinding {
  /**
   * The constructor sets each view once and it is final, so callers may use it without a null
   * check.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  protected ToolbarTravelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ToolbarTravelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so this overload and the one below reach the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarTravelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarTravelDetailBinding>inflateInternal(inflater, R.layout.toolbar_travel_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarTravelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarTravelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root is neither attached nor given parent layout params; the
    // caller must add it to a view tree.
    return ViewDataBinding.<ToolbarTravelDetailBinding>inflateInternal(inflater, R.layout.toolbar_travel_detail, null, false, component);
  }

  public static ToolbarTravelDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarTravelDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type for the view; the result comes back as
    // ViewDataBinding and is cast here.
    return (ToolbarTravelDetailBinding)bind(component, view, R.layout.toolbar_travel_detail);
  }
}
