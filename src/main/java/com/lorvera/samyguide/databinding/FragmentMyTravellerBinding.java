/*
 * Base binding type for the fragment_my_traveller layout. It exposes seven views as public final
 * fields, set once by the constructor, and offers static factories. The inflate overloads inflate
 * R.layout.fragment_my_traveller through ViewDataBinding.inflateInternal, and bind wraps a view
 * that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvera.samyguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvera.samyguide.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * FragmentMyTravellerBindingImpl supplies the views, so calling code can depend on this type
 * alone.
 */
public abstract class FragmentMyTravellerBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbHistory;

  @NonNull
  public final RadioButton rbUpcoming;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final RecyclerView rvBookingList;

  @NonNull
  public final ShimmerFrameLayout sflMyTraveller;

  @NonNull
  public final SwipeRefreshLayout srlMyTravellers;

  @NonNull
  public final TextView tvNoItem;

  /**
   * The subclass passes the views already cast. _localFieldCount tells the base class how many
   * observable fields to track, and the implementation here passes 0.
   */
  protected FragmentMyTravellerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbHistory,
      RadioButton rbUpcoming,
      RadioGroup rgTab,
      RecyclerView rvBookingList,
      ShimmerFrameLayout sflMyTraveller,
      SwipeRefreshLayout srlMyTravellers,
      TextView tvNoItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbHistory = rbHistory;
    this.rbUpcoming = rbUpcoming;
    this.rgTab = rgTab;
    this.rvBookingList = rvBookingList;
    this.sflMyTraveller = sflMyTraveller;
    this.srlMyTravellers = srlMyTravellers;
    this.tvNoItem = tvNoItem;
  }

  @NonNull
  public static FragmentMyTravellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTravellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyTravellerBinding>inflateInternal(inflater, R.layout.fragment_my_traveller, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyTravellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTravellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentMyTravellerBinding>inflateInternal(inflater, R.layout.fragment_my_traveller, null, false, component);
  }

  public static FragmentMyTravellerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyTravellerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_my_traveller layout, and the returned
    // binding is cast to this type.
    return (FragmentMyTravellerBinding)bind(component, view, R.layout.fragment_my_traveller);
  }
}
