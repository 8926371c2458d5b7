/*
 * Declares the typed members of activity_notifications: a RecyclerView, a ShimmerFrameLayout, an
 * empty-state text view and the included toolbar's binding, with static factories around them.
 * Inflating goes through inflateInternal with R.layout.activity_notifications, optionally under a
 * parent. bind wraps a view already inflated from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, and
 * ActivityNotificationsBindingImpl supplies the values through the protected constructor.
 */
package com.lorvera.samyguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.samyguide.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ActivityNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNotifications;

  /**
   * The shimmer container. In the implementation it holds three included placeholder rows that are
   * not exposed here.
   */
  @NonNull
  public final ShimmerFrameLayout sflNotifications;

  /**
   * The binding of the included toolbar_with_title layout, not a view.
   */
  @NonNull
  public final ToolbarWithTitleBinding toolbarLayout;

  @NonNull
  public final TextView tvNoNotification;

  /**
   * All four members are final and are assigned once from the mapped array.
   */
  protected ActivityNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvNotifications,
      ShimmerFrameLayout sflNotifications,
      ToolbarWithTitleBinding toolbarLayout,
      TextView tvNoNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNotifications = rvNotifications;
    this.sflNotifications = sflNotifications;
    this.toolbarLayout = toolbarLayout;
    this.tvNoNotification = tvNoNotification;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null. attachToRoot only takes effect when a parent is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching.
    return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, null, false, component);
  }

  public static ActivityNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework binding for this layout, cast to this type.
    return (ActivityNotificationsBinding)bind(component, view, R.layout.activity_notifications);
  }
}
