package com.lorvera.samyguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.samyguide.R;

/**
 * Binding for activity_favorite_filter, the layout of the older view/Filter* screens.
 */
public abstract class ActivityFavoriteFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  /**
   * The included toolbar is its own binding, and its views are reached through it.
   */
  @NonNull
  public final ToolbarWithTitleBinding includeToolbar;

  /**
   * The root LinearLayout, exposed by its id. It is the same view that getRoot() returns.
   */
  @NonNull
  public final LinearLayout parentll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewFilter;

  @NonNull
  public final TextView tvAddHere;

  /**
   * Arguments follow the field order, not the layout order. The subclass takes each from its slot
   * in the bindings array.
   */
  protected ActivityFavoriteFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSave, ToolbarWithTitleBinding includeToolbar, LinearLayout parentll, ProgressBar progressBar, RecyclerView recyclerViewFilter, TextView tvAddHere) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.includeToolbar = includeToolbar;
    this.parentll = parentll;
    this.progressBar = progressBar;
    this.recyclerViewFilter = recyclerViewFilter;
    this.tvAddHere = tvAddHere;
  }

  @NonNull
  public static ActivityFavoriteFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static ActivityFavoriteFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding while inflating, which also creates the included toolbar binding.
    return ViewDataBinding.<ActivityFavoriteFilterBinding>inflateInternal(inflater, R.layout.activity_favorite_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFavoriteFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static ActivityFavoriteFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: the caller must add the root to a parent.
    return ViewDataBinding.<ActivityFavoriteFilterBinding>inflateInternal(inflater, R.layout.activity_favorite_filter, null, false, component);
  }

  public static ActivityFavoriteFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   */
  @Deprecated
  public static ActivityFavoriteFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_favorite_filter layout, or the cast to
    // this type fails.
    return (ActivityFavoriteFilterBinding)bind(component, view, R.layout.activity_favorite_filter);
  }
}
