/*
 * Holds typed references to the views of the fragment_my_profile layout and one user-info variable
 * named item. The layout is made of five CardView sections, six LinearLayout rows, a circular user
 * image, a rating bar with its number and review-count texts, and name and status texts. Static
 * factories either inflate the layout or attach to a view that already shows it. Overloads without
 * a component pass the default binding component on to those that take one, which hand
 * R.layout.fragment_my_profile to ViewDataBinding. The subclass created there supplies setItem and
 * decides how the item reaches the views.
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
import com.lorvera.samyguide.models.ModelUserInfo;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class FragmentMyProfileBinding extends ViewDataBinding {
  /**
   * The five CardView fields are separate sections of the profile screen; click listeners or
   * visibility are set on each one separately.
   */
  @NonNull
  public final CardView cvFaq;

  @NonNull
  public final CardView cvLocation;

  @NonNull
  public final CardView cvProfileInformation;

  @NonNull
  public final CardView cvRatesOptions;

  @NonNull
  public final CardView cvUserDetails;

  /**
   * ivEnableDisable and ivStatusDot are plain ImageViews, while ivUser below is a CircleImageView,
   * which crops its drawable to a circle.
   */
  @NonNull
  public final ImageView ivEnableDisable;

  @NonNull
  public final ImageView ivStatusDot;

  @NonNull
  public final CircleImageView ivUser;

  /**
   * Six LinearLayout rows, each exposed so the fragment can attach a click handler or change its
   * visibility.
   */
  @NonNull
  public final LinearLayout llAccountStatus;

  @NonNull
  public final LinearLayout llPayments;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final LinearLayout llViewProfile;

  /**
   * The rating bar and the ratingNum and tvTotalReviews texts are separate views, so code that
   * changes the rating must update each one.
   */
  @NonNull
  public final SimpleRatingBar ratingBar;

  @NonNull
  public final TextView ratingNum;

  @NonNull
  public final RelativeLayout rlMainFaq;

  /**
   * First and last name sit in separate TextViews; a change to how names are shown must touch
   * both.
   */
  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvTotalReviews;

  @NonNull
  public final TextView tvUserStatus;

  @Bindable
  protected ModelUserInfo mItem;

  /**
   * Receives the twenty-one views located by the subclass. The parameter order must match the
   * subclass's call, because each view is stored by position.
   */
  protected FragmentMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvFaq, CardView cvLocation, CardView cvProfileInformation, CardView cvRatesOptions,
      CardView cvUserDetails, ImageView ivEnableDisable, ImageView ivStatusDot,
      CircleImageView ivUser, LinearLayout llAccountStatus, LinearLayout llPayments,
      LinearLayout llSecond, LinearLayout llSettings, LinearLayout llThird,
      LinearLayout llViewProfile, SimpleRatingBar ratingBar, TextView ratingNum,
      RelativeLayout rlMainFaq, TextView tvFirstName, TextView tvLastName, TextView tvTotalReviews,
      TextView tvUserStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvFaq = cvFaq;
    this.cvLocation = cvLocation;
    this.cvProfileInformation = cvProfileInformation;
    this.cvRatesOptions = cvRatesOptions;
    this.cvUserDetails = cvUserDetails;
    this.ivEnableDisable = ivEnableDisable;
    this.ivStatusDot = ivStatusDot;
    this.ivUser = ivUser;
    this.llAccountStatus = llAccountStatus;
    this.llPayments = llPayments;
    this.llSecond = llSecond;
    this.llSettings = llSettings;
    this.llThird = llThird;
    this.llViewProfile = llViewProfile;
    this.ratingBar = ratingBar;
    this.ratingNum = ratingNum;
    this.rlMainFaq = rlMainFaq;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvTotalReviews = tvTotalReviews;
    this.tvUserStatus = tvUserStatus;
  }

  /**
   * Implemented by the subclass, which decides whether storing the item also requests a rebind.
   */
  public abstract void setItem(@Nullable ModelUserInfo item);

  @Nullable
  public ModelUserInfo getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; this overload performs the actual inflation of
    // R.layout.fragment_my_profile.
    return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view.
    return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, null, false, component);
  }

  public static FragmentMyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already showing fragment_my_profile; the cast depends on that layout id.
    return (FragmentMyProfileBinding)bind(component, view, R.layout.fragment_my_profile);
  }
}
