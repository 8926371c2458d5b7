/*
 * Holds one typed reference per view of activity_add_account_first, handed in by the concrete
 * binding's constructor, and offers the static ways to get a binding. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout, and each bind overload ends in
 * ViewDataBinding.bind on a view already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.lorvera.samyguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
 * Binding for activity_add_account_first: the account holder's details, address and identity document photos.
 */
public abstract class ActivityAddAccountFirstBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so it refers to the same view for
   * the binding's whole life.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etLineOne;

  @NonNull
  public final EditText etLineTwo;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPostalCode;

  @NonNull
  public final EditText etState;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCancelBack;

  @NonNull
  public final ImageView ivCancelFront;

  @NonNull
  public final ImageView ivDocumentBack;

  @NonNull
  public final ImageView ivDocumentFront;

  /**
   * The layout's root; ActivityAddAccountFirstBindingImpl passes the view from slot 0 of its
   * bindings array here.
   */
  @NonNull
  public final LinearLayout llAddAccountFirstMain;

  @NonNull
  public final RelativeLayout rlAddDocumentBack;

  @NonNull
  public final RelativeLayout rlAddDocumentFront;

  @NonNull
  public final RelativeLayout rlDocumentBack;

  @NonNull
  public final RelativeLayout rlDocumentFront;

  @NonNull
  public final TextView tvDateOfBirth;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the concrete binding
   * passes 0. The views arrive in this parameter order, which is alphabetical, not the layout's
   * order.
   */
  protected ActivityAddAccountFirstBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSave, EditText etCity, EditText etEmail, EditText etFirstName, EditText etLastName, EditText etLineOne, EditText etLineTwo, EditText etPhone, EditText etPostalCode, EditText etState, ImageView ivBack, ImageView ivCancelBack, ImageView ivCancelFront, ImageView ivDocumentBack, ImageView ivDocumentFront, LinearLayout llAddAccountFirstMain, RelativeLayout rlAddDocumentBack, RelativeLayout rlAddDocumentFront, RelativeLayout rlDocumentBack, RelativeLayout rlDocumentFront, TextView tvDateOfBirth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etCity = etCity;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etLineOne = etLineOne;
    this.etLineTwo = etLineTwo;
    this.etPhone = etPhone;
    this.etPostalCode = etPostalCode;
    this.etState = etState;
    this.ivBack = ivBack;
    this.ivCancelBack = ivCancelBack;
    this.ivCancelFront = ivCancelFront;
    this.ivDocumentBack = ivDocumentBack;
    this.ivDocumentFront = ivDocumentFront;
    this.llAddAccountFirstMain = llAddAccountFirstMain;
    this.rlAddDocumentBack = rlAddDocumentBack;
    this.rlAddDocumentFront = rlAddDocumentFront;
    this.rlDocumentBack = rlDocumentBack;
    this.rlDocumentFront = rlDocumentFront;
    this.tvDateOfBirth = tvDateOfBirth;
  }

  @NonNull
  public static ActivityAddAccountFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has LayoutInflater's meaning: true adds the inflated root to root, false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static ActivityAddAccountFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAccountFirstBinding>inflateInternal(inflater, R.layout.activity_add_account_first, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAccountFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static ActivityAddAccountFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAccountFirstBinding>inflateInternal(inflater, R.layout.activity_add_account_first, null, false, component);
  }

  public static ActivityAddAccountFirstBinding bind(@NonNull View view) {
    // For a view already inflated from activity_add_account_first, such as an activity's content
    // view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   */
  @Deprecated
  public static ActivityAddAccountFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects the binding class for this layout.
    return (ActivityAddAccountFirstBinding)bind(component, view, R.layout.activity_add_account_first);
  }
}
