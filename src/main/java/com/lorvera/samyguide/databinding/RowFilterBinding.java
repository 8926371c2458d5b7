package com.lorvera.samyguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.models.ModelFilter;

public abstract class RowFilterBinding extends ViewDataBinding {
  /**
   * The clickable card in the row. It is found only by id and is never written to by the binding.
   */
  @NonNull
  public final CardView cardClick;

  /**
   * Found by id only. The binding never sets its image, so callers control it directly.
   */
  @NonNull
  public final ImageView ivFilterCheck;

  /**
   * Receives the model's image string when bindings run.
   */
  @NonNull
  public final ImageView ivFilterImage;

  @NonNull
  public final LinearLayout llMainRowFilter;

  @NonNull
  public final TextView tvFilterEmoji;

  @NonNull
  public final TextView tvFilterName;

  @NonNull
  public final TextView tvFilterNameFr;

  /**
   * The current model. It is null until a subclass's setItem stores it, and getItem returns it
   * without copying.
   */
  @Bindable
  protected ModelFilter mItem;

  /**
   * The view arguments must arrive in this exact order. Subclasses pass them from their
   * mapped-binding slots.
   */
  protected RowFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardClick, ImageView ivFilterCheck, ImageView ivFilterImage,
      LinearLayout llMainRowFilter, TextView tvFilterEmoji, TextView tvFilterName,
      TextView tvFilterNameFr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardClick = cardClick;
    this.ivFilterCheck = ivFilterCheck;
    this.ivFilterImage = ivFilterImage;
    this.llMainRowFilter = llMainRowFilter;
    this.tvFilterEmoji = tvFilterEmoji;
    this.tvFilterName = tvFilterName;
    this.tvFilterNameFr = tvFilterNameFr;
  }

  /**
   * Implementations must store the item, mark it dirty and schedule a rebind so that the views
   * pick up its values.
   */
  public abstract void setItem(@Nullable ModelFilter item);

  @Nullable
  public ModelFilter getItem() {
    return mItem;
  }

  @NonNull
  public static RowFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static RowFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_filter and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<RowFilterBinding>inflateInternal(inflater, R.layout.row_filter, root, attachToRoot, component);
  }

  @NonNull
  public static RowFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static RowFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root is not attached, and the layout parameters of its
    // top-level tag are not applied by a parent.
    return ViewDataBinding.<RowFilterBinding>inflateInternal(inflater, R.layout.row_filter, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from row_filter instead of inflating a new one.
   */
  public static RowFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   */
  @Deprecated
  public static RowFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowFilterBinding)bind(component, view, R.layout.row_filter);
  }
}
