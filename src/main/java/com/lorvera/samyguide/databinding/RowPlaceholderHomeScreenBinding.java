/*
 * Holds the views of row_placeholder_home_screen as public final fields so callers can reach them
 * without findViewById. It declares no bindable variable and no setItem, so any content reaches
 * these views through the fields themselves. The static factories inflate the layout or attach to
 * an existing view, delegating to ViewDataBinding with R.layout.row_placeholder_home_screen. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so instances come only from the inflate and bind factories, which return the concrete
 * binding for this layout.
 */
public abstract class RowPlaceholderHomeScreenBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvRowMyTripsPlaceholder;

  @NonNull
  public final ImageView ivChatPlaceholder;

  @NonNull
  public final ImageView ivDotGreenPlaceholder;

  @NonNull
  public final ImageView ivDotRedPlaceholder;

  @NonNull
  public final ImageView ivMorePlaceholder;

  @NonNull
  public final CircleImageView ivUserBackgroundPlaceholder;

  @NonNull
  public final CircleImageView ivUserPlaceholder;

  /**
   * The two LinearLayouts group the start and end date-time rows that sit under
   * rlDateTimePlaceholder's name.
   */
  @NonNull
  public final LinearLayout llEndDateTimePlaceholder;

  @NonNull
  public final LinearLayout llStartDateTimePlaceholder;

  @NonNull
  public final RelativeLayout rlAcceptRequestPlaceholder;

  @NonNull
  public final RelativeLayout rlCardPlaceholder;

  @NonNull
  public final RelativeLayout rlChatPlaceholder;

  @NonNull
  public final RelativeLayout rlDateTimePlaceholder;

  @NonNull
  public final RelativeLayout rlUserImagePlaceholder;

  @NonNull
  public final TextView tvAcceptRequestPlaceholder;

  @NonNull
  public final TextView tvAgePlaceholder;

  @NonNull
  public final TextView tvArrivalAddressPlaceholder;

  @NonNull
  public final TextView tvArrivalAddressPlaceholderOne;

  @NonNull
  public final TextView tvBookingNumberPlaceholder;

  @NonNull
  public final TextView tvChatCounterPlaceholder;

  @NonNull
  public final TextView tvCityPlaceholder;

  @NonNull
  public final TextView tvDotSeparatorPlaceholder;

  @NonNull
  public final TextView tvEndDatePlaceholder;

  @NonNull
  public final TextView tvEndDotSeparatorPlaceholder;

  @NonNull
  public final TextView tvEndTimePlaceholder;

  @NonNull
  public final TextView tvFirstNamePlaceholder;

  @NonNull
  public final TextView tvLastNamePlaceholder;

  @NonNull
  public final TextView tvNewRequestTitlePlaceholder;

  /**
   * Named without the Placeholder suffix the other fields carry; callers must use this exact name.
   */
  @NonNull
  public final TextView tvNotificationTitle;

  @NonNull
  public final TextView tvStartDatePlaceholder;

  @NonNull
  public final TextView tvStartDotSeparatorPlaceholder;

  @NonNull
  public final TextView tvStartTimePlaceholder;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewSeparatorPlaceholder;

  /**
   * Only stores the views passed in; the field order matches the parameter order. Two arguments of
   * the same type swapped by a caller would compile and silently expose the wrong view, for
   * example tvStartDatePlaceholder and tvEndDatePlaceholder.
   */
  protected RowPlaceholderHomeScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvRowMyTripsPlaceholder, ImageView ivChatPlaceholder,
      ImageView ivDotGreenPlaceholder, ImageView ivDotRedPlaceholder, ImageView ivMorePlaceholder,
      CircleImageView ivUserBackgroundPlaceholder, CircleImageView ivUserPlaceholder,
      LinearLayout llEndDateTimePlaceholder, LinearLayout llStartDateTimePlaceholder,
      RelativeLayout rlAcceptRequestPlaceholder, RelativeLayout rlCardPlaceholder,
      RelativeLayout rlChatPlaceholder, RelativeLayout rlDateTimePlaceholder,
      RelativeLayout rlUserImagePlaceholder, TextView tvAcceptRequestPlaceholder,
      TextView tvAgePlaceholder, TextView tvArrivalAddressPlaceholder,
      TextView tvArrivalAddressPlaceholderOne, TextView tvBookingNumberPlaceholder,
      TextView tvChatCounterPlaceholder, TextView tvCityPlaceholder,
      TextView tvDotSeparatorPlaceholder, TextView tvEndDatePlaceholder,
      TextView tvEndDotSeparatorPlaceholder, TextView tvEndTimePlaceholder,
      TextView tvFirstNamePlaceholder, TextView tvLastNamePlaceholder,
      TextView tvNewRequestTitlePlaceholder, TextView tvNotificationTitle,
      TextView tvStartDatePlaceholder, TextView tvStartDotSeparatorPlaceholder,
      TextView tvStartTimePlaceholder, View viewSeparatorPlaceholder) {
    // _localFieldCount tells the base class how many observable fields to track. This layout binds
    // no variable, so there is nothing to listen to.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRowMyTripsPlaceholder = cvRowMyTripsPlaceholder;
    this.ivChatPlaceholder = ivChatPlaceholder;
    this.ivDotGreenPlaceholder = ivDotGreenPlaceholder;
    this.ivDotRedPlaceholder = ivDotRedPlaceholder;
    this.ivMorePlaceholder = ivMorePlaceholder;
    this.ivUserBackgroundPlaceholder = ivUserBackgroundPlaceholder;
    this.ivUserPlaceholder = ivUserPlaceholder;
    this.llEndDateTimePlaceholder = llEndDateTimePlaceholder;
    this.llStartDateTimePlaceholder = llStartDateTimePlaceholder;
    this.rlAcceptRequestPlaceholder = rlAcceptRequestPlaceholder;
    this.rlCardPlaceholder = rlCardPlaceholder;
    this.rlChatPlaceholder = rlChatPlaceholder;
    this.rlDateTimePlaceholder = rlDateTimePlaceholder;
    this.rlUserImagePlaceholder = rlUserImagePlaceholder;
    this.tvAcceptRequestPlaceholder = tvAcceptRequestPlaceholder;
    this.tvAgePlaceholder = tvAgePlaceholder;
    this.tvArrivalAddressPlaceholder = tvArrivalAddressPlaceholder;
    this.tvArrivalAddressPlaceholderOne = tvArrivalAddressPlaceholderOne;
    this.tvBookingNumberPlaceholder = tvBookingNumberPlaceholder;
    this.tvChatCounterPlaceholder = tvChatCounterPlaceholder;
    this.tvCityPlaceholder = tvCityPlaceholder;
    this.tvDotSeparatorPlaceholder = tvDotSeparatorPlaceholder;
    this.tvEndDatePlaceholder = tvEndDatePlaceholder;
    this.tvEndDotSeparatorPlaceholder = tvEndDotSeparatorPlaceholder;
    this.tvEndTimePlaceholder = tvEndTimePlaceholder;
    this.tvFirstNamePlaceholder = tvFirstNamePlaceholder;
    this.tvLastNamePlaceholder = tvLastNamePlaceholder;
    this.tvNewRequestTitlePlaceholder = tvNewRequestTitlePlaceholder;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvStartDatePlaceholder = tvStartDatePlaceholder;
    this.tvStartDotSeparatorPlaceholder = tvStartDotSeparatorPlaceholder;
    this.tvStartTimePlaceholder = tvStartTimePlaceholder;
    this.viewSeparatorPlaceholder = viewSeparatorPlaceholder;
  }

  @NonNull
  public static RowPlaceholderHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, which is whatever has been registered with
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPlaceholderHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Parent null and attachToRoot false give a detached view. The root's layout_ attributes then
    // have no parent to resolve against until the view is added somewhere.
    return ViewDataBinding.<RowPlaceholderHomeScreenBinding>inflateInternal(inflater, R.layout.row_placeholder_home_screen, null, false, bindingComponent);
  }

  @NonNull
  public static RowPlaceholderHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPlaceholderHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated layout is added to root. The binding still wraps the
    // inflated layout rather than root.
    return ViewDataBinding.<RowPlaceholderHomeScreenBinding>inflateInternal(inflater, R.layout.row_placeholder_home_screen, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowPlaceholderHomeScreenBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPlaceholderHomeScreenBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from row_placeholder_home_screen; the layout
    // id tells bind which binding type to build.
    return (RowPlaceholderHomeScreenBinding)bind(bindingComponent, view, R.layout.row_placeholder_home_screen);
  }
}
