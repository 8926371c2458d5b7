/*
 * Gives typed access to the views of the fragment_guide_info layout, four RecyclerViews and nine
 * TextViews. It also holds the ModelUserInfo whose about, description and availability text the
 * subclass shows in three of those TextViews. Instances come from the inflate overloads or from
 * bind on an existing view; overloads without a component argument supply DataBindingUtil's
 * default component and pass the layout id to ViewDataBinding. User info is set through the
 * abstract setter, which the subclass implements to store the value and schedule a rebind; the
 * getter returns what was stored.
 */
package com.lorvera.samyguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.models.ModelUserInfo;

public abstract class FragmentGuideInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFavoriteActivity;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final RecyclerView rvSpokenLanguage;

  @NonNull
  public final RecyclerView rvTransportationMode;

  /**
   * tvAbout, tvAvailability and tvDescription are the views the subclass writes from mUserInfo;
   * the other views are only exposed for callers to fill.
   */
  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAvailability;

  @NonNull
  public final TextView tvAvailabilityTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionTitle;

  @NonNull
  public final TextView tvFavActivities;

  @NonNull
  public final TextView tvPhotosGallery;

  @NonNull
  public final TextView tvSpokenLanguage;

  @NonNull
  public final TextView tvTransportationMode;

  @Bindable
  protected ModelUserInfo mUserInfo;

  protected FragmentGuideInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFavoriteActivity, RecyclerView rvGallery, RecyclerView rvSpokenLanguage,
      RecyclerView rvTransportationMode, TextView tvAbout, TextView tvAvailability,
      TextView tvAvailabilityTitle, TextView tvDescription, TextView tvDescriptionTitle,
      TextView tvFavActivities, TextView tvPhotosGallery, TextView tvSpokenLanguage,
      TextView tvTransportationMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFavoriteActivity = rvFavoriteActivity;
    this.rvGallery = rvGallery;
    this.rvSpokenLanguage = rvSpokenLanguage;
    this.rvTransportationMode = rvTransportationMode;
    this.tvAbout = tvAbout;
    this.tvAvailability = tvAvailability;
    this.tvAvailabilityTitle = tvAvailabilityTitle;
    this.tvDescription = tvDescription;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvFavActivities = tvFavActivities;
    this.tvPhotosGallery = tvPhotosGallery;
    this.tvSpokenLanguage = tvSpokenLanguage;
    this.tvTransportationMode = tvTransportationMode;
  }

  /**
   * Implementations must also mark the binding dirty and request a rebind, or the views keep
   * showing the old text.
   */
  public abstract void setUserInfo(@Nullable ModelUserInfo userInfo);

  @Nullable
  public ModelUserInfo getUserInfo() {
    // Returns null until setUserInfo is called, and null again if null was set.
    return mUserInfo;
  }

  @NonNull
  public static FragmentGuideInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentGuideInfoBinding>inflateInternal(inflater, R.layout.fragment_guide_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideInfoBinding>inflateInternal(inflater, R.layout.fragment_guide_info, null, false, component);
  }

  public static FragmentGuideInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's result to this layout's binding type.
    return (FragmentGuideInfoBinding)bind(component, view, R.layout.fragment_guide_info);
  }
}
