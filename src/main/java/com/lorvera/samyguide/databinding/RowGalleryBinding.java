package com.lorvera.samyguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.models.ModelUserImage;

/**
 * Base type for row_gallery: a single image view filled from a ModelUserImage.
 */
public abstract class RowGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGalleryImage;

  /**
   * Read by the subclass on each bind; null means the loader gets a null URL.
   */
  @Bindable
  protected ModelUserImage mItem;

  protected RowGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGalleryImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGalleryImage = ivGalleryImage;
  }

  /**
   * Implementations store the image model and schedule a rebind.
   */
  public abstract void setItem(@Nullable ModelUserImage item);

  @Nullable
  public ModelUserImage getItem() {
    return mItem;
  }

  @NonNull
  public static RowGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static RowGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Cast valid only for R.layout.row_gallery.
    return ViewDataBinding.<RowGalleryBinding>inflateInternal(inflater, R.layout.row_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static RowGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static RowGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root.
    return ViewDataBinding.<RowGalleryBinding>inflateInternal(inflater, R.layout.row_gallery, null, false, component);
  }

  public static RowGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   */
  @Deprecated
  public static RowGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of row_gallery.
    return (RowGalleryBinding)bind(component, view, R.layout.row_gallery);
  }
}
