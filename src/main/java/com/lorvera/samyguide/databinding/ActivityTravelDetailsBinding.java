/*
 * Declares the trip details layout's views as public final fields, so callers reach them without
 * lookups. Static inflate and bind entry points hand R.layout.activity_travel_details to the
 * library. The protected constructor sets each field once from views a subclass has mapped. The
 * toolbar is held as its own binding object rather than as a view. Overloads without a component
 * fetch the default one and delegate to the deprecated overloads.
 */
package com.lorvera.samyguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.samyguide.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the trip details screen: a booking's traveller, times, meeting place, extra hours and
 * total, with the accept and decline buttons.
 */
public abstract class ActivityTravelDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnDecline;

  /**
   * Circular image view for the traveller's picture.
   */
  @NonNull
  public final CircleImageView ivUser;

  /**
   * Row holding the decline and accept buttons.
   */
  @NonNull
  public final LinearLayout llAcceptDecline;

  /**
   * Nothing here sets an adapter or layout manager on this list, so the caller must attach both
   * before it can show rows.
   */
  @NonNull
  public final RecyclerView rvExtraHours;

  /**
   * The nested toolbar binding; the toolbar's own views are reached through this object's fields,
   * not through fields here.
   */
  @NonNull
  public final ToolbarTravelDetailBinding toolbarLayout;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvArrivalAddress;

  @NonNull
  public final TextView tvBookingNumber;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvExtraHoursTitle;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTotalCost;

  @NonNull
  public final TextView tvTravellerName;

  /**
   * Parameters come in alphabetical field order. The subclass must pass each mapped view in the
   * matching position, since swapping the two Buttons or any two TextViews gives no type error.
   */
  protected ActivityTravelDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAccept,
      Button btnDecline,
      CircleImageView ivUser,
      LinearLayout llAcceptDecline,
      RecyclerView rvExtraHours,
      ToolbarTravelDetailBinding toolbarLayout,
      TextView tvAge,
      TextView tvArrivalAddress,
      TextView tvBookingNumber,
      TextView tvCity,
      TextView tvEndDate,
      TextView tvEndTime,
      TextView tvExtraHoursTitle,
      TextView tvStartDate,
      TextView tvStartTime,
      TextView tvTotalCost,
      TextView tvTravellerName) {
    // The parent keeps the root view and the number of observed local fields before the fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.ivUser = ivUser;
    this.llAcceptDecline = llAcceptDecline;
    this.rvExtraHours = rvExtraHours;
    this.toolbarLayout = toolbarLayout;
    this.tvAge = tvAge;
    this.tvArrivalAddress = tvArrivalAddress;
    this.tvBookingNumber = tvBookingNumber;
    this.tvCity = tvCity;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvExtraHoursTitle = tvExtraHoursTitle;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.tvTotalCost = tvTotalCost;
    this.tvTravellerName = tvTravellerName;
  }

  @NonNull
  public static ActivityTravelDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fetches the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTravelDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ActivityTravelDetailsBinding>inflateInternal(inflater, R.layout.activity_travel_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTravelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attachment, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTravelDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller places the returned root itself.
    return ViewDataBinding.<ActivityTravelDetailsBinding>inflateInternal(inflater, R.layout.activity_travel_details, null, false, component);
  }

  public static ActivityTravelDetailsBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTravelDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view, and the result is
    // cast to this type.
    return (ActivityTravelDetailsBinding)bind(component, view, R.layout.activity_travel_details);
  }
}
