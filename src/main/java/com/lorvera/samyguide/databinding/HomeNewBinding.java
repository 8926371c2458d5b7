/*
 * Base binding type for the home_new layout. It holds eight references, assigned once by the
 * constructor; one of them is the LayoutRequestBinding of an included layout rather than a view.
 * The static inflate overloads go through ViewDataBinding.inflateInternal with R.layout.home_new,
 * and bind wraps a view already inflated from that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvera.samyguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.customViews.LockableScrollView;
import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for home_new: the guides map, the booking requests panel below it (layoutBottomDetails)
 * in a scroll view that can be locked, and the notifications button with its unread badge.
 */
public abstract class HomeNewBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabNotification;

  /**
   * This is a full binding, not a View. Reach the panel's views through its own fields; its rebind
   * cycle is driven from HomeNewBindingImpl.
   */
  @NonNull
  public final LayoutRequestBinding layoutBottomDetails;

  /**
   * mapView and mapView2 are separate MapView instances from different ids, and each needs its own
   * lifecycle calls forwarded.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final MapView mapView2;

  @NonNull
  public final LockableScrollView observableScrollview;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RelativeLayout relativeMain2;

  @NonNull
  public final TextView tvNotificationBadge;

  /**
   * The implementation passes 1 as _localFieldCount, reserving one tracked slot for the included
   * layout.
   */
  protected HomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabNotification,
      LayoutRequestBinding layoutBottomDetails,
      MapView mapView,
      MapView mapView2,
      LockableScrollView observableScrollview,
      RelativeLayout relativeMain,
      RelativeLayout relativeMain2,
      TextView tvNotificationBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabNotification = fabNotification;
    this.layoutBottomDetails = layoutBottomDetails;
    this.mapView = mapView;
    this.mapView2 = mapView2;
    this.observableScrollview = observableScrollview;
    this.relativeMain = relativeMain;
    this.relativeMain2 = relativeMain2;
    this.tvNotificationBadge = tvNotificationBadge;
  }

  @NonNull
  public static HomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<HomeNewBinding>inflateInternal(inflater, R.layout.home_new, root, attachToRoot, component);
  }

  @NonNull
  public static HomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<HomeNewBinding>inflateInternal(inflater, R.layout.home_new, null, false, component);
  }

  public static HomeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from home_new, cast to this type.
    return (HomeNewBinding)bind(component, view, R.layout.home_new);
  }
}
