/*
 * Gives typed access to the notification row: a card used as the root, a check image, and title
 * and message texts. The layout declares no variables, so callers set the texts and the image
 * directly through these fields after getting the binding from inflate or bind.
 */
package com.lorvera.samyguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.R;

/**
 * Abstract base; RowNotificationsBindingImpl builds the view slots and runs the binding passes.
 */
public abstract class RowNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvNotifications;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps each view in a final field, fixed for the life of the binding.
   */
  protected RowNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvNotifications, ImageView ivCheck, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvNotifications = cvNotifications;
    this.ivCheck = ivCheck;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component; with attachToRoot false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static RowNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component, which the attachable overload delegates to.
   */
  @NonNull
  @Deprecated
  public static RowNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNotificationsBinding>inflateInternal(inflater, R.layout.row_notifications, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching the row.
   */
  @NonNull
  public static RowNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowNotificationsBinding>inflateInternal(inflater, R.layout.row_notifications, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_notifications instead of inflating it again.
   */
  public static RowNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowNotificationsBinding)bind(component, view, R.layout.row_notifications);
  }
}
