/*
 * Declares the views of row_placeholder_guide_info as public final fields together with a bindable
 * nullable ModelUserInfo item. The constructor only stores the views it is handed, and a concrete
 * subclass implements setItem and the binding pass. The static inflate and bind factories all end
 * in ViewDataBinding.inflateInternal or bind with R.layout.row_placeholder_guide_info. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.lorvera.samyguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.models.ModelUserInfo;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowPlaceholderGuideInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayoutPlaceholder;

  @NonNull
  public final CoordinatorLayout clMainGuideInfoPlaceholder;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarPlaceholder;

  @NonNull
  public final ImageView ivBackPlaceholder;

  @NonNull
  public final ImageView ivCoverImagePlaceholder;

  @NonNull
  public final ImageView ivLikePlaceholder;

  @NonNull
  public final ImageView ivMorePlaceholder;

  @NonNull
  public final CircleImageView ivUserBackgroundPlaceholder;

  @NonNull
  public final CircleImageView ivUserPlaceholder;

  @NonNull
  public final LinearLayout llNamePlaceholder;

  @NonNull
  public final LinearLayout llNameToolbarPlaceholder;

  @NonNull
  public final TabLayout tabLayoutPlaceholder;

  @NonNull
  public final TabItem tabLocationPlaceholder;

  @NonNull
  public final TabItem tabProfilePlaceholder;

  @NonNull
  public final TabItem tabReviewsPlaceholder;

  @NonNull
  public final Toolbar toolbarPlaceholder;

  @NonNull
  public final TextView tvActivityOnePlaceholder;

  @NonNull
  public final TextView tvActivityTwoPlaceholder;

  @NonNull
  public final TextView tvAgePlaceholder;

  @NonNull
  public final TextView tvCityPlaceholder;

  @NonNull
  public final TextView tvCountryPlaceholder;

  @NonNull
  public final TextView tvFirstNamePlaceholder;

  @NonNull
  public final TextView tvFirstNameToolbarPlaceholder;

  @NonNull
  public final TextView tvLastNamePlaceholder;

  @NonNull
  public final TextView tvLastNameToolbarPlaceholder;

  @NonNull
  public final TextView tvTransportLablePlaceholder;

  @Bindable
  protected ModelUserInfo mItem;

  /**
   * Assigns each parameter to the field of the same name. A caller that swaps two arguments of the
   * same type, such as two TabItems, still compiles but exposes the wrong view under a field name.
   */
  protected RowPlaceholderGuideInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayoutPlaceholder, CoordinatorLayout clMainGuideInfoPlaceholder,
      CollapsingToolbarLayout collapsingToolbarPlaceholder, ImageView ivBackPlaceholder,
      ImageView ivCoverImagePlaceholder, ImageView ivLikePlaceholder, ImageView ivMorePlaceholder,
      CircleImageView ivUserBackgroundPlaceholder, CircleImageView ivUserPlaceholder,
      LinearLayout llNamePlaceholder, LinearLayout llNameToolbarPlaceholder,
      TabLayout tabLayoutPlaceholder, TabItem tabLocationPlaceholder, TabItem tabProfilePlaceholder,
      TabItem tabReviewsPlaceholder, Toolbar toolbarPlaceholder, TextView tvActivityOnePlaceholder,
      TextView tvActivityTwoPlaceholder, TextView tvAgePlaceholder, TextView tvCityPlaceholder,
      TextView tvCountryPlaceholder, TextView tvFirstNamePlaceholder,
      TextView tvFirstNameToolbarPlaceholder, TextView tvLastNamePlaceholder,
      TextView tvLastNameToolbarPlaceholder, TextView tvTransportLablePlaceholder) {
    // _localFieldCount is how many observable fields the binding watches; the implementation in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayoutPlaceholder = appBarLayoutPlaceholder;
    this.clMainGuideInfoPlaceholder = clMainGuideInfoPlaceholder;
    this.collapsingToolbarPlaceholder = collapsingToolbarPlaceholder;
    this.ivBackPlaceholder = ivBackPlaceholder;
    this.ivCoverImagePlaceholder = ivCoverImagePlaceholder;
    this.ivLikePlaceholder = ivLikePlaceholder;
    this.ivMorePlaceholder = ivMorePlaceholder;
    this.ivUserBackgroundPlaceholder = ivUserBackgroundPlaceholder;
    this.ivUserPlaceholder = ivUserPlaceholder;
    this.llNamePlaceholder = llNamePlaceholder;
    this.llNameToolbarPlaceholder = llNameToolbarPlaceholder;
    this.tabLayoutPlaceholder = tabLayoutPlaceholder;
    this.tabLocationPlaceholder = tabLocationPlaceholder;
    this.tabProfilePlaceholder = tabProfilePlaceholder;
    this.tabReviewsPlaceholder = tabReviewsPlaceholder;
    this.toolbarPlaceholder = toolbarPlaceholder;
    this.tvActivityOnePlaceholder = tvActivityOnePlaceholder;
    this.tvActivityTwoPlaceholder = tvActivityTwoPlaceholder;
    this.tvAgePlaceholder = tvAgePlaceholder;
    this.tvCityPlaceholder = tvCityPlaceholder;
    this.tvCountryPlaceholder = tvCountryPlaceholder;
    this.tvFirstNamePlaceholder = tvFirstNamePlaceholder;
    this.tvFirstNameToolbarPlaceholder = tvFirstNameToolbarPlaceholder;
    this.tvLastNamePlaceholder = tvLastNamePlaceholder;
    this.tvLastNameToolbarPlaceholder = tvLastNameToolbarPlaceholder;
    this.tvTransportLablePlaceholder = tvTransportLablePlaceholder;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind. Views change on the later
   * binding pass, not during this call.
   */
  public abstract void setItem(@Nullable ModelUserInfo item);

  @Nullable
  public ModelUserInfo getItem() {
    // Returns the stored field without running any binding; it is null until setItem has been
    // called with a value.
    return mItem;
  }

  @NonNull
  public static RowPlaceholderGuideInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered as the default with DataBindingUtil, if one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPlaceholderGuideInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the result is detached. Under
    // LayoutInflater rules the root's layout_ attributes are not applied against any parent.
    return ViewDataBinding.<RowPlaceholderGuideInfoBinding>inflateInternal(inflater, R.layout.row_placeholder_guide_info, null, false, bindingComponent);
  }

  @NonNull
  public static RowPlaceholderGuideInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPlaceholderGuideInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated layout is also added to root. The returned binding
    // always wraps the inflated layout itself.
    return ViewDataBinding.<RowPlaceholderGuideInfoBinding>inflateInternal(inflater, R.layout.row_placeholder_guide_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowPlaceholderGuideInfoBinding bind(@NonNull View view) {
    // Attaches a binding to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPlaceholderGuideInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from row_placeholder_guide_info; the binding returned
    // for any other layout would not be this type.
    return (RowPlaceholderGuideInfoBinding)bind(bindingComponent, view, R.layout.row_placeholder_guide_info);
  }
}
