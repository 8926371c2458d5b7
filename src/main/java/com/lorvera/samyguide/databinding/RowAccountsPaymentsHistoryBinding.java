/*
 * Gives typed, final references to the twelve views of the row_accounts_payments_history layout,
 * covering a bank account block, a payment block and their titles, plus static entry points that
 * produce a binding. Each inflate or bind overload without a component argument passes
 * DataBindingUtil's default component on to the overload that takes one. That overload either
 * inflates the layout resource or looks up a view already inflated from it, and returns the result
 * as this type. A concrete subclass supplies the view objects through the protected constructor.
 */
package com.lorvera.samyguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.R;

/**
 * Binding for row_accounts_payments_history: a bank account row or a payment row, with its section title.
 */
public abstract class RowAccountsPaymentsHistoryBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor and is final, so callers may keep these
   * references for as long as they hold the binding.
   */
  @NonNull
  public final ImageView ivOverflowMenu;

  @NonNull
  public final LinearLayout llPaymentHistory;

  @NonNull
  public final RelativeLayout rlBankAccount;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBankAccountTitle;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBookingNumber;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDefaultAccount;

  @NonNull
  public final TextView tvPaymentHistoryTitle;

  @NonNull
  public final TextView tvPaymentStatus;

  /**
   * The parameter order fixes which view lands in which field, so a subclass must pass the views
   * in exactly this order. _localFieldCount is the number of observable fields the base class
   * tracks; it goes straight to ViewDataBinding with the component and root.
   */
  protected RowAccountsPaymentsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivOverflowMenu, LinearLayout llPaymentHistory, RelativeLayout rlBankAccount, TextView tvAccountNumber, TextView tvAmount, TextView tvBankAccountTitle, TextView tvBankName, TextView tvBookingNumber, TextView tvDate, TextView tvDefaultAccount, TextView tvPaymentHistoryTitle, TextView tvPaymentStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOverflowMenu = ivOverflowMenu;
    this.llPaymentHistory = llPaymentHistory;
    this.rlBankAccount = rlBankAccount;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAmount = tvAmount;
    this.tvBankAccountTitle = tvBankAccountTitle;
    this.tvBankName = tvBankName;
    this.tvBookingNumber = tvBookingNumber;
    this.tvDate = tvDate;
    this.tvDefaultAccount = tvDefaultAccount;
    this.tvPaymentHistoryTitle = tvPaymentHistoryTitle;
    this.tvPaymentStatus = tvPaymentStatus;
  }

  @NonNull
  public static RowAccountsPaymentsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the row takes layout params from root but is
    // not added to it; with attachToRoot true it is added at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static RowAccountsPaymentsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_accounts_payments_history and returns the binding for
    // its root; the explicit type argument gives a typed result without a cast.
    return ViewDataBinding.<RowAccountsPaymentsHistoryBinding>inflateInternal(inflater, R.layout.row_accounts_payments_history, root, attachToRoot, component);
  }

  @NonNull
  public static RowAccountsPaymentsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant for callers that have no parent view at hand.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static RowAccountsPaymentsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated root gets no layout params from a
    // parent and is attached nowhere, so the caller must add it to a container itself.
    return ViewDataBinding.<RowAccountsPaymentsHistoryBinding>inflateInternal(inflater, R.layout.row_accounts_payments_history, null, false, component);
  }

  /**
   * For a view already inflated from this layout, returns its binding using the default component.
   */
  public static RowAccountsPaymentsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   */
  @Deprecated
  public static RowAccountsPaymentsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is asked for the binding of this view under
    // R.layout.row_accounts_payments_history, and the ViewDataBinding it returns is cast to this
    // type.
    return (RowAccountsPaymentsHistoryBinding)bind(component, view, R.layout.row_accounts_payments_history);
  }
}
