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

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.models.ModelFilter;

/**
 * Base type for row_favorite_item: three text views showing a ModelFilter's emoji, title and
 * French title.
 */
public abstract class RowFavoriteItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEmoji;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameFr;

  /**
   * Set only through setItem in the subclass; may be null.
   */
  @Bindable
  protected ModelFilter mItem;

  protected RowFavoriteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEmoji, TextView tvName, TextView tvNameFr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmoji = tvEmoji;
    this.tvName = tvName;
    this.tvNameFr = tvNameFr;
  }

  /**
   * Null clears all three text views on the next bind.
   */
  public abstract void setItem(@Nullable ModelFilter item);

  @Nullable
  public ModelFilter getItem() {
    return mItem;
  }

  @NonNull
  public static RowFavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated overload that accepts it as Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static RowFavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Result cast to this type; valid only for R.layout.row_favorite_item.
    return ViewDataBinding.<RowFavoriteItemBinding>inflateInternal(inflater, R.layout.row_favorite_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowFavoriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static RowFavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent given, so layout params from a parent are not applied and the view is left
    // detached.
    return ViewDataBinding.<RowFavoriteItemBinding>inflateInternal(inflater, R.layout.row_favorite_item, null, false, component);
  }

  public static RowFavoriteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   */
  @Deprecated
  public static RowFavoriteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of row_favorite_item.
    return (RowFavoriteItemBinding)bind(component, view, R.layout.row_favorite_item);
  }
}
