/*
 * Gives typed access to the four views of the row_nationality_selector_item layout: an image, an
 * emoji text and two nationality texts. The layout declares no variables, so callers fill these
 * views directly through the public fields after getting the binding from inflate or bind.
 */
package com.lorvera.samyguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.R;

/**
 * Abstract base; RowNationalitySelectorItemBindingImpl resolves the views and runs the binding
 * passes.
 */
public abstract class RowNationalitySelectorItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNationality;

  @NonNull
  public final TextView tvEmoji;

  @NonNull
  public final TextView tvNationality;

  @NonNull
  public final TextView tvNationalityFr;

  /**
   * The fields are final, so the views stay fixed for the life of the binding.
   */
  protected RowNationalitySelectorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNationality, TextView tvEmoji, TextView tvNationality,
      TextView tvNationalityFr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNationality = ivNationality;
    this.tvEmoji = tvEmoji;
    this.tvNationality = tvNationality;
    this.tvNationalityFr = tvNationalityFr;
  }

  /**
   * Uses the default component; with attachToRoot false, root only lends layout parameters to the
   * new row.
   */
  @NonNull
  public static RowNationalitySelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the non-deprecated inflate overloads delegate to this one
   * or to its parentless counterpart.
   */
  @NonNull
  @Deprecated
  public static RowNationalitySelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNationalitySelectorItemBinding>inflateInternal(inflater, R.layout.row_nationality_selector_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row has no container layout parameters yet.
   */
  @NonNull
  public static RowNationalitySelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNationalitySelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowNationalitySelectorItemBinding>inflateInternal(inflater, R.layout.row_nationality_selector_item, null, false, component);
  }

  /**
   * Wraps an existing view inflated from row_nationality_selector_item instead of inflating it
   * again.
   */
  public static RowNationalitySelectorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNationalitySelectorItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowNationalitySelectorItemBinding)bind(component, view, R.layout.row_nationality_selector_item);
  }
}
