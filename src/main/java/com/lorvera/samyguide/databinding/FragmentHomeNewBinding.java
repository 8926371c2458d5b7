/*
 * Holds typed references to the views of the fragment_home_new layout: a map, a floating action
 * button, a bottom-sheet area with its own lists and texts, and a swipe-refresh section with a
 * second list. It also holds one user-info variable. Static factories either inflate the layout or
 * attach to an existing tree that shows it; overloads without a component pass the default
 * component on to the overloads that take one. ViewDataBinding returns the concrete subclass,
 * which supplies setUserDetails. The fields are final, so each one refers to the same view for as
 * long as the binding lives.
 */
package com.lorvera.samyguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.models.ModelUserInfo;
import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

@SuppressWarnings("unchecked")
public abstract class FragmentHomeNewBinding extends ViewDataBinding {
  /**
   * bottomSheet and llBottomSheet are separate views of different types, so check which one a
   * behaviour or visibility change targets.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final TextView emptyTextid;

  @NonNull
  public final FloatingActionButton fabNotification;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CoordinatorLayout llBottomSheet;

  /**
   * The binding only holds the MapView. As that library requires, the owning fragment must forward
   * its lifecycle calls, such as onCreate, onResume, onPause and onDestroy, to it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ProgressBar progressbarId;

  @NonNull
  public final RelativeLayout rlMainHomeFragment;

  /**
   * rvNewRequests and rvNewRequests2 are two distinct RecyclerViews, and each needs its own
   * adapter.
   */
  @NonNull
  public final RecyclerView rvNewRequests;

  @NonNull
  public final RecyclerView rvNewRequests2;

  @NonNull
  public final SwipeRefreshLayout srlHomeScreen;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvNoRequest;

  /**
   * Typed as plain View, so no widget-specific methods are available through this field.
   */
  @NonNull
  public final View viewDrawer;

  /**
   * Backing value for the userDetails variable; getUserDetails returns whatever the subclass last
   * stored, which may be null.
   */
  @Bindable
  protected ModelUserInfo mUserDetails;

  /**
   * Takes the fourteen views already located by the subclass and keeps them. Their order must
   * match the subclass's call.
   */
  protected FragmentHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheet, TextView emptyTextid, FloatingActionButton fabNotification,
      ImageView ivClose, CoordinatorLayout llBottomSheet, MapView mapView, ProgressBar progressbarId,
      RelativeLayout rlMainHomeFragment, RecyclerView rvNewRequests, RecyclerView rvNewRequests2,
      SwipeRefreshLayout srlHomeScreen, TextView textView3, TextView tvNoRequest, View viewDrawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.emptyTextid = emptyTextid;
    this.fabNotification = fabNotification;
    this.ivClose = ivClose;
    this.llBottomSheet = llBottomSheet;
    this.mapView = mapView;
    this.progressbarId = progressbarId;
    this.rlMainHomeFragment = rlMainHomeFragment;
    this.rvNewRequests = rvNewRequests;
    this.rvNewRequests2 = rvNewRequests2;
    this.srlHomeScreen = srlHomeScreen;
    this.textView3 = textView3;
    this.tvNoRequest = tvNoRequest;
    this.viewDrawer = viewDrawer;
  }

  /**
   * Implemented by the subclass; see that implementation for whether a rebind follows.
   */
  public abstract void setUserDetails(@Nullable ModelUserInfo userDetails);

  @Nullable
  public ModelUserInfo getUserDetails() {
    return mUserDetails;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; this overload still performs the actual inflation of
    // R.layout.fragment_home_new.
    return ViewDataBinding.<FragmentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_home_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_home_new, null, false, component);
  }

  public static FragmentHomeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already showing fragment_home_new; the cast relies on that layout id.
    return (FragmentHomeNewBinding)bind(component, view, R.layout.fragment_home_new);
  }
}
