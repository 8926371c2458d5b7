/*
 * Holds typed references to the three text views of the row_chat_right layout, showing date,
 * message and time, plus static factories that inflate the layout or find the binding of a view
 * already inflated from it. Each overload without a component argument passes DataBindingUtil's
 * default component on to the overload that takes one, which returns the result as this type.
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

import com.lorvera.samyguide.R;

/**
 * Abstract: a concrete subclass locates the three views and passes them in.
 */
public abstract class RowChatRightBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDateRight;

  @NonNull
  public final TextView tvMessageRight;

  @NonNull
  public final TextView tvTimeRight;

  /**
   * A subclass must pass the views in the order date, message, time; a swap would silently put,
   * say, the message text in the date field.
   */
  protected RowChatRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDateRight,
      TextView tvMessageRight,
      TextView tvTimeRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDateRight = tvDateRight;
    this.tvMessageRight = tvMessageRight;
    this.tvTimeRight = tvTimeRight;
  }

  @NonNull
  public static RowChatRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params; attachToRoot decides whether the row is added to it
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChatRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_chat_right and returns its binding typed through the
    // explicit type argument.
    return ViewDataBinding.<RowChatRightBinding>inflateInternal(inflater, R.layout.row_chat_right, root, attachToRoot, component);
  }

  @NonNull
  public static RowChatRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChatRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the inflated root has no parent layout params until the caller adds it to
    // a container.
    return ViewDataBinding.<RowChatRightBinding>inflateInternal(inflater, R.layout.row_chat_right, null, false, component);
  }

  public static RowChatRightBinding bind(@NonNull View view) {
    // Finds the binding of an existing row_chat_right view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowChatRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup runs under R.layout.row_chat_right, and its result is cast to this type.
    return (RowChatRightBinding)bind(component, view, R.layout.row_chat_right);
  }
}
