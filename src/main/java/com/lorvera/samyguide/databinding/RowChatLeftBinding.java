/*
 * Holds typed references to the four views of the row_chat_left layout, a circular image and three
 * text views, plus static factories that either inflate the layout or find the binding of a view
 * already inflated from it. Each overload without a component argument passes DataBindingUtil's
 * default component on to the overload that takes one, and that overload returns the result as
 * this type.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract: a concrete subclass finds the views and hands them to the protected constructor.
 */
public abstract class RowChatLeftBinding extends ViewDataBinding {
  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library, so that library must be
   * on the classpath for this binding to compile.
   */
  @NonNull
  public final CircleImageView ivLeft;

  @NonNull
  public final TextView tvDateLeft;

  @NonNull
  public final TextView tvMessageLeft;

  @NonNull
  public final TextView tvTimeLeft;

  /**
   * The parameter order fixes which view lands in which field: image first, then date, message and
   * time.
   */
  protected RowChatLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivLeft,
      TextView tvDateLeft,
      TextView tvMessageLeft,
      TextView tvTimeLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.tvDateLeft = tvDateLeft;
    this.tvMessageLeft = tvMessageLeft;
    this.tvTimeLeft = tvTimeLeft;
  }

  @NonNull
  public static RowChatLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root supplies layout params, and attachToRoot decides whether
    // the row is added to it at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChatLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_chat_left and returns its binding typed through the
    // explicit type argument.
    return ViewDataBinding.<RowChatLeftBinding>inflateInternal(inflater, R.layout.row_chat_left, root, attachToRoot, component);
  }

  @NonNull
  public static RowChatLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant for callers that have no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChatLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated root gets no parent layout params and
    // is not attached anywhere.
    return ViewDataBinding.<RowChatLeftBinding>inflateInternal(inflater, R.layout.row_chat_left, null, false, component);
  }

  public static RowChatLeftBinding bind(@NonNull View view) {
    // For a view already inflated from row_chat_left, returns its binding using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowChatLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup runs under R.layout.row_chat_left, and its result is cast to this type.
    return (RowChatLeftBinding)bind(component, view, R.layout.row_chat_left);
  }
}
