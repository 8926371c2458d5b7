/*
 * Gives typed access to the back icon, title and more icon of the toolbar_with_title layout and
 * the ways to obtain it. The inflate overloads create the layout and bind wraps a view already
 * inflated from it. Both end in ViewDataBinding, which builds the concrete subclass and passes the
 * three views to the protected constructor. The overloads without a component use
 * DataBindingUtil's default component, so every path reaches one of the calls that name the layout
 * id.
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
 * Binding for the toolbar with a back icon, a title and a more icon.
 */
public abstract class ToolbarWithTitleBinding extends ViewDataBinding {
  /**
   * The constructor sets each view once and it is final, so callers may use it without a null
   * check.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvTitle;

  protected ToolbarWithTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ToolbarWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so this overload and the one below reach the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarWithTitleBinding>inflateInternal(inflater, R.layout.toolbar_with_title, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root is neither attached nor given parent layout params; the
    // caller must add it to a view tree.
    return ViewDataBinding.<ToolbarWithTitleBinding>inflateInternal(inflater, R.layout.toolbar_with_title, null, false, component);
  }

  public static ToolbarWithTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarWithTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type for the view; the result comes back as
    // ViewDataBinding and is cast here.
    return (ToolbarWithTitleBinding)bind(component, view, R.layout.toolbar_with_title);
  }
}
