/*
 * Gives typed access to the seven views of the fragment_booking_list layout: a RecyclerView, a
 * ProgressBar, two TextViews, two containers and a plain View. Instances come from the inflate
 * overloads or from bind on an existing view. The overloads without a component argument supply
 * DataBindingUtil's default component and pass the layout id on to ViewDataBinding. The subclass's
 * constructor sets every final field once, so none of them changes for the life of the binding.
 */
package com.lorvera.samyguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.samyguide.R;

public abstract class FragmentBookingListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final TextView emptyTextid;

  /**
   * This is the layout's root view: the subclass fills it from slot 0 of its mapped views instead
   * of keeping a separate root field.
   */
  @NonNull
  public final CoordinatorLayout llBottomSheet;

  @NonNull
  public final ProgressBar progressbarId;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final View viewDrawer;

  /**
   * The views arrive in this parameter order, which differs from their slot order, so the subclass
   * must pass each slot to the matching parameter.
   */
  protected FragmentBookingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheet, TextView emptyTextid, CoordinatorLayout llBottomSheet,
      ProgressBar progressbarId, RecyclerView recyclerView, TextView textView3, View viewDrawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.emptyTextid = emptyTextid;
    this.llBottomSheet = llBottomSheet;
    this.progressbarId = progressbarId;
    this.recyclerView = recyclerView;
    this.textView3 = textView3;
    this.viewDrawer = viewDrawer;
  }

  @NonNull
  public static FragmentBookingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentBookingListBinding>inflateInternal(inflater, R.layout.fragment_booking_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBookingListBinding>inflateInternal(inflater, R.layout.fragment_booking_list, null, false, component);
  }

  public static FragmentBookingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's result to this layout's binding type.
    return (FragmentBookingListBinding)bind(component, view, R.layout.fragment_booking_list);
  }
}
