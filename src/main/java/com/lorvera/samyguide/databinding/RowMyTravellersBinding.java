/*
 * Binds the row_my_travellers layout to two nullable models, a booking (item) and a user, and
 * exposes each view of the row that has an id as a public final field. Callers get an instance
 * from one of the static inflate or bind methods, and each of these resolves
 * R.layout.row_my_travellers through ViewDataBinding. The concrete subclass fills the fields from
 * the view tree and supplies setItem and setUser. Those setters store the model in mItem or mUser,
 * and the next binding pass copies the model's strings into the matching text and image views.
 */
package com.lorvera.samyguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.models.ModelBookingData;
import com.lorvera.samyguide.models.ModelUserInfo;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so the getters, view fields and factory methods live here, while
 * RowMyTravellersBindingImpl decides which views are refreshed when each variable changes.
 */
public abstract class RowMyTravellersBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvRowMyTrips;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivDotGreen;

  @NonNull
  public final ImageView ivDotRed;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final LinearLayout llEndDateTime;

  @NonNull
  public final LinearLayout llStartDateTime;

  @NonNull
  public final RelativeLayout rlAcceptRequest;

  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final RelativeLayout rlDateTime;

  @NonNull
  public final TextView tvAcceptRequest;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvArrivalAddress;

  @NonNull
  public final TextView tvBookingNumber;

  @NonNull
  public final TextView tvChatCounter;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDotSeparator;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndDotSeparator;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartDotSeparator;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final View viewSeparator;

  /**
   * Booking whose number, dates, times and arrival address fill the row; it is written by setItem
   * in the subclass and read back by getItem.
   */
  @Bindable
  protected ModelBookingData mItem;

  /**
   * User whose name, age, city and profile picture fill the row; when it is null, the next pass
   * leaves those text views empty.
   */
  @Bindable
  protected ModelUserInfo mUser;

  /**
   * Receives every view already resolved by the subclass, in the order listed here, and stores
   * each one; _localFieldCount tells the base class how many observable fields it must track.
   */
  protected RowMyTravellersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvRowMyTrips, ImageView ivChat, ImageView ivDotGreen, ImageView ivDotRed,
      ImageView ivMore, CircleImageView ivUser, LinearLayout llEndDateTime,
      LinearLayout llStartDateTime, RelativeLayout rlAcceptRequest, RelativeLayout rlChat,
      RelativeLayout rlDateTime, TextView tvAcceptRequest, TextView tvAge, TextView tvArrivalAddress,
      TextView tvBookingNumber, TextView tvChatCounter, TextView tvCity, TextView tvDotSeparator,
      TextView tvEndDate, TextView tvEndDotSeparator, TextView tvEndTime, TextView tvFirstName,
      TextView tvLastName, TextView tvStartDate, TextView tvStartDotSeparator,
      TextView tvStartTime, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRowMyTrips = cvRowMyTrips;
    this.ivChat = ivChat;
    this.ivDotGreen = ivDotGreen;
    this.ivDotRed = ivDotRed;
    this.ivMore = ivMore;
    this.ivUser = ivUser;
    this.llEndDateTime = llEndDateTime;
    this.llStartDateTime = llStartDateTime;
    this.rlAcceptRequest = rlAcceptRequest;
    this.rlChat = rlChat;
    this.rlDateTime = rlDateTime;
    this.tvAcceptRequest = tvAcceptRequest;
    this.tvAge = tvAge;
    this.tvArrivalAddress = tvArrivalAddress;
    this.tvBookingNumber = tvBookingNumber;
    this.tvChatCounter = tvChatCounter;
    this.tvCity = tvCity;
    this.tvDotSeparator = tvDotSeparator;
    this.tvEndDate = tvEndDate;
    this.tvEndDotSeparator = tvEndDotSeparator;
    this.tvEndTime = tvEndTime;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvStartDate = tvStartDate;
    this.tvStartDotSeparator = tvStartDotSeparator;
    this.tvStartTime = tvStartTime;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Abstract, so the subclass decides how a new booking reaches the views; null is accepted.
   */
  public abstract void setItem(@Nullable ModelBookingData item);

  @Nullable
  public ModelBookingData getItem() {
    return mItem;
  }

  public abstract void setUser(@Nullable ModelUserInfo user);

  @Nullable
  public ModelUserInfo getUser() {
    return mUser;
  }

  /**
   * Uses the default binding component; passing a parent with attachToRoot false gives the new row
   * that parent's layout parameters without adding it to the parent.
   */
  @NonNull
  public static RowMyTravellersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant for callers that supply their own binding component; the non-deprecated overloads
   * delegate to this one or to its parentless counterpart.
   */
  @NonNull
  @Deprecated
  public static RowMyTravellersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMyTravellersBinding>inflateInternal(inflater, R.layout.row_my_travellers, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row's root gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static RowMyTravellersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMyTravellersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowMyTravellersBinding>inflateInternal(inflater, R.layout.row_my_travellers, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from row_my_travellers instead of inflating a new one.
   */
  public static RowMyTravellersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMyTravellersBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowMyTravellersBinding)bind(component, view, R.layout.row_my_travellers);
  }
}
