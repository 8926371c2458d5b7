/*
 * Turns an inflated view plus a layout resource id into the generated binding object for that
 * layout. A static SparseIntArray maps each of 69 layout ids to an internal number from 1 to 69.
 * getDataBinder switches on that number, checks the root view's tag against the exact string that
 * layout expects, and constructs its binding class. getLayoutId goes the other way, from tag to
 * layout id, through a lazily built HashMap, and convertBrIdToString names five variable ids.
 * Unknown layouts or tags give null or 0 rather than an error, while a missing or mismatched tag
 * for a known layout throws.
 */
package com.lorvera.samyguide;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.databinding.ActivityAddAccountFirstBindingImpl;
import com.lorvera.samyguide.databinding.ActivityAddAccountSecondBindingImpl;
import com.lorvera.samyguide.databinding.ActivityAutoCompleteBindingImpl;
import com.lorvera.samyguide.databinding.ActivityChangePasswordBindingImpl;
import com.lorvera.samyguide.databinding.ActivityChatBindingImpl;
import com.lorvera.samyguide.databinding.ActivityFaqBindingImpl;
import com.lorvera.samyguide.databinding.ActivityFavoriteFilterBindingImpl;
import com.lorvera.samyguide.databinding.ActivityFilterBindingImpl;
import com.lorvera.samyguide.databinding.ActivityForgotPasswordBindingImpl;
import com.lorvera.samyguide.databinding.ActivityFullAdBindingImpl;
import com.lorvera.samyguide.databinding.ActivityFullImageBindingImpl;
import com.lorvera.samyguide.databinding.ActivityGalleryBindingImpl;
import com.lorvera.samyguide.databinding.ActivityGalleryPictureBindingImpl;
import com.lorvera.samyguide.databinding.ActivityGuideInfoBindingImpl;
import com.lorvera.samyguide.databinding.ActivityLoginBindingImpl;
import com.lorvera.samyguide.databinding.ActivityMainBindingImpl;
import com.lorvera.samyguide.databinding.ActivityMapsAndLocationBindingImpl;
import com.lorvera.samyguide.databinding.ActivityNotificationsBindingImpl;
import com.lorvera.samyguide.databinding.ActivityPaymentsBindingImpl;
import com.lorvera.samyguide.databinding.ActivityPickupOptionBindingImpl;
import com.lorvera.samyguide.databinding.ActivityPresentationBindingImpl;
import com.lorvera.samyguide.databinding.ActivityRatesAndOptionsBindingImpl;
import com.lorvera.samyguide.databinding.ActivitySettingsBindingImpl;
import com.lorvera.samyguide.databinding.ActivitySignUpAsGuideBindingImpl;
import com.lorvera.samyguide.databinding.ActivitySignUpOneBindingImpl;
import com.lorvera.samyguide.databinding.ActivitySignUpTwoBindingImpl;
import com.lorvera.samyguide.databinding.ActivitySimCardBindingImpl;
import com.lorvera.samyguide.databinding.ActivitySplashBindingImpl;
import com.lorvera.samyguide.databinding.ActivityTravelDetailsBindingImpl;
import com.lorvera.samyguide.databinding.BottomSheetDialogBindingImpl;
import com.lorvera.samyguide.databinding.BottomsheetDialogNewBindingImpl;
import com.lorvera.samyguide.databinding.ChoosePhotoDialogBindingImpl;
import com.lorvera.samyguide.databinding.ChoosePhotoDialogBindingV23Impl;
import com.lorvera.samyguide.databinding.DialogBugReportBindingImpl;
import com.lorvera.samyguide.databinding.DialogPriceSelectorBindingImpl;
import com.lorvera.samyguide.databinding.FragmentBookingListBindingImpl;
import com.lorvera.samyguide.databinding.FragmentGuideInfoBindingImpl;
import com.lorvera.samyguide.databinding.FragmentHomeBindingImpl;
import com.lorvera.samyguide.databinding.FragmentHomeNewBindingImpl;
import com.lorvera.samyguide.databinding.FragmentLocationBindingImpl;
import com.lorvera.samyguide.databinding.FragmentMyProfileBindingImpl;
import com.lorvera.samyguide.databinding.FragmentMyTravellerBindingImpl;
import com.lorvera.samyguide.databinding.FragmentReviewBindingImpl;
import com.lorvera.samyguide.databinding.HomeNewBindingImpl;
import com.lorvera.samyguide.databinding.LayoutRequestBindingImpl;
import com.lorvera.samyguide.databinding.RowAccountsPaymentsHistoryBindingImpl;
import com.lorvera.samyguide.databinding.RowChatLeftBindingImpl;
import com.lorvera.samyguide.databinding.RowChatRightBindingImpl;
import com.lorvera.samyguide.databinding.RowExtraHoursBindingImpl;
import com.lorvera.samyguide.databinding.RowFaqListBindingImpl;
import com.lorvera.samyguide.databinding.RowFavoriteItemBindingImpl;
import com.lorvera.samyguide.databinding.RowFilterBindingImpl;
import com.lorvera.samyguide.databinding.RowGalleryBindingImpl;
import com.lorvera.samyguide.databinding.RowMyTravellersBindingImpl;
import com.lorvera.samyguide.databinding.RowNationalitySelectorItemBindingImpl;
import com.lorvera.samyguide.databinding.RowNotificationsBindingImpl;
import com.lorvera.samyguide.databinding.RowPickupOptionBindingImpl;
import com.lorvera.samyguide.databinding.RowPlaceholderGuideInfoBindingImpl;
import com.lorvera.samyguide.databinding.RowPlaceholderHomeScreenBindingImpl;
import com.lorvera.samyguide.databinding.RowPlaceholderMyTravellerBindingImpl;
import com.lorvera.samyguide.databinding.RowPlaceholderMyTravellerCardBindingImpl;
import com.lorvera.samyguide.databinding.RowPlaceholderNotificationBindingImpl;
import com.lorvera.samyguide.databinding.RowPriceSelectorItemBindingImpl;
import com.lorvera.samyguide.databinding.RowPriceSelectorItemDropdownBindingImpl;
import com.lorvera.samyguide.databinding.RowReviewListBindingImpl;
import com.lorvera.samyguide.databinding.ToolbarDetailSettingRequestBindingImpl;
import com.lorvera.samyguide.databinding.ToolbarFaqGradientBindingImpl;
import com.lorvera.samyguide.databinding.ToolbarTravelDetailBindingImpl;
import com.lorvera.samyguide.databinding.ToolbarWithTitleBindingImpl;
import com.lorvera.samyguide.databinding.ToolbarWithoutStatusSpaceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each overridden method below is an entry point the data-binding runtime calls through
 * DataBinderMapper. The class holds no instance state: every table is static and filled once
 * during class initialisation, so one instance behaves exactly like any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder treats any result above 0 as a known layout, so a constant set to 0 would
   * make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYADDACCOUNTFIRST = 1;

  /**
   * The numbers run 1, 2, 3 and so on with no gaps or repeats. Each must be unique, since two
   * layouts sharing a value would give duplicate case labels in getDataBinder's switch, which does
   * not compile.
   */
  private static final int LAYOUT_ACTIVITYADDACCOUNTSECOND = 2;

  private static final int LAYOUT_ACTIVITYAUTOCOMPLETE = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYCHAT = 5;

  private static final int LAYOUT_ACTIVITYFAQ = 6;

  private static final int LAYOUT_ACTIVITYFAVORITEFILTER = 7;

  private static final int LAYOUT_ACTIVITYFILTER = 8;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYFULLAD = 10;

  private static final int LAYOUT_ACTIVITYFULLIMAGE = 11;

  private static final int LAYOUT_ACTIVITYGALLERY = 12;

  private static final int LAYOUT_ACTIVITYGALLERYPICTURE = 13;

  private static final int LAYOUT_ACTIVITYGUIDEINFO = 14;

  private static final int LAYOUT_ACTIVITYLOGIN = 15;

  private static final int LAYOUT_ACTIVITYMAIN = 16;

  private static final int LAYOUT_ACTIVITYMAPSANDLOCATION = 17;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 18;

  private static final int LAYOUT_ACTIVITYPAYMENTS = 19;

  private static final int LAYOUT_ACTIVITYPICKUPOPTION = 20;

  private static final int LAYOUT_ACTIVITYPRESENTATION = 21;

  private static final int LAYOUT_ACTIVITYRATESANDOPTIONS = 22;

  private static final int LAYOUT_ACTIVITYSETTINGS = 23;

  private static final int LAYOUT_ACTIVITYSIGNUPASGUIDE = 24;

  private static final int LAYOUT_ACTIVITYSIGNUPONE = 25;

  private static final int LAYOUT_ACTIVITYSIGNUPTWO = 26;

  private static final int LAYOUT_ACTIVITYSIMCARD = 27;

  private static final int LAYOUT_ACTIVITYSPLASH = 28;

  private static final int LAYOUT_ACTIVITYTRAVELDETAILS = 29;

  /**
   * From here the ids move past the activity layouts to dialogs, fragments, rows and toolbars.
   * They follow the layout names in sorted order, but the code depends only on each value being
   * unique, not on the order.
   */
  private static final int LAYOUT_BOTTOMSHEETDIALOG = 30;

  private static final int LAYOUT_BOTTOMSHEETDIALOGNEW = 31;

  /**
   * choose_photo_dialog gets a single internal id even though two tag strings lead to it. The
   * choice between its two binding classes is made inside its switch case, by tag, not here.
   */
  private static final int LAYOUT_CHOOSEPHOTODIALOG = 32;

  private static final int LAYOUT_DIALOGBUGREPORT = 33;

  private static final int LAYOUT_DIALOGPRICESELECTOR = 34;

  private static final int LAYOUT_FRAGMENTBOOKINGLIST = 35;

  private static final int LAYOUT_FRAGMENTGUIDEINFO = 36;

  private static final int LAYOUT_FRAGMENTHOME = 37;

  private static final int LAYOUT_FRAGMENTHOMENEW = 38;

  private static final int LAYOUT_FRAGMENTLOCATION = 39;

  private static final int LAYOUT_FRAGMENTMYPROFILE = 40;

  private static final int LAYOUT_FRAGMENTMYTRAVELLER = 41;

  private static final int LAYOUT_FRAGMENTREVIEW = 42;

  private static final int LAYOUT_HOMENEW = 43;

  private static final int LAYOUT_LAYOUTREQUEST = 44;

  /**
   * Row layouts take ids 45 to 64. A row's root view reaching getDataBinder without its tag raises
   * the same exception as a screen's root view would.
   */
  private static final int LAYOUT_ROWACCOUNTSPAYMENTSHISTORY = 45;

  private static final int LAYOUT_ROWCHATLEFT = 46;

  private static final int LAYOUT_ROWCHATRIGHT = 47;

  private static final int LAYOUT_ROWEXTRAHOURS = 48;

  private static final int LAYOUT_ROWFAQLIST = 49;

  private static final int LAYOUT_ROWFAVORITEITEM = 50;

  private static final int LAYOUT_ROWFILTER = 51;

  private static final int LAYOUT_ROWGALLERY = 52;

  private static final int LAYOUT_ROWMYTRAVELLERS = 53;

  private static final int LAYOUT_ROWNATIONALITYSELECTORITEM = 54;

  private static final int LAYOUT_ROWNOTIFICATIONS = 55;

  private static final int LAYOUT_ROWPICKUPOPTION = 56;

  private static final int LAYOUT_ROWPLACEHOLDERGUIDEINFO = 57;

  private static final int LAYOUT_ROWPLACEHOLDERHOMESCREEN = 58;

  private static final int LAYOUT_ROWPLACEHOLDERMYTRAVELLER = 59;

  private static final int LAYOUT_ROWPLACEHOLDERMYTRAVELLERCARD = 60;

  private static final int LAYOUT_ROWPLACEHOLDERNOTIFICATION = 61;

  private static final int LAYOUT_ROWPRICESELECTORITEM = 62;

  private static final int LAYOUT_ROWPRICESELECTORITEMDROPDOWN = 63;

  private static final int LAYOUT_ROWREVIEWLIST = 64;

  private static final int LAYOUT_TOOLBARDETAILSETTINGREQUEST = 65;

  private static final int LAYOUT_TOOLBARFAQGRADIENT = 66;

  private static final int LAYOUT_TOOLBARTRAVELDETAIL = 67;

  private static final int LAYOUT_TOOLBARWITHTITLE = 68;

  /**
   * The highest id, 69, is also the count of layouts. A layout added after it would take 70 and
   * needs four things: a lookup entry, a switch case in getDataBinder and a tag entry in
   * InnerLayoutIdLookup, besides the constant itself. Without them it is reported as unknown.
   */
  private static final int LAYOUT_TOOLBARWITHOUTSTATUSSPACE = 69;

  /**
   * Maps Android layout resource ids to the dense internal ids above; the capacity 69 equals the
   * number of layouts, so filling it never resizes the array.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);

  static {
    // Translates each R.layout id into its internal id. The block runs once when the class is
    // initialised, before any method can read the table, and nothing writes to the table
    // afterwards. SparseIntArray keeps its keys sorted and finds them by binary search, so a
    // lookup among 69 entries takes about seven comparisons.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.activity_add_account_first, LAYOUT_ACTIVITYADDACCOUNTFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.activity_add_account_second, LAYOUT_ACTIVITYADDACCOUNTSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.activity_auto_complete, LAYOUT_ACTIVITYAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.activity_favorite_filter, LAYOUT_ACTIVITYFAVORITEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.activity_full_ad, LAYOUT_ACTIVITYFULLAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.activity_full_image, LAYOUT_ACTIVITYFULLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.activity_gallery_picture, LAYOUT_ACTIVITYGALLERYPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.activity_guide_info, LAYOUT_ACTIVITYGUIDEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.activity_maps_and_location, LAYOUT_ACTIVITYMAPSANDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.activity_payments, LAYOUT_ACTIVITYPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.activity_pickup_option, LAYOUT_ACTIVITYPICKUPOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.activity_presentation, LAYOUT_ACTIVITYPRESENTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.activity_rates_and_options, LAYOUT_ACTIVITYRATESANDOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.activity_sign_up_as_guide, LAYOUT_ACTIVITYSIGNUPASGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.activity_sign_up_one, LAYOUT_ACTIVITYSIGNUPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.activity_sign_up_two, LAYOUT_ACTIVITYSIGNUPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.activity_sim_card, LAYOUT_ACTIVITYSIMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.activity_travel_details, LAYOUT_ACTIVITYTRAVELDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.bottom_sheet_dialog, LAYOUT_BOTTOMSHEETDIALOG);
    // bottom_sheet_dialog and bottomsheet_dialog_new are separate resources with separate binding
    // classes and ids 30 and 31. Their names differ only by one underscore, so they are easy to
    // mix up when editing these lines.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.bottomsheet_dialog_new, LAYOUT_BOTTOMSHEETDIALOGNEW);
    // Only one entry exists for choose_photo_dialog, because both of its tag variants share the
    // same resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.choose_photo_dialog, LAYOUT_CHOOSEPHOTODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.dialog_bug_report, LAYOUT_DIALOGBUGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.dialog_price_selector, LAYOUT_DIALOGPRICESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.fragment_booking_list, LAYOUT_FRAGMENTBOOKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.fragment_guide_info, LAYOUT_FRAGMENTGUIDEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.fragment_my_profile, LAYOUT_FRAGMENTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.fragment_my_traveller, LAYOUT_FRAGMENTMYTRAVELLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.fragment_review, LAYOUT_FRAGMENTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.home_new, LAYOUT_HOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.layout_request, LAYOUT_LAYOUTREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.row_accounts_payments_history, LAYOUT_ROWACCOUNTSPAYMENTSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.row_chat_left, LAYOUT_ROWCHATLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.row_chat_right, LAYOUT_ROWCHATRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.row_extra_hours, LAYOUT_ROWEXTRAHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.row_faq_list, LAYOUT_ROWFAQLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.row_favorite_item, LAYOUT_ROWFAVORITEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.row_filter, LAYOUT_ROWFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.row_gallery, LAYOUT_ROWGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.row_my_travellers, LAYOUT_ROWMYTRAVELLERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.row_nationality_selector_item, LAYOUT_ROWNATIONALITYSELECTORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.row_notifications, LAYOUT_ROWNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.row_pickup_option, LAYOUT_ROWPICKUPOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.row_placeholder_guide_info, LAYOUT_ROWPLACEHOLDERGUIDEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.row_placeholder_home_screen, LAYOUT_ROWPLACEHOLDERHOMESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.row_placeholder_my_traveller, LAYOUT_ROWPLACEHOLDERMYTRAVELLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.row_placeholder_my_traveller_card, LAYOUT_ROWPLACEHOLDERMYTRAVELLERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.row_placeholder_notification, LAYOUT_ROWPLACEHOLDERNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.row_price_selector_item, LAYOUT_ROWPRICESELECTORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.row_price_selector_item_dropdown, LAYOUT_ROWPRICESELECTORITEMDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.row_review_list, LAYOUT_ROWREVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.toolbar_detail_setting_request, LAYOUT_TOOLBARDETAILSETTINGREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.toolbar_faq_gradient, LAYOUT_TOOLBARFAQGRADIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.toolbar_travel_detail, LAYOUT_TOOLBARTRAVELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.toolbar_with_title, LAYOUT_TOOLBARWITHTITLE);
    // This is the last of 69 puts, one per constant, so every internal id from 1 to 69 has exactly
    // one resource id pointing at it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.samyguide.R.layout.toolbar_without_status_space, LAYOUT_TOOLBARWITHOUTSTATUSSPACE);
  }

  /**
   * Binds a single root view. The layout id picks the switch case, the view's tag picks the exact
   * binding class, and the binding is constructed with the given component. Example: layoutId
   * R.layout.activity_chat gives internal id 5. The tag must then equal layout/activity_chat_0,
   * and the result is a new ActivityChatBindingImpl. A layout id not in the table returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id that is not one of the 69 binding layouts, the result is 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip to the null return without reading the view, so even a view with no tag
    // does not throw for them.
    if(localizedLayoutId > 0) {
      // The tag is needed because one resource id can stand for more than one layout variant, as
      // choose_photo_dialog shows, and the binding class depends on which variant was inflated.
      final Object tag = view.getTag();
      // A null tag for a known layout is a hard error, thrown as a RuntimeException rather than
      // returned as null. This is distinct from the IllegalArgumentException thrown later for a
      // tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares a String literal against the tag with equals. A non-String tag, or a
      // String differing in any character, never matches and reaches that case's throw. No case
      // falls through to the next, because every path in a case returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDACCOUNTFIRST: {
          if ("layout/activity_add_account_first_0".equals(tag)) {
            return new ActivityAddAccountFirstBindingImpl(component, view);
          }
          // The message carries the received tag. A mix-up such as a view tagged
          // layout/activity_faq_0 passed with activity_add_account_first's id can therefore be
          // read straight from the exception.
          throw new IllegalArgumentException("The tag for activity_add_account_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDACCOUNTSECOND: {
          if ("layout/activity_add_account_second_0".equals(tag)) {
            return new ActivityAddAccountSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_account_second is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTOCOMPLETE: {
          if ("layout/activity_auto_complete_0".equals(tag)) {
            return new ActivityAutoCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auto_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAQ: {
          if ("layout/activity_faq_0".equals(tag)) {
            return new ActivityFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVORITEFILTER: {
          if ("layout/activity_favorite_filter_0".equals(tag)) {
            return new ActivityFavoriteFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorite_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTER: {
          if ("layout/activity_filter_0".equals(tag)) {
            return new ActivityFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLAD: {
          if ("layout/activity_full_ad_0".equals(tag)) {
            return new ActivityFullAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLIMAGE: {
          if ("layout/activity_full_image_0".equals(tag)) {
            return new ActivityFullImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERY: {
          if ("layout/activity_gallery_0".equals(tag)) {
            return new ActivityGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERYPICTURE: {
          if ("layout/activity_gallery_picture_0".equals(tag)) {
            return new ActivityGalleryPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDEINFO: {
          if ("layout/activity_guide_info_0".equals(tag)) {
            return new ActivityGuideInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPSANDLOCATION: {
          if ("layout/activity_maps_and_location_0".equals(tag)) {
            return new ActivityMapsAndLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maps_and_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new ActivityNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTS: {
          if ("layout/activity_payments_0".equals(tag)) {
            return new ActivityPaymentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payments is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICKUPOPTION: {
          if ("layout/activity_pickup_option_0".equals(tag)) {
            return new ActivityPickupOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pickup_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRESENTATION: {
          if ("layout/activity_presentation_0".equals(tag)) {
            return new ActivityPresentationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_presentation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRATESANDOPTIONS: {
          if ("layout/activity_rates_and_options_0".equals(tag)) {
            return new ActivityRatesAndOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rates_and_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUPASGUIDE: {
          if ("layout/activity_sign_up_as_guide_0".equals(tag)) {
            return new ActivitySignUpAsGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up_as_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUPONE: {
          if ("layout/activity_sign_up_one_0".equals(tag)) {
            return new ActivitySignUpOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUPTWO: {
          if ("layout/activity_sign_up_two_0".equals(tag)) {
            return new ActivitySignUpTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIMCARD: {
          if ("layout/activity_sim_card_0".equals(tag)) {
            return new ActivitySimCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sim_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAVELDETAILS: {
          if ("layout/activity_travel_details_0".equals(tag)) {
            return new ActivityTravelDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_travel_details is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOG: {
          if ("layout/bottom_sheet_dialog_0".equals(tag)) {
            return new BottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGNEW: {
          if ("layout/bottomsheet_dialog_new_0".equals(tag)) {
            return new BottomsheetDialogNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_dialog_new is invalid. Received: " + tag);
        }
        // This is the only case that accepts two different tags.
        case  LAYOUT_CHOOSEPHOTODIALOG: {
          // The layout-v23 tag yields ChoosePhotoDialogBindingV23Impl. The two checks are exact
          // matches on different strings, so their order does not change which class is returned.
          if ("layout-v23/choose_photo_dialog_0".equals(tag)) {
            return new ChoosePhotoDialogBindingV23Impl(component, view);
          }
          // The plain layout tag yields ChoosePhotoDialogBindingImpl. Both classes go back through
          // the ViewDataBinding return type, so callers get one type either way.
          if ("layout/choose_photo_dialog_0".equals(tag)) {
            return new ChoosePhotoDialogBindingImpl(component, view);
          }
          // Any third tag, including one belonging to another layout, is rejected. A further
          // variant of this dialog would need its own branch here and its own key in
          // InnerLayoutIdLookup.
          throw new IllegalArgumentException("The tag for choose_photo_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBUGREPORT: {
          if ("layout/dialog_bug_report_0".equals(tag)) {
            return new DialogBugReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bug_report is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRICESELECTOR: {
          if ("layout/dialog_price_selector_0".equals(tag)) {
            return new DialogPriceSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_price_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGLIST: {
          if ("layout/fragment_booking_list_0".equals(tag)) {
            return new FragmentBookingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDEINFO: {
          if ("layout/fragment_guide_info_0".equals(tag)) {
            return new FragmentGuideInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMENEW: {
          if ("layout/fragment_home_new_0".equals(tag)) {
            return new FragmentHomeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATION: {
          if ("layout/fragment_location_0".equals(tag)) {
            return new FragmentLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPROFILE: {
          if ("layout/fragment_my_profile_0".equals(tag)) {
            return new FragmentMyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYTRAVELLER: {
          if ("layout/fragment_my_traveller_0".equals(tag)) {
            return new FragmentMyTravellerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_traveller is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVIEW: {
          if ("layout/fragment_review_0".equals(tag)) {
            return new FragmentReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review is invalid. Received: " + tag);
        }
        // home_new and fragment_home_new are separate layouts with internal ids 43 and 38 and
        // separate binding classes. Each case accepts only its own tag.
        case  LAYOUT_HOMENEW: {
          if ("layout/home_new_0".equals(tag)) {
            return new HomeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREQUEST: {
          if ("layout/layout_request_0".equals(tag)) {
            return new LayoutRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWACCOUNTSPAYMENTSHISTORY: {
          if ("layout/row_accounts_payments_history_0".equals(tag)) {
            return new RowAccountsPaymentsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_accounts_payments_history is invalid. Received: " + tag);
        }
        // row_chat_left and row_chat_right each have their own id and binding class. A tag for one
        // passed with the other's layout id throws instead of producing the wrong binding.
        case  LAYOUT_ROWCHATLEFT: {
          if ("layout/row_chat_left_0".equals(tag)) {
            return new RowChatLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_chat_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCHATRIGHT: {
          if ("layout/row_chat_right_0".equals(tag)) {
            return new RowChatRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_chat_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEXTRAHOURS: {
          if ("layout/row_extra_hours_0".equals(tag)) {
            return new RowExtraHoursBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_extra_hours is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFAQLIST: {
          if ("layout/row_faq_list_0".equals(tag)) {
            return new RowFaqListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_faq_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFAVORITEITEM: {
          if ("layout/row_favorite_item_0".equals(tag)) {
            return new RowFavoriteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_favorite_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFILTER: {
          if ("layout/row_filter_0".equals(tag)) {
            return new RowFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWGALLERY: {
          if ("layout/row_gallery_0".equals(tag)) {
            return new RowGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMYTRAVELLERS: {
          if ("layout/row_my_travellers_0".equals(tag)) {
            return new RowMyTravellersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_my_travellers is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWNATIONALITYSELECTORITEM: {
          if ("layout/row_nationality_selector_item_0".equals(tag)) {
            return new RowNationalitySelectorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_nationality_selector_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWNOTIFICATIONS: {
          if ("layout/row_notifications_0".equals(tag)) {
            return new RowNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPICKUPOPTION: {
          if ("layout/row_pickup_option_0".equals(tag)) {
            return new RowPickupOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_pickup_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPLACEHOLDERGUIDEINFO: {
          if ("layout/row_placeholder_guide_info_0".equals(tag)) {
            return new RowPlaceholderGuideInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_placeholder_guide_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPLACEHOLDERHOMESCREEN: {
          if ("layout/row_placeholder_home_screen_0".equals(tag)) {
            return new RowPlaceholderHomeScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_placeholder_home_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPLACEHOLDERMYTRAVELLER: {
          if ("layout/row_placeholder_my_traveller_0".equals(tag)) {
            return new RowPlaceholderMyTravellerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_placeholder_my_traveller is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPLACEHOLDERMYTRAVELLERCARD: {
          if ("layout/row_placeholder_my_traveller_card_0".equals(tag)) {
            return new RowPlaceholderMyTravellerCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_placeholder_my_traveller_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPLACEHOLDERNOTIFICATION: {
          if ("layout/row_placeholder_notification_0".equals(tag)) {
            return new RowPlaceholderNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_placeholder_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPRICESELECTORITEM: {
          if ("layout/row_price_selector_item_0".equals(tag)) {
            return new RowPriceSelectorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_price_selector_item is invalid. Received: " + tag);
        }
        // equals is exact, so the shorter row_price_selector_item tag never satisfies this case,
        // and this case's tag never satisfies the row_price_selector_item case.
        case  LAYOUT_ROWPRICESELECTORITEMDROPDOWN: {
          if ("layout/row_price_selector_item_dropdown_0".equals(tag)) {
            return new RowPriceSelectorItemDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_price_selector_item_dropdown is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWREVIEWLIST: {
          if ("layout/row_review_list_0".equals(tag)) {
            return new RowReviewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_review_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARDETAILSETTINGREQUEST: {
          if ("layout/toolbar_detail_setting_request_0".equals(tag)) {
            return new ToolbarDetailSettingRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_detail_setting_request is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARFAQGRADIENT: {
          if ("layout/toolbar_faq_gradient_0".equals(tag)) {
            return new ToolbarFaqGradientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_faq_gradient is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARTRAVELDETAIL: {
          if ("layout/toolbar_travel_detail_0".equals(tag)) {
            return new ToolbarTravelDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_travel_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARWITHTITLE: {
          if ("layout/toolbar_with_title_0".equals(tag)) {
            return new ToolbarWithTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_with_title is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARWITHOUTSTATUSSPACE: {
          if ("layout/toolbar_without_status_space_0".equals(tag)) {
            return new ToolbarWithoutStatusSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_without_status_space is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every
    // switch case returns or throws, and the 69 cases cover every non-zero value the table can
    // yield.
    return null;
  }

  /**
   * Handles a binding built over several root views. For every layout id it ends in null or an
   * exception and never constructs a binding, so any multi-view request comes back null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same translation as in the single-view method. A result of 0, for an unknown
    // layout, skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. For a known layout whose first view has no tag the
      // method throws, even though it would otherwise return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here.
    return null;
  }

  /**
   * Goes from a tag string to the R.layout id of the layout carrying it, with 0 meaning not found.
   * Example: layout/fragment_review_0 returns R.layout.fragment_review, and both
   * choose_photo_dialog tags return the same R.layout.choose_photo_dialog.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so that class is not initialised
    // and its 70 puts are not run just to answer a null.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initialises the nested class and fills its map. The lookup returns a
    // boxed Integer, or null when the tag is absent.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so an unknown tag yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR id to its variable name: 0 gives _all, 1 item, 2 user, 3 userDetails and 4 userInfo.
   * Any other id, including a negative one, gives null, because SparseArray.get returns null for
   * an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading sKeys initialises InnerBrLookup on first use, and the String is returned as is, null
    // included.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one depends on. The list always holds exactly one entry, a new
   * androidx base-adapters DataBinderMapperImpl created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed here because that class has the same simple name as this
    // one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id to name table. As a static nested class it is initialised on first use, not
   * when the outer class loads, so code that never converts BR ids never fills it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 matches the five puts below, ids 0 through 4.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Ids run 0 to 4 with no gaps, so any value outside that range is absent and maps to null.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "user");
      sKeys.put(3, "userDetails");
      sKeys.put(4, "userInfo");
    }
  }

  /**
   * Holds the tag to layout id map read only by getLayoutId. It is initialised lazily on first
   * access, in the same way as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 70 equals the number of entries below. HashMap rounds it up to a 128-slot
     * table whose resize threshold at the default load factor of 0.75 is 96, so the 70 puts never
     * trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(70);

    static {
      // Each key is the exact tag string getDataBinder checks for that layout. A key that differs
      // from the literal in the switch would let getLayoutId accept a tag that getDataBinder then
      // rejects.
      sKeys.put("layout/activity_add_account_first_0", com.lorvera.samyguide.R.layout.activity_add_account_first);
      sKeys.put("layout/activity_add_account_second_0", com.lorvera.samyguide.R.layout.activity_add_account_second);
      sKeys.put("layout/activity_auto_complete_0", com.lorvera.samyguide.R.layout.activity_auto_complete);
      sKeys.put("layout/activity_change_password_0", com.lorvera.samyguide.R.layout.activity_change_password);
      sKeys.put("layout/activity_chat_0", com.lorvera.samyguide.R.layout.activity_chat);
      sKeys.put("layout/activity_faq_0", com.lorvera.samyguide.R.layout.activity_faq);
      sKeys.put("layout/activity_favorite_filter_0", com.lorvera.samyguide.R.layout.activity_favorite_filter);
      sKeys.put("layout/activity_filter_0", com.lorvera.samyguide.R.layout.activity_filter);
      sKeys.put("layout/activity_forgot_password_0", com.lorvera.samyguide.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_full_ad_0", com.lorvera.samyguide.R.layout.activity_full_ad);
      sKeys.put("layout/activity_full_image_0", com.lorvera.samyguide.R.layout.activity_full_image);
      sKeys.put("layout/activity_gallery_0", com.lorvera.samyguide.R.layout.activity_gallery);
      sKeys.put("layout/activity_gallery_picture_0", com.lorvera.samyguide.R.layout.activity_gallery_picture);
      sKeys.put("layout/activity_guide_info_0", com.lorvera.samyguide.R.layout.activity_guide_info);
      sKeys.put("layout/activity_login_0", com.lorvera.samyguide.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.lorvera.samyguide.R.layout.activity_main);
      sKeys.put("layout/activity_maps_and_location_0", com.lorvera.samyguide.R.layout.activity_maps_and_location);
      sKeys.put("layout/activity_notifications_0", com.lorvera.samyguide.R.layout.activity_notifications);
      sKeys.put("layout/activity_payments_0", com.lorvera.samyguide.R.layout.activity_payments);
      sKeys.put("layout/activity_pickup_option_0", com.lorvera.samyguide.R.layout.activity_pickup_option);
      sKeys.put("layout/activity_presentation_0", com.lorvera.samyguide.R.layout.activity_presentation);
      sKeys.put("layout/activity_rates_and_options_0", com.lorvera.samyguide.R.layout.activity_rates_and_options);
      sKeys.put("layout/activity_settings_0", com.lorvera.samyguide.R.layout.activity_settings);
      sKeys.put("layout/activity_sign_up_as_guide_0", com.lorvera.samyguide.R.layout.activity_sign_up_as_guide);
      sKeys.put("layout/activity_sign_up_one_0", com.lorvera.samyguide.R.layout.activity_sign_up_one);
      sKeys.put("layout/activity_sign_up_two_0", com.lorvera.samyguide.R.layout.activity_sign_up_two);
      sKeys.put("layout/activity_sim_card_0", com.lorvera.samyguide.R.layout.activity_sim_card);
      sKeys.put("layout/activity_splash_0", com.lorvera.samyguide.R.layout.activity_splash);
      sKeys.put("layout/activity_travel_details_0", com.lorvera.samyguide.R.layout.activity_travel_details);
      sKeys.put("layout/bottom_sheet_dialog_0", com.lorvera.samyguide.R.layout.bottom_sheet_dialog);
      sKeys.put("layout/bottomsheet_dialog_new_0", com.lorvera.samyguide.R.layout.bottomsheet_dialog_new);
      // Two keys map to one value here, which is why the map holds 70 entries for 69 layouts. The
      // v23 tag and the plain tag lead to the same resource id.
      sKeys.put("layout-v23/choose_photo_dialog_0", com.lorvera.samyguide.R.layout.choose_photo_dialog);
      sKeys.put("layout/choose_photo_dialog_0", com.lorvera.samyguide.R.layout.choose_photo_dialog);
      sKeys.put("layout/dialog_bug_report_0", com.lorvera.samyguide.R.layout.dialog_bug_report);
      sKeys.put("layout/dialog_price_selector_0", com.lorvera.samyguide.R.layout.dialog_price_selector);
      sKeys.put("layout/fragment_booking_list_0", com.lorvera.samyguide.R.layout.fragment_booking_list);
      sKeys.put("layout/fragment_guide_info_0", com.lorvera.samyguide.R.layout.fragment_guide_info);
      sKeys.put("layout/fragment_home_0", com.lorvera.samyguide.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_new_0", com.lorvera.samyguide.R.layout.fragment_home_new);
      sKeys.put("layout/fragment_location_0", com.lorvera.samyguide.R.layout.fragment_location);
      sKeys.put("layout/fragment_my_profile_0", com.lorvera.samyguide.R.layout.fragment_my_profile);
      sKeys.put("layout/fragment_my_traveller_0", com.lorvera.samyguide.R.layout.fragment_my_traveller);
      sKeys.put("layout/fragment_review_0", com.lorvera.samyguide.R.layout.fragment_review);
      sKeys.put("layout/home_new_0", com.lorvera.samyguide.R.layout.home_new);
      sKeys.put("layout/layout_request_0", com.lorvera.samyguide.R.layout.layout_request);
      sKeys.put("layout/row_accounts_payments_history_0", com.lorvera.samyguide.R.layout.row_accounts_payments_history);
      sKeys.put("layout/row_chat_left_0", com.lorvera.samyguide.R.layout.row_chat_left);
      sKeys.put("layout/row_chat_right_0", com.lorvera.samyguide.R.layout.row_chat_right);
      sKeys.put("layout/row_extra_hours_0", com.lorvera.samyguide.R.layout.row_extra_hours);
      sKeys.put("layout/row_faq_list_0", com.lorvera.samyguide.R.layout.row_faq_list);
      sKeys.put("layout/row_favorite_item_0", com.lorvera.samyguide.R.layout.row_favorite_item);
      sKeys.put("layout/row_filter_0", com.lorvera.samyguide.R.layout.row_filter);
      sKeys.put("layout/row_gallery_0", com.lorvera.samyguide.R.layout.row_gallery);
      sKeys.put("layout/row_my_travellers_0", com.lorvera.samyguide.R.layout.row_my_travellers);
      sKeys.put("layout/row_nationality_selector_item_0", com.lorvera.samyguide.R.layout.row_nationality_selector_item);
      sKeys.put("layout/row_notifications_0", com.lorvera.samyguide.R.layout.row_notifications);
      sKeys.put("layout/row_pickup_option_0", com.lorvera.samyguide.R.layout.row_pickup_option);
      sKeys.put("layout/row_placeholder_guide_info_0", com.lorvera.samyguide.R.layout.row_placeholder_guide_info);
      sKeys.put("layout/row_placeholder_home_screen_0", com.lorvera.samyguide.R.layout.row_placeholder_home_screen);
      sKeys.put("layout/row_placeholder_my_traveller_0", com.lorvera.samyguide.R.layout.row_placeholder_my_traveller);
      sKeys.put("layout/row_placeholder_my_traveller_card_0", com.lorvera.samyguide.R.layout.row_placeholder_my_traveller_card);
      sKeys.put("layout/row_placeholder_notification_0", com.lorvera.samyguide.R.layout.row_placeholder_notification);
      sKeys.put("layout/row_price_selector_item_0", com.lorvera.samyguide.R.layout.row_price_selector_item);
      sKeys.put("layout/row_price_selector_item_dropdown_0", com.lorvera.samyguide.R.layout.row_price_selector_item_dropdown);
      sKeys.put("layout/row_review_list_0", com.lorvera.samyguide.R.layout.row_review_list);
      sKeys.put("layout/toolbar_detail_setting_request_0", com.lorvera.samyguide.R.layout.toolbar_detail_setting_request);
      sKeys.put("layout/toolbar_faq_gradient_0", com.lorvera.samyguide.R.layout.toolbar_faq_gradient);
      sKeys.put("layout/toolbar_travel_detail_0", com.lorvera.samyguide.R.layout.toolbar_travel_detail);
      sKeys.put("layout/toolbar_with_title_0", com.lorvera.samyguide.R.layout.toolbar_with_title);
      // This is the 70th put. The key set now matches, string for string, the tags accepted in
      // getDataBinder's switch.
      sKeys.put("layout/toolbar_without_status_space_0", com.lorvera.samyguide.R.layout.toolbar_without_status_space);
    }
  }
}
