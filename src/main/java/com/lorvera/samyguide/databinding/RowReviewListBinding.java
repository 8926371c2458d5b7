package com.lorvera.samyguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lorvera.samyguide.R;
import com.lorvera.samyguide.models.ModelReview;

/**
 * Binding for row_review_list: one review, with the guide's average rating above the first row.
 */
public abstract class RowReviewListBinding extends ViewDataBinding {
  /**
   * The six view fields are fixed at construction and are never reassigned.
   */
  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final RelativeLayout rlAverageRating;

  @NonNull
  public final SimpleRatingBar srbAverageRating;

  @NonNull
  public final TextView tvAverageRating;

  @NonNull
  public final TextView tvRatingStar;

  @NonNull
  public final TextView tvTotalReviews;

  /**
   * Marked Bindable so that setItem can notify listeners of BR.item. It is null until setItem is
   * called.
   */
  @Bindable
  protected ModelReview mItem;

  /**
   * The view arguments follow the field order, which is not the slot order. An Impl must pass them
   * in this order.
   */
  protected RowReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFlag, RelativeLayout rlAverageRating, SimpleRatingBar srbAverageRating, TextView tvAverageRating, TextView tvRatingStar, TextView tvTotalReviews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlag = ivFlag;
    this.rlAverageRating = rlAverageRating;
    this.srbAverageRating = srbAverageRating;
    this.tvAverageRating = tvAverageRating;
    this.tvRatingStar = tvRatingStar;
    this.tvTotalReviews = tvTotalReviews;
  }

  /**
   * Implementations store the item and request a rebind.
   */
  public abstract void setItem(@Nullable ModelReview item);

  /**
   * Returns the last item given to setItem, or null if none was given.
   */
  @Nullable
  public ModelReview getItem() {
    return mItem;
  }

  /**
   * Uses the default component. With attachToRoot false, the row is returned unattached and root
   * only lends layout params.
   */
  @NonNull
  public static RowReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static RowReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowReviewListBinding>inflateInternal(inflater, R.layout.row_review_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row has no layout params until it is added to one.
   */
  @NonNull
  public static RowReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static RowReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowReviewListBinding>inflateInternal(inflater, R.layout.row_review_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated row_review_list.
   */
  public static RowReviewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   */
  @Deprecated
  public static RowReviewListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowReviewListBinding)bind(component, view, R.layout.row_review_list);
  }
}
