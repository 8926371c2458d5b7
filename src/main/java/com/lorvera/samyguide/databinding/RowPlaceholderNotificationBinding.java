/*
 * Creates bindings for row_placeholder_notification, either by inflating the layout or by binding
 * a view already inflated from it. The public overloads pass DataBindingUtil's default component
 * to deprecated overloads that take it as an Object and call into ViewDataBinding. The mutable
 * state lives in subclasses such as RowPlaceholderNotificationBindingImpl.
 */
package com.lorvera.samyguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.R;

/**
 * Binding for one loading placeholder row of the notifications list. It has no variables.
 */
public abstract class RowPlaceholderNotificationBinding extends ViewDataBinding {
  protected RowPlaceholderNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowPlaceholderNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPlaceholderNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout joins root only when attachToRoot is true, and the binding returned is for the
    // layout's own root view.
    return ViewDataBinding.<RowPlaceholderNotificationBinding>inflateInternal(inflater, R.layout.row_placeholder_notification, root, attachToRoot, component);
  }

  @NonNull
  public static RowPlaceholderNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPlaceholderNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's layout_ attributes yield no LayoutParams until a parent adds
    // the view.
    return ViewDataBinding.<RowPlaceholderNotificationBinding>inflateInternal(inflater, R.layout.row_placeholder_notification, null, false, component);
  }

  public static RowPlaceholderNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPlaceholderNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns the base type, hence the cast.
    return (RowPlaceholderNotificationBinding)bind(component, view, R.layout.row_placeholder_notification);
  }
}
