/*
 * Declares the typed binding for the activity_settings layout. Its public final fields expose the
 * layout's views, among them an included toolbar binding and a CircleImageView, and it holds a
 * bindable ModelUserInfo item for the layout's expressions. Static inflate and bind factories all
 * route to the data binding library with R.layout.activity_settings. setItem is abstract, so the
 * instance those factories return supplies it.
 */
package com.lorvera.samyguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.models.ModelUserInfo;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLayout;

  /**
   * Circular ImageView from the de.hdodenhof library, not a platform widget.
   */
  @NonNull
  public final CircleImageView civUserImage;

  /**
   * AppCompatEditText rather than a plain EditText, like the other three et fields.
   */
  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etFirstName;

  @NonNull
  public final AppCompatEditText etLastName;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llTrackingUpdates;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final RelativeLayout rlMainSettings;

  @NonNull
  public final SwitchCompat switchNotification;

  @NonNull
  public final TextView textCopyrightId;

  /**
   * Binding of an included toolbar layout rather than a view; reach its own views through this
   * object.
   */
  @NonNull
  public final ToolbarDetailSettingRequestBinding toolbarLayout;

  @NonNull
  public final TextView tvAllowNotification;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvConfidentiality;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvDateOfBirth;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvEditPhoto;

  @NonNull
  public final TextView tvFacebook;

  @NonNull
  public final TextView tvInstagram;

  @NonNull
  public final TextView tvLinkedin;

  @NonNull
  public final TextView tvReportBug;

  @NonNull
  public final TextView tvSignOut;

  @NonNull
  public final TextView tvTermsOfService;

  @NonNull
  public final TextView tvTwitter;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final TextView tvWebsite;

  /**
   * Returned unchanged by getItem; it stays null until an item is set.
   */
  @Bindable
  protected ModelUserInfo mItem;

  /**
   * Only copies the thirty-one views into the fields in parameter order; swapping two arguments of
   * the same type would put a view in the wrong field without any error.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnLayout, CircleImageView civUserImage, AppCompatEditText etEmail,
      AppCompatEditText etFirstName, AppCompatEditText etLastName, AppCompatEditText etPhoneNumber,
      LinearLayout llGender, LinearLayout llTrackingUpdates, RadioButton rbFemale,
      RadioButton rbMale, RadioGroup rgGender, RelativeLayout rlMainSettings,
      SwitchCompat switchNotification, TextView textCopyrightId,
      ToolbarDetailSettingRequestBinding toolbarLayout, TextView tvAllowNotification,
      TextView tvChangePassword, TextView tvConfidentiality, TextView tvContactUs,
      TextView tvDateOfBirth, TextView tvDeleteAccount, TextView tvEditPhoto, TextView tvFacebook,
      TextView tvInstagram, TextView tvLinkedin, TextView tvReportBug, TextView tvSignOut,
      TextView tvTermsOfService, TextView tvTwitter, TextView tvVersionName, TextView tvWebsite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.civUserImage = civUserImage;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhoneNumber = etPhoneNumber;
    this.llGender = llGender;
    this.llTrackingUpdates = llTrackingUpdates;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgGender = rgGender;
    this.rlMainSettings = rlMainSettings;
    this.switchNotification = switchNotification;
    this.textCopyrightId = textCopyrightId;
    this.toolbarLayout = toolbarLayout;
    this.tvAllowNotification = tvAllowNotification;
    this.tvChangePassword = tvChangePassword;
    this.tvConfidentiality = tvConfidentiality;
    this.tvContactUs = tvContactUs;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvEditPhoto = tvEditPhoto;
    this.tvFacebook = tvFacebook;
    this.tvInstagram = tvInstagram;
    this.tvLinkedin = tvLinkedin;
    this.tvReportBug = tvReportBug;
    this.tvSignOut = tvSignOut;
    this.tvTermsOfService = tvTermsOfService;
    this.tvTwitter = tvTwitter;
    this.tvVersionName = tvVersionName;
    this.tvWebsite = tvWebsite;
  }

  /**
   * Abstract; the implementing subclass decides how the item reaches the views.
   */
  public abstract void setItem(@Nullable ModelUserInfo item);

  @Nullable
  public ModelUserInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless one was registered globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_settings into root, attaching only when attachToRoot is
    // true, and returns the binding created for it.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned root is detached, and the caller must add it.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from activity_settings; the cast assumes the view came
    // from that layout.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
