package com.lorvera.samyguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.samyguide.R;

/**
 * Binding for activity_faq: the toolbar and the list of questions.
 */
public abstract class ActivityFaqBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFaq;

  /**
   * The included toolbar is its own binding, and its views are reached through it.
   */
  @NonNull
  public final ToolbarFaqGradientBinding toolbarLayout;

  /**
   * rvFaq and toolbarLayout arrive in constructor order, taken by the subclass from its bindings
   * array.
   */
  protected ActivityFaqBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvFaq, ToolbarFaqGradientBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFaq = rvFaq;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding for activity_faq while inflating, so the included toolbar binding is
    // created too.
    return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is not attached and its layout parameters are not resolved against a
    // parent.
    return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, null, false, component);
  }

  public static ActivityFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   */
  @Deprecated
  public static ActivityFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_faq. If a binding is already tagged on it,
    // that one is returned.
    return (ActivityFaqBinding)bind(component, view, R.layout.activity_faq);
  }
}
