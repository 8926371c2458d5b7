package com.lorvera.samyguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.R;

/**
 * Binding for activity_add_account_second: the bank account holder, bank name and account number.
 */
public abstract class ActivityAddAccountSecondBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegisterBank;

  @NonNull
  public final EditText etBankAccountNumber;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etHolderName;

  @NonNull
  public final ImageView ivBack;

  /**
   * The views come in alphabetical field order. The Impl passes each one from its slot in the
   * mapBindings array.
   */
  protected ActivityAddAccountSecondBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnRegisterBank, EditText etBankAccountNumber, EditText etBankName, EditText etHolderName, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegisterBank = btnRegisterBank;
    this.etBankAccountNumber = etBankAccountNumber;
    this.etBankName = etBankName;
    this.etHolderName = etHolderName;
    this.ivBack = ivBack;
  }

  @NonNull
  public static ActivityAddAccountSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static ActivityAddAccountSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data binding mapper picks the concrete binding class for this layout id.
    return ViewDataBinding.<ActivityAddAccountSecondBinding>inflateInternal(inflater, R.layout.activity_add_account_second, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAccountSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static ActivityAddAccountSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller places binding.getRoot() itself.
    return ViewDataBinding.<ActivityAddAccountSecondBinding>inflateInternal(inflater, R.layout.activity_add_account_second, null, false, component);
  }

  /**
   * The view must be the root inflated from activity_add_account_second.
   */
  public static ActivityAddAccountSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   */
  @Deprecated
  public static ActivityAddAccountSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id fixes which binding class the mapper returns.
    return (ActivityAddAccountSecondBinding)bind(component, view, R.layout.activity_add_account_second);
  }
}
