/*
 * Gives typed access to the two text input views of the dialog_bug_report layout, either by
 * inflating that layout or by attaching to a view already inflated from it. Each overload without
 * a component argument supplies DataBindingUtil's default component and delegates to its
 * deprecated counterpart, which passes the layout id to ViewDataBinding. The concrete subclass's
 * constructor fills both final view fields, so they are set for as long as the binding exists.
 */
package com.lorvera.samyguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogBugReportBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText textInputEdtMsg;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0 because it observes
   * no fields.
   */
  protected DialogBugReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText textInputEdtMsg, TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textInputEdtMsg = textInputEdtMsg;
    this.textInputLayout = textInputLayout;
  }

  @NonNull
  public static DialogBugReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBugReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The usual LayoutInflater rules apply: with attachToRoot true the inflated tree is added to
    // root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<DialogBugReportBinding>inflateInternal(inflater, R.layout.dialog_bug_report, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBugReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBugReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBugReportBinding>inflateInternal(inflater, R.layout.dialog_bug_report, null, false, component);
  }

  public static DialogBugReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBugReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast narrows
    // the general result to this type.
    return (DialogBugReportBinding)bind(component, view, R.layout.dialog_bug_report);
  }
}
