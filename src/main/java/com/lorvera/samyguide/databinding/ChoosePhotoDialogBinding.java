/*
 * Exposes the camera, gallery and cancel text views of the photo chooser layout as public final
 * fields. It also offers static inflate and bind entry points, all of which pass
 * R.layout.choose_photo_dialog to the library. The protected constructor sets the three fields
 * once from views a subclass has mapped. Overloads without a component fetch the default from
 * DataBindingUtil and delegate to the deprecated ones.
 */
package com.lorvera.samyguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.R;

/**
 * Binding for the photo chooser sheet (camera, gallery, cancel); both layout variants have the
 * same views.
 */
public abstract class ChoosePhotoDialogBinding extends ViewDataBinding {
  /**
   * Tapped to take a photo; click handling is attached by the caller, not here.
   */
  @NonNull
  public final TextView textCamera;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textGallery;

  /**
   * Parameters are in alphabetical field order. All three are TextViews, so a subclass that swaps
   * two positions gets no type error, only wrong fields.
   */
  protected ChoosePhotoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textCamera, TextView textCancel, TextView textGallery) {
    // The parent keeps the root and the observed-field count before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.textCamera = textCamera;
    this.textCancel = textCancel;
    this.textGallery = textGallery;
  }

  @NonNull
  public static ChoosePhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gets the default component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoosePhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, provides layout params; attachToRoot controls whether the view is also added
    // under it.
    return ViewDataBinding.<ChoosePhotoDialogBinding>inflateInternal(inflater, R.layout.choose_photo_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ChoosePhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoosePhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave placing the root to the caller.
    return ViewDataBinding.<ChoosePhotoDialogBinding>inflateInternal(inflater, R.layout.choose_photo_dialog, null, false, component);
  }

  public static ChoosePhotoDialogBinding bind(@NonNull View view) {
    // For an already inflated view, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoosePhotoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class built for view, and the result is cast to this type.
    return (ChoosePhotoDialogBinding)bind(component, view, R.layout.choose_photo_dialog);
  }
}
