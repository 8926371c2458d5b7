/*
 * Holds typed references to the views of the fragment_home layout and one user-info variable, and
 * provides static factories that either inflate that layout or attach to a view tree that already
 * shows it. Each inflate and bind overload without a component passes the default binding
 * component to its matching overload, which hands R.layout.fragment_home to ViewDataBinding. The
 * object returned is a concrete subclass that implements setUserDetails and the rebinding logic.
 * Callers read views through the public final fields and push data through setUserDetails.
 */
package com.lorvera.samyguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.models.ModelUserInfo;
import com.facebook.shimmer.ShimmerFrameLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAccountInactive;

  @NonNull
  public final ImageView ivCrossRed;

  @NonNull
  public final RecyclerView rvNewRequests;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final ShimmerFrameLayout sflHomeScreen;

  @NonNull
  public final SwipeRefreshLayout srlHomeScreen;

  @NonNull
  public final TextView tvNewRequestTitle;

  @NonNull
  public final TextView tvNoRequest;

  @NonNull
  public final TextView tvNotificationTitle;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected ModelUserInfo mUserDetails;

  /**
   * Receives views the subclass has already located in the inflated tree and keeps them for the
   * binding's lifetime. _localFieldCount tells ViewDataBinding how many observable fields the
   * subclass tracks.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAccountInactive, ImageView ivCrossRed, RecyclerView rvNewRequests,
      RecyclerView rvNotifications, ShimmerFrameLayout sflHomeScreen,
      SwipeRefreshLayout srlHomeScreen, TextView tvNewRequestTitle, TextView tvNoRequest,
      TextView tvNotificationTitle, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAccountInactive = cvAccountInactive;
    this.ivCrossRed = ivCrossRed;
    this.rvNewRequests = rvNewRequests;
    this.rvNotifications = rvNotifications;
    this.sflHomeScreen = sflHomeScreen;
    this.srlHomeScreen = srlHomeScreen;
    this.tvNewRequestTitle = tvNewRequestTitle;
    this.tvNoRequest = tvNoRequest;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvUserName = tvUserName;
  }

  /**
   * Implemented by the subclass, which stores the value, sets its dirty bit and schedules a
   * rebind.
   */
  public abstract void setUserDetails(@Nullable ModelUserInfo userDetails);

  @Nullable
  public ModelUserInfo getUserDetails() {
    return mUserDetails;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; new callers should use the overload without a component.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view stays detached
    // until the caller places it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view whose tree already shows fragment_home; the cast relies on that layout id
    // mapping to this binding type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
