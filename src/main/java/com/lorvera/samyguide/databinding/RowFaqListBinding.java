package com.lorvera.samyguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.models.ModelFaq;

/**
 * Base type for row_faq_list: exposes the three views and the item variable; the concrete subclass
 * does the actual text binding.
 */
public abstract class RowFaqListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRowFaq;

  @NonNull
  public final AppCompatTextView tvAnsFaq;

  @NonNull
  public final AppCompatTextView tvQuestionFaq;

  /**
   * Written by the subclass setItem; getItem returns it as is and may return null.
   */
  @Bindable
  protected ModelFaq mItem;

  protected RowFaqListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRowFaq, AppCompatTextView tvAnsFaq, AppCompatTextView tvQuestionFaq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRowFaq = llRowFaq;
    this.tvAnsFaq = tvAnsFaq;
    this.tvQuestionFaq = tvQuestionFaq;
  }

  /**
   * Implementations store the item and schedule a rebind; null leaves both text views empty.
   */
  public abstract void setItem(@Nullable ModelFaq item);

  @Nullable
  public ModelFaq getItem() {
    return mItem;
  }

  @NonNull
  public static RowFaqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the four-argument overload takes it as Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static RowFaqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while R.layout.row_faq_list is the layout inflated.
    return ViewDataBinding.<RowFaqListBinding>inflateInternal(inflater, R.layout.row_faq_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowFaqListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static RowFaqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the root view itself.
    return ViewDataBinding.<RowFaqListBinding>inflateInternal(inflater, R.layout.row_faq_list, null, false, component);
  }

  public static RowFaqListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   */
  @Deprecated
  public static RowFaqListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the view must come from row_faq_list for the cast to hold.
    return (RowFaqListBinding)bind(component, view, R.layout.row_faq_list);
  }
}
