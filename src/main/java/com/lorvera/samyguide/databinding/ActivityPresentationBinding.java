/*
 * Declares the typed binding for the activity_presentation layout. Its public final fields hold
 * the layout's views and the nested toolbar binding, and it keeps a bindable ModelUserInfo item.
 * Static inflate and bind factories all end in the data binding library with
 * R.layout.activity_presentation. ActivityPresentationBindingImpl fills the fields and writes the
 * item's texts into the views, so call setItem after creating the binding.
 */
package com.lorvera.samyguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.models.ModelUserInfo;

public abstract class ActivityPresentationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout clMainPresentation;

  @NonNull
  public final EditText etAboutMe;

  @NonNull
  public final EditText etAvailability;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final LinearLayout llBodyPresentation;

  @NonNull
  public final Spinner spinnerNationality;

  @NonNull
  public final NestedScrollView svPresentation;

  /**
   * Binding of the included toolbar_with_title layout rather than a plain view;
   * ActivityPresentationBindingImpl invalidates it, executes it and passes the lifecycle owner to
   * it together with this binding.
   */
  @NonNull
  public final ToolbarWithTitleBinding toolbarLayout;

  @NonNull
  public final TextView tvFavoriteActivities;

  @NonNull
  public final TextView tvMeansOfTransport;

  @NonNull
  public final TextView tvPhotosCover;

  @NonNull
  public final TextView tvSpokenLanguages;

  /**
   * Assigned by setItem in the subclass and returned unchanged by getItem, so it stays null until
   * an item is set.
   */
  @Bindable
  protected ModelUserInfo mItem;

  /**
   * Only stores the view references handed in by the subclass, which looks them up by slot;
   * _localFieldCount is the number of observed fields, 1 here for the toolbar.
   */
  protected ActivityPresentationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, ConstraintLayout clMainPresentation, EditText etAboutMe,
      EditText etAvailability, EditText etDescription, LinearLayout llBodyPresentation,
      Spinner spinnerNationality, NestedScrollView svPresentation,
      ToolbarWithTitleBinding toolbarLayout, TextView tvFavoriteActivities,
      TextView tvMeansOfTransport, TextView tvPhotosCover, TextView tvSpokenLanguages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.clMainPresentation = clMainPresentation;
    this.etAboutMe = etAboutMe;
    this.etAvailability = etAvailability;
    this.etDescription = etDescription;
    this.llBodyPresentation = llBodyPresentation;
    this.spinnerNationality = spinnerNationality;
    this.svPresentation = svPresentation;
    this.toolbarLayout = toolbarLayout;
    this.tvFavoriteActivities = tvFavoriteActivities;
    this.tvMeansOfTransport = tvMeansOfTransport;
    this.tvPhotosCover = tvPhotosCover;
    this.tvSpokenLanguages = tvSpokenLanguages;
  }

  /**
   * The subclass stores the item, sets its dirty bit and schedules a rebind; null is accepted and
   * empties the three text fields at the next rebind.
   */
  public abstract void setItem(@Nullable ModelUserInfo item);

  @Nullable
  public ModelUserInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityPresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally configured default DataBindingComponent, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPresentationBinding>inflateInternal(inflater, R.layout.activity_presentation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPresentationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere and the caller
    // must add it.
    return ViewDataBinding.<ActivityPresentationBinding>inflateInternal(inflater, R.layout.activity_presentation, null, false, component);
  }

  public static ActivityPresentationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPresentationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from activity_presentation instead of inflating a new
    // one.
    return (ActivityPresentationBinding)bind(component, view, R.layout.activity_presentation);
  }
}
