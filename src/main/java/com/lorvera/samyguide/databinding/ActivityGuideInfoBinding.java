/*
 * Holds direct references to the views of the activity_guide_info layout, plus a bindable
 * ModelUserInfo item, and offers static factories that inflate that layout or attach to a view
 * already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_guide_info. A concrete subclass returned by those
 * calls fills the final fields through the protected constructor. The item is set through the
 * abstract setItem, whose body comes from that subclass, and getItem reads back whatever the
 * subclass stored in mItem.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.customViews.NonSwipeableViewPager;
import com.lorvera.samyguide.models.ModelUserInfo;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because setItem and the binding pass belong to a subclass; callers use this type, its
 * fields and the static factories.
 */
public abstract class ActivityGuideInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout clMainGuideInfo;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCoverImage;

  @NonNull
  public final ImageView ivNationality;

  /**
   * ivUser and ivUserBackground are CircleImageView instances from the de.hdodenhof library, not
   * plain ImageView fields.
   */
  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final CircleImageView ivUserBackground;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llNameToolbar;

  @NonNull
  public final RelativeLayout rlMainGuideInfo;

  @NonNull
  public final ShimmerFrameLayout sflGuideInfo;

  @NonNull
  public final SwipeRefreshLayout srlGuideInfo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabItem tabLocation;

  @NonNull
  public final TabItem tabProfile;

  @NonNull
  public final TabItem tabReviews;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvEmoji;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvFirstNameToolbar;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvLastNameToolbar;

  /**
   * Typed as the project's NonSwipeableViewPager rather than a stock pager class, so callers get
   * that class's behaviour through this field.
   */
  @NonNull
  public final NonSwipeableViewPager viewpager;

  @Bindable
  protected ModelUserInfo mItem;

  /**
   * Only stores the views it is given; _localFieldCount comes from the subclass and tells the base
   * class how many observable fields it tracks.
   */
  protected ActivityGuideInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout clMainGuideInfo,
      CollapsingToolbarLayout collapsingToolbar, ImageView ivBack, ImageView ivCoverImage,
      ImageView ivNationality, CircleImageView ivUser, CircleImageView ivUserBackground,
      LinearLayout llName, LinearLayout llNameToolbar, RelativeLayout rlMainGuideInfo,
      ShimmerFrameLayout sflGuideInfo, SwipeRefreshLayout srlGuideInfo, TabLayout tabLayout,
      TabItem tabLocation, TabItem tabProfile, TabItem tabReviews, Toolbar toolbar,
      TextView tvAge, TextView tvCity, TextView tvCountry, TextView tvEmoji, TextView tvFirstName,
      TextView tvFirstNameToolbar, TextView tvLastName, TextView tvLastNameToolbar,
      NonSwipeableViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clMainGuideInfo = clMainGuideInfo;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBack = ivBack;
    this.ivCoverImage = ivCoverImage;
    this.ivNationality = ivNationality;
    this.ivUser = ivUser;
    this.ivUserBackground = ivUserBackground;
    this.llName = llName;
    this.llNameToolbar = llNameToolbar;
    this.rlMainGuideInfo = rlMainGuideInfo;
    this.sflGuideInfo = sflGuideInfo;
    this.srlGuideInfo = srlGuideInfo;
    this.tabLayout = tabLayout;
    this.tabLocation = tabLocation;
    this.tabProfile = tabProfile;
    this.tabReviews = tabReviews;
    this.toolbar = toolbar;
    this.tvAge = tvAge;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
    this.tvEmoji = tvEmoji;
    this.tvFirstName = tvFirstName;
    this.tvFirstNameToolbar = tvFirstNameToolbar;
    this.tvLastName = tvLastName;
    this.tvLastNameToolbar = tvLastNameToolbar;
    this.viewpager = viewpager;
  }

  /**
   * Accepts null; the subclass supplies the body, and getItem returns whatever that body leaves in
   * mItem.
   */
  public abstract void setItem(@Nullable ModelUserInfo item);

  @Nullable
  public ModelUserInfo getItem() {
    // Returns null until setItem has stored an item.
    return mItem;
  }

  @NonNull
  public static ActivityGuideInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default DataBindingComponent and delegates; with attachToRoot false the root
    // only supplies layout params and the view stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed as an untyped Object straight to inflateInternal with this layout
    // id.
    return ViewDataBinding.<ActivityGuideInfoBinding>inflateInternal(inflater, R.layout.activity_guide_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the root returns detached, and the layout_
    // attributes on its root element are not turned into LayoutParams.
    return ViewDataBinding.<ActivityGuideInfoBinding>inflateInternal(inflater, R.layout.activity_guide_info, null, false, component);
  }

  public static ActivityGuideInfoBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_guide_info; the base bind returns a
    // ViewDataBinding, which is why the result is cast.
    return (ActivityGuideInfoBinding)bind(component, view, R.layout.activity_guide_info);
  }
}
