/*
 * Base binding type for the layout_request layout. It exposes five views as public final fields,
 * set once by the constructor, and offers static inflate and bind factories. These go through
 * ViewDataBinding with R.layout.layout_request, using DataBindingUtil.getDefaultComponent() when
 * no component is given.
 */
package com.lorvera.samyguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.samyguide.R;

/**
 * Used on its own or as the included layoutBottomDetails of HomeNewBinding, where the parent's
 * pass drives its bindings.
 */
public abstract class LayoutRequestBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final TextView emptyTextid;

  @NonNull
  public final CoordinatorLayout llBottomSheet;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvRequestsTitle;

  /**
   * Fields are assigned only here. The implementation passes 0 as _localFieldCount, since nothing
   * observable is tracked.
   */
  protected LayoutRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheet,
      TextView emptyTextid,
      CoordinatorLayout llBottomSheet,
      RecyclerView recyclerView,
      TextView tvRequestsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.emptyTextid = emptyTextid;
    this.llBottomSheet = llBottomSheet;
    this.recyclerView = recyclerView;
    this.tvRequestsTitle = tvRequestsTitle;
  }

  @NonNull
  public static LayoutRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. attachToRoot true adds the view to root; false leaves root only
    // supplying layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRequestBinding>inflateInternal(inflater, R.layout.layout_request, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<LayoutRequestBinding>inflateInternal(inflater, R.layout.layout_request, null, false, component);
  }

  public static LayoutRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_request, and the result is cast to this
    // type.
    return (LayoutRequestBinding)bind(component, view, R.layout.layout_request);
  }
}
