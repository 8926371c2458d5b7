package com.lorvera.samyguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.samyguide.R;

/**
 * Binding for activity_payments: the accounts and payments list, its empty states and the add button.
 */
public abstract class ActivityPaymentsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddNewAccount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlNoBankAccount;

  @NonNull
  public final RelativeLayout rlNoPaymentHistory;

  @NonNull
  public final RecyclerView rvPayments;

  /**
   * Each view is stored once in a final field and never reassigned, so a rebind cannot swap it.
   */
  protected ActivityPaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAddNewAccount, ImageView ivBack, RelativeLayout rlNoBankAccount, RelativeLayout rlNoPaymentHistory, RecyclerView rvPayments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewAccount = btnAddNewAccount;
    this.ivBack = ivBack;
    this.rlNoBankAccount = rlNoBankAccount;
    this.rlNoPaymentHistory = rlNoPaymentHistory;
    this.rvPayments = rvPayments;
  }

  @NonNull
  public static ActivityPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static ActivityPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters and the caller must add the view.
    return ViewDataBinding.<ActivityPaymentsBinding>inflateInternal(inflater, R.layout.activity_payments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static ActivityPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is never attached and its root's layout attributes have
    // nothing to resolve against.
    return ViewDataBinding.<ActivityPaymentsBinding>inflateInternal(inflater, R.layout.activity_payments, null, false, component);
  }

  /**
   * Looks up a binding for a view that was already inflated, using the default component.
   */
  public static ActivityPaymentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   */
  @Deprecated
  public static ActivityPaymentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_payments tree; a view from another layout
    // would not give this type.
    return (ActivityPaymentsBinding)bind(component, view, R.layout.activity_payments);
  }
}
