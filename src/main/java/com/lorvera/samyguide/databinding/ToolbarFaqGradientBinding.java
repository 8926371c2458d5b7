/*
 * Gives typed access to the three views of the toolbar_faq_gradient layout and the ways to obtain
 * it. The inflate overloads create the layout and bind wraps a view already inflated from it. Both
 * end in ViewDataBinding, which builds the concrete subclass and passes the views to the protected
 * constructor. The overloads without a component fill in DataBindingUtil's default component, so
 * every path ends in one of the two calls that name the layout id.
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
 * Binding for the coloured FAQ toolbar: a back icon, a title and a more icon.
 */
public abstract class ToolbarFaqGradientBinding extends ViewDataBinding {
  /**
   * The constructor sets each view once and it is final, so the annotation lets callers use it
   * without a null check.
   */
  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvTitle;

  protected ToolbarFaqGradientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icBack, ImageView ivMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.ivMore = ivMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ToolbarFaqGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so this overload and the one below reach the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarFaqGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarFaqGradientBinding>inflateInternal(inflater, R.layout.toolbar_faq_gradient, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarFaqGradientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarFaqGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root is neither attached nor given parent layout params, so the
    // caller must add it to a view tree.
    return ViewDataBinding.<ToolbarFaqGradientBinding>inflateInternal(inflater, R.layout.toolbar_faq_gradient, null, false, component);
  }

  public static ToolbarFaqGradientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarFaqGradientBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type for the view; the result is typed as ViewDataBinding
    // and is cast here.
    return (ToolbarFaqGradientBinding)bind(component, view, R.layout.toolbar_faq_gradient);
  }
}
