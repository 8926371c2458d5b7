/*
 * Shows the signed-in user's bookings in two tabs, upcoming and past, using a single shared
 * RecyclerView. Each fetch fills two cached source lists. It then copies the list for the selected
 * tab (tracked in isUpcoming) into bookingDataList, the list the adapter holds. A null response
 * from the booking or report call starts a token refresh: the fragment records which call to
 * repeat in API_AFTER_REFRESH_TOKEN, and onOauthSuccess saves the new token and reruns that call.
 * Row overflow buttons open a popup leading to trip details, a map, the dialer, chat, or an
 * issue-report dialog that posts through the settings presenter.
 */
package com.lorvera.samyguide.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.activities.ChatActivity;
import com.lorvera.samyguide.activities.GuideInfoActivity;
import com.lorvera.samyguide.activities.HomeActivity;
import com.lorvera.samyguide.activities.TripDetailActivity;
import com.lorvera.samyguide.adapters.MyTravellerListAdapter;
import com.lorvera.samyguide.apiPresenter.BookingPresenter;
import com.lorvera.samyguide.apiPresenter.OauthLoginPresenter;
import com.lorvera.samyguide.apiPresenter.SettingPresenter;
import com.lorvera.samyguide.databinding.DialogBugReportBinding;
import com.lorvera.samyguide.databinding.FragmentMyTravellerBinding;
import com.lorvera.samyguide.extras.NetworkAlertUtility;
import com.lorvera.samyguide.interfaces.IBookingView;
import com.lorvera.samyguide.interfaces.IOauthView;
import com.lorvera.samyguide.interfaces.ISettingView;
import com.lorvera.samyguide.models.ModelBookingData;
import com.lorvera.samyguide.models.ResponseBookingData;
import com.lorvera.samyguide.models.ResponseBookingList;
import com.lorvera.samyguide.models.ResponseDefault;
import com.lorvera.samyguide.models.ResponseOauthLogin;
import com.lorvera.samyguide.models.ResponseUserList;
import com.lorvera.samyguide.storage.SessionManager;
import com.tapadoo.alerter.Alerter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyTravellersFragment extends Fragment implements View.OnClickListener, IBookingView, IOauthView, ISettingView, MyTravellerListAdapter.MyTripListClickListener {

    /**
     * Host activity captured in onCreate; used as the Context for network checks, presenter calls
     * and dialogs, and cast to HomeActivity for alerts and logout.
     */
    private Context mActivity;
    /**
     * Names the call to replay after a token refresh, either "BOOKING_LIST" or "BOOKING_ISSUE", or
     * empty when none is pending; onOauthSuccess clears it before replaying.
     */
    private String API_AFTER_REFRESH_TOKEN = "";
    /**
     * upcomingTripList and historyTripList cache the last fetched split. bookingDataList is the
     * same object handed to the adapter in setAdapter, so it is only cleared and refilled in
     * place, followed by notifyDataSetChanged.
     */
    private ArrayList<ModelBookingData> upcomingTripList, historyTripList, bookingDataList;
    private MyTravellerListAdapter myTripListAdapter;
    private BookingPresenter bookingPresenter;
    private FragmentMyTravellerBinding binding;
    private OauthLoginPresenter oauthLoginPresenter;
    private SettingPresenter settingPresenter;
    /**
     * Kept as a field so the positive button's listener and onSendMailSuccess can reach the
     * dialog; onSendMailSuccess dismisses it once a report is accepted.
     */
    private AlertDialog alertDialogReportIssue;
    /**
     * Trimmed text from the report dialog, stored so callSendReportApi can send the same message
     * again when it is replayed after a token refresh.
     */
    private String reportMessage = "";
    /**
     * Booking the open report refers to; -1 means none. It is set from the popup before the dialog
     * opens and reset to -1 after a successful send.
     */
    private int currentBookingId = -1;
    /**
     * Mirrors the selected tab and starts true, matching the true passed to the adapter in
     * setAdapter. It decides which list a fresh fetch shows and whether the meeting-place item
     * appears.
     */
    private boolean isUpcoming = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Captured here, before onCreateView, which needs it at once for the adapter, layout
        // manager and network check.
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_traveller, container, false);

        // The lists and adapter must exist before the tab listener or any booking callback clears
        // and refills them.
        setAdapter();

        // Each presenter gets this fragment as its view, so its results come back through the
        // callbacks further down.
        bookingPresenter = new BookingPresenter();
        bookingPresenter.setView(this);

        oauthLoginPresenter = new OauthLoginPresenter();
        oauthLoginPresenter.setView(this);

        settingPresenter = new SettingPresenter();
        settingPresenter.setView(this);

        // First fetch for this view; the reply is handled in onBookingListSuccess.
        getBookingList();

        // Switching tabs makes no network call. bookingDataList is emptied, then refilled from the
        // matching cached list; if that list is empty, the tab's empty-state text is shown and the
        // list is hidden.
        binding.rgTab.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            bookingDataList.clear();
            if (checkedId == R.id.rbUpcoming) {
                isUpcoming = true;
                // The adapter is given the tab flag too, as it was constructed with one.
                myTripListAdapter.setUpcoming(true);
                if (upcomingTripList != null && !upcomingTripList.isEmpty()) {
                    bookingDataList.addAll(upcomingTripList);
                    binding.tvNoItem.setVisibility(View.GONE);
                    binding.rvBookingList.setVisibility(View.VISIBLE);
                    myTripListAdapter.notifyDataSetChanged();
                } else {
                    binding.tvNoItem.setText(R.string.text_no_trips_to_come);
                    binding.tvNoItem.setVisibility(View.VISIBLE);
                    binding.rvBookingList.setVisibility(View.GONE);
                }
            } else {
                isUpcoming = false;
                myTripListAdapter.setUpcoming(false);
                if (historyTripList != null && !historyTripList.isEmpty()) {
                    bookingDataList.addAll(historyTripList);
                    binding.tvNoItem.setVisibility(View.GONE);
                    binding.rvBookingList.setVisibility(View.VISIBLE);
                    myTripListAdapter.notifyDataSetChanged();
                } else {
                    binding.tvNoItem.setText(R.string.text_no_past_trips);
                    binding.tvNoItem.setVisibility(View.VISIBLE);
                    binding.rvBookingList.setVisibility(View.GONE);
                }
            }

        });

        binding.srlMyTravellers.setOnRefreshListener(() -> {
            // The pull-to-refresh spinner is stopped at once, before the fetch starts, so it does
            // not stay visible while the request runs.
            binding.srlMyTravellers.setRefreshing(false);
            getBookingList();
        });

        return binding.getRoot();
    }

    /**
     * Requests both booking lists with a multipart role_id field and an Authorization header of
     * the form token type, a space, then access token; for example, type "Bearer" and token "abc"
     * give "Bearer abc". When offline, only the failure alert shows and no callback follows.
     */
    private void getBookingList() {
        if (NetworkAlertUtility.isInternetConnection(mActivity)) {
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(mActivity);
            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("role_id", RequestBody.create(MediaType.parse("multipart/form-data"), "2"));

            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

            bookingPresenter.getBookingList(mActivity, params, headers);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(mActivity);
        }
    }

    /**
     * Sends a refresh-token grant carrying the stored refresh token through the OAuth presenter;
     * the reply arrives in onOauthSuccess. When offline, API_AFTER_REFRESH_TOKEN stays set and
     * nothing is replayed until a later refresh succeeds.
     */
    private void callRefreshToken() {
        if (NetworkAlertUtility.isInternetConnection(mActivity)) {

            ResponseOauthLogin responseData = SessionManager.getTokenDetail(mActivity);

            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "refreshtoken"));
            params.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"), "6"));
            params.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"),
                    "YOUR_CLIENT_SECRET"));
            params.put("refresh_token", RequestBody.create(MediaType.parse("multipart/form-data"), responseData.getRefresh_token()));

            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", responseData.getToken_type() + " " + responseData.getAccess_token());

            oauthLoginPresenter.oauthLogin(mActivity, params, headers);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(mActivity);
        }
    }

    /**
     * Creates the three lists once per view. The adapter receives bookingDataList itself, the tag
     * "MyTravellers" and true for the upcoming tab, matching the initial isUpcoming.
     */
    private void setAdapter() {

        upcomingTripList = new ArrayList<>();
        historyTripList = new ArrayList<>();
        bookingDataList = new ArrayList<>();

        myTripListAdapter = new MyTravellerListAdapter(mActivity, "MyTravellers", bookingDataList, true, this);
        RecyclerView.LayoutManager embeddedLayoutManager = new LinearLayoutManager(mActivity);
        binding.rvBookingList.setLayoutManager(embeddedLayoutManager);
        binding.rvBookingList.setItemAnimator(new DefaultItemAnimator());
        binding.rvBookingList.setAdapter(myTripListAdapter);
    }

    /**
     * Builds a fresh popup for each tap from menu_my_travellers, recolours every title with a
     * span, and hides items by tab and booking state. The click listener captures this row's
     * values, so each popup acts only on the booking that opened it.
     */
    private void showOptionsMenu(View view, int bookingId, int status, String meetingPlace, String chatId, String phone, int travellerProfileId, String travellerName,
                                 String travellerLastName, String travellerImage, String travellerId, boolean isTravellerDeleted) {

        PopupMenu popup = new PopupMenu(view.getContext(), view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_my_travellers, popup.getMenu());

        MenuItem menuBookingSummary = popup.getMenu().findItem(R.id.menuBookingSummary);
        MenuItem menuMeetingPlace = popup.getMenu().findItem(R.id.menuMeetingPlace);
        MenuItem menuChat = popup.getMenu().findItem(R.id.menuChat);
        MenuItem menuContactPhone = popup.getMenu().findItem(R.id.menuContactPhone);
        MenuItem menuViewProfile = popup.getMenu().findItem(R.id.menuViewProfile);
        MenuItem menuReport = popup.getMenu().findItem(R.id.menuReport);

        // The report item gets its own colour; every other item uses color_option_menu.
        SpannableString spannableStringReport = new SpannableString(getResources().getString(R.string.menu_report_an_issue));
        spannableStringReport.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_block_menu)), 0, spannableStringReport.length(), 0);
        menuReport.setTitle(spannableStringReport);

        SpannableString spannableStringBookingSummary = new SpannableString(getResources().getString(R.string.menu_see_the_summary));
        spannableStringBookingSummary.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_option_menu)), 0, spannableStringBookingSummary.length(), 0);
        menuBookingSummary.setTitle(spannableStringBookingSummary);

        SpannableString spannableStringMeetingTitle = new SpannableString(getResources().getString(R.string.menu_go_to_the_meeting_place));
        spannableStringMeetingTitle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_option_menu)), 0, spannableStringMeetingTitle.length(), 0);
        menuMeetingPlace.setTitle(spannableStringMeetingTitle);
        // The meeting-place item appears only on the upcoming tab, judged by isUpcoming when the
        // popup opens.
        if (!isUpcoming) {
            menuMeetingPlace.setVisible(false);
        }

        SpannableString spannableStringContactTitle = new SpannableString(getResources().getString(R.string.menu_contact_by_phone));
        spannableStringContactTitle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_option_menu)), 0, spannableStringContactTitle.length(), 0);
        menuContactPhone.setTitle(spannableStringContactTitle);
        // Phone and chat are only offered for bookings with status 1 whose traveller is not deleted.
        if (status == 1 && !isTravellerDeleted) {
            menuContactPhone.setVisible(true);
        } else {
            menuContactPhone.setVisible(false);
        }

        // "#USER#" in the resource text is replaced by the traveller's first name. The item is
        // then hidden for every booking, so its click case below only runs if this visibility
        // changes.
        SpannableString spannableStringProfileTitle = new SpannableString(getResources().getString(R.string.menu_view_user_profile).replace("#USER#", travellerName));
        spannableStringProfileTitle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_option_menu)), 0, spannableStringProfileTitle.length(), 0);
        menuViewProfile.setTitle(spannableStringProfileTitle);
        menuViewProfile.setVisible(false);

        // Title is the resource text, a space, then the first name only.
        SpannableString spannableStringChatTitle = new SpannableString(getResources().getString(R.string.menu_chat_with) + " " + travellerName);
        spannableStringChatTitle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_option_menu)), 0, spannableStringChatTitle.length(), 0);
        menuChat.setTitle(spannableStringChatTitle);
        if (status == 1 && !isTravellerDeleted) {
            menuChat.setVisible(true);
        } else {
            menuChat.setVisible(false);
        }

        //registering popup with OnMenuItemClickListener
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.menuReport:
                    popup.dismiss();
                    // The booking id is stored before the dialog opens because callSendReportApi
                    // reads it from the field, including when it is replayed after a token
                    // refresh.
                    currentBookingId = bookingId;
                    dialogContactReport();
                    break;
                case R.id.menuBookingSummary:
                    popup.dismiss();
                    // Passes the booking id, this fragment's tag and the current tab flag to the
                    // detail screen.
                    startActivity(new Intent(mActivity, TripDetailActivity.class)
                            .putExtra("booking_id", bookingId)
                            .putExtra("fragment_tag", "MyTravellers")
                            .putExtra("is_upcoming", isUpcoming)
                    );
                    break;
                case R.id.menuMeetingPlace:
                    popup.dismiss();
                    // The raw meeting-place text becomes the q parameter of a maps URL, which is
                    // opened with ACTION_VIEW.
                    String uri = "http://maps.google.co.in/maps?q=" + meetingPlace;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(intent);
                    break;
                case R.id.menuContactPhone:
                    popup.dismiss();
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call, so no call permission is involved.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:".concat(phone)));
                    startActivity(callIntent);
                    break;
                case R.id.menuViewProfile:
                    popup.dismiss();
                    startActivity(new Intent(mActivity, GuideInfoActivity.class)
                            .putExtra("profile_id", travellerProfileId)
                    );
                    break;
                case R.id.menuChat:
                    popup.dismiss();
                    // Uses the same extras as chatButtonClicked; the name extra is the first name,
                    // a space, then the last name.
                    startActivity(new Intent(mActivity, ChatActivity.class)
                            .putExtra("chat_id", chatId)
                            .putExtra("traveller_name", travellerName.concat(" ").concat(travellerLastName))
                            .putExtra("traveller_id", travellerId)
                            .putExtra("traveller_image", travellerImage)
                    );
                    break;
            }
            // Returning true marks every click as handled, including ids the switch does not
            // match.
            return true;
        });

        popup.show(); //showing popup menu
    }

    /**
     * Builds the report dialog around the bug-report layout, opens the keyboard and focuses the
     * message field, then shows the dialog. Sending is wired in the show listener below.
     */
    private void dialogContactReport() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
        dialog.setTitle(R.string.report_an_issue_title);
        dialog.setMessage(R.string.report_an_issue_message);

        DialogBugReportBinding dialogBugReportBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_bug_report, null, false);

        dialog.setView(dialogBugReportBinding.getRoot());
        dialogBugReportBinding.textInputLayout.setErrorEnabled(true);
        dialog.setCancelable(true);

        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is explicitly hidden, which is why both
        // cancel and a valid submit toggle it off.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        dialogBugReportBinding.textInputEdtMsg.requestFocus();

        dialog.setNegativeButton(getString(R.string.btn_cancel), (dialogInterface, i) -> {
            dialogInterface.cancel();
            imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
        });

        // The positive button's listener is set in the show listener so an empty message keeps the dialog open
        dialog.setPositiveButton(getString(R.string.btn_report_an_issue), null);
        alertDialogReportIssue = dialog.create();

        // Buttons are looked up only on show, since AlertDialog creates them when the dialog is
        // shown and getButton returns null before that.
        alertDialogReportIssue.setOnShowListener(dialogInterface -> {
            Button btnCancel = alertDialogReportIssue.getButton(DialogInterface.BUTTON_NEGATIVE);
            btnCancel.setTextColor(getResources().getColor(R.color.colorHaveLockBlueTwo));
            btnCancel.setAllCaps(false);

            Button btnReportAnIssue = alertDialogReportIssue.getButton(DialogInterface.BUTTON_POSITIVE);
            btnReportAnIssue.setTextColor(getResources().getColor(R.color.colorMonza));
            btnReportAnIssue.setAllCaps(false);
            btnReportAnIssue.setOnClickListener(view -> {

                // The text is trimmed, so input that is only whitespace counts as empty, shows the
                // error and leaves the dialog open.
                reportMessage = Objects.requireNonNull(dialogBugReportBinding.textInputEdtMsg.getText()).toString().trim();

                if (reportMessage.isEmpty()) {
                    dialogBugReportBinding.textInputEdtMsg.requestFocus();
                    dialogBugReportBinding.textInputLayout.setError(getString(R.string.alert_text_empty_bug_report_description));
                } else {
                    imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
                    // The dialog stays open here; onSendMailSuccess dismisses it only after a
                    // non-null reply.
                    callSendReportApi();
                }
            });
        });
        alertDialogReportIssue.show();
    }

    /**
     * Posts the report as multipart text fields: mail_for "booking_issue", the trimmed message,
     * and the booking id as a string, so booking 42 is sent as "42". Both values come from fields,
     * so a replay after a token refresh sends the same report.
     */
    private void callSendReportApi() {
        if (NetworkAlertUtility.isInternetConnection(mActivity)) {
            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("mail_for", RequestBody.create(MediaType.parse("multipart/form-data"), "booking_issue"));
            params.put("message", RequestBody.create(MediaType.parse("multipart/form-data"), reportMessage));
            params.put("booking_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(currentBookingId)));

            ResponseOauthLogin responseData = SessionManager.getTokenDetail(mActivity.getApplicationContext());

            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", responseData.getToken_type() + " " + responseData.getAccess_token());

            settingPresenter.sendMail(mActivity, params, headers);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(mActivity);
        }
    }

    @Override
    public void onBookingListSuccess(ResponseBookingList body) {
        // A null body triggers a token refresh, after which the list is requested again
        if (body == null) {
            API_AFTER_REFRESH_TOKEN = "BOOKING_LIST";
            callRefreshToken();
        } else {
            // All three lists are emptied first, so a refresh replaces earlier results instead of
            // adding to them.
            bookingDataList.clear();
            upcomingTripList.clear();
            historyTripList.clear();

            if (body.getBookingList() != null) {

                // Only upcoming entries with status 1 are kept; given statuses 1, 0, 1, the first
                // and third are kept.
                if (body.getBookingList().getUpcomingList() != null) {
                    for (int i = 0; i < body.getBookingList().getUpcomingList().size(); i++) {
                        if (body.getBookingList().getUpcomingList().get(i).getStatus() == 1) {
                            upcomingTripList.add(body.getBookingList().getUpcomingList().get(i));
                        }
                    }
                }

                if (body.getBookingList().getHistoryList() != null) {
                    // Past entries are all kept, whatever their status.
                    historyTripList.addAll(body.getBookingList().getHistoryList());
                }

                // Only the active tab's list is copied into the adapter's list; the other stays
                // cached until a tab switch.
                if (isUpcoming) {
                    if (upcomingTripList.isEmpty()) {
                        binding.tvNoItem.setText(R.string.text_no_trips_to_come);
                        binding.tvNoItem.setVisibility(View.VISIBLE);
                        binding.rvBookingList.setVisibility(View.GONE);
                    } else {
                        bookingDataList.addAll(upcomingTripList);
                        binding.tvNoItem.setVisibility(View.GONE);
                        binding.rvBookingList.setVisibility(View.VISIBLE);
                        myTripListAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (historyTripList.isEmpty()) {
                        binding.tvNoItem.setText(R.string.text_no_past_trips);
                        binding.tvNoItem.setVisibility(View.VISIBLE);
                        binding.rvBookingList.setVisibility(View.GONE);
                    } else {
                        bookingDataList.addAll(historyTripList);
                        binding.tvNoItem.setVisibility(View.GONE);
                        binding.rvBookingList.setVisibility(View.VISIBLE);
                        myTripListAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                // A body with no booking list shows the current tab's empty text and hides the
                // list.
                if (isUpcoming) {
                    binding.tvNoItem.setText(R.string.text_no_trips_to_come);
                } else {
                    binding.tvNoItem.setText(R.string.text_no_past_trips);
                }
                binding.tvNoItem.setVisibility(View.VISIBLE);
                binding.rvBookingList.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSendMailSuccess(ResponseDefault body) {
        // A null body queues the report call for replay and refreshes the token. Otherwise the
        // dialog closes, the server message shows in a green alert, and the booking id returns to
        // -1.
        if (body == null) {
            API_AFTER_REFRESH_TOKEN = "BOOKING_ISSUE";
            callRefreshToken();
        } else {
            alertDialogReportIssue.dismiss();
            Alerter.create((HomeActivity) mActivity).setText(body.getMessage()).setBackgroundColorRes(R.color.color_green).show();
            currentBookingId = -1;
        }
    }

    @Override
    public void onOauthSuccess(ResponseOauthLogin body) {
        // The new token is saved before the replay, so the retried call builds its Authorization
        // header from it.
        SessionManager.saveTokenDetail(mActivity, body);
        // Only the two known names trigger a replay; an empty value just stores the token.
        switch (API_AFTER_REFRESH_TOKEN) {
            case "BOOKING_LIST":
                API_AFTER_REFRESH_TOKEN = "";
                getBookingList();
                break;
            case "BOOKING_ISSUE":
                API_AFTER_REFRESH_TOKEN = "";
                callSendReportApi();
                break;
        }
    }


    /**
     * Callbacks from the shared presenter interfaces that this screen does not use have empty
     * bodies.
     */
    @Override
    public void onLogoutDeleteSuccess(ResponseDefault response, boolean isDelete) {
    }

    @Override
    public void onBookingSuccess(ResponseBookingData body) {
    }

    @Override
    public void onSocialLoginRegister(String errorMessage) {

    }

    @Override
    public void onBookingDetailsSuccess(ResponseBookingData body) {
    }

    @Override
    public void acceptRequestButtonClicked(View view, int bookingId, int status, int position, boolean isTravellerDeleted) {

    }

    @Override
    public void onAcceptDeclineRequestSuccess(ResponseDefault body) {

    }


    @Override
    public void enableLoadingBar(boolean isLoading, String tag) {

        // While loading, the shimmer placeholder is shown and animated; afterwards it is hidden
        // and then stopped. The tag is not used.
        if (isLoading) {
            binding.sflMyTraveller.startShimmer();
            binding.sflMyTraveller.setVisibility(View.VISIBLE);
        } else {
            binding.sflMyTraveller.setVisibility(View.GONE);
            binding.sflMyTraveller.stopShimmer();
        }
    }


    @Override
    public void onError(String message) {
        // Errors are shown as a red Alerter banner on the host activity.
        Alerter.create((HomeActivity) mActivity).setText(message).setBackgroundColorRes(R.color.colorRed).show();
    }

    /**
     * Warns that the account is deactivated. Only the OK button asks HomeActivity to log out;
     * dismissing the cancelable dialog another way leaves the session as it is.
     */
    @Override
    public void dialogAccountDeactivate(String message) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
        dialog.setTitle(getString(R.string.alert_text_warning));
        dialog.setMessage(message);
        dialog.setCancelable(true);

        dialog.setPositiveButton(getString(R.string.btn_ok), (dialogInterface, i) -> {
            dialogInterface.cancel();
            ((HomeActivity) mActivity).logoutDeactivatedAccount();
        });
        AlertDialog alertDialog = dialog.create();
        // The OK button's colour is set on show because the button exists only from then on.
        alertDialog.setOnShowListener(dialogInterface -> {
            Button btnPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            btnPositive.setTextColor(getResources().getColor(R.color.alertDialogButton));
        });
        alertDialog.show();
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onGuideList(ResponseUserList body) {
    }

    @Override
    public void onUnblockSuccess(String message) {
    }

    @Override
    public void onErrorToast(String message) {
    }

    /**
     * Opens chat straight from a row. The name extra is the first and last name joined by one
     * space.
     */
    @Override
    public void chatButtonClicked(String chatId, String travellerName, String travellerLastName, String travellerId, String travellerImage) {
        startActivity(new Intent(mActivity, ChatActivity.class)
                .putExtra("chat_id", chatId)
                .putExtra("traveller_name", travellerName.concat(" ").concat(travellerLastName))
                .putExtra("traveller_id", travellerId)
                .putExtra("traveller_image", travellerImage)
        );
    }


    @Override
    public void overflowMenuButtonClicked(View view, int bookingId, int status, String meetingPlace, String chatId, String phone, int travellerProfileId,
                                          String travellerName, String travellerLastName, String travellerId, String travellerImage, int position, boolean isTravellerDeleted) {
        // position is not used. travellerImage is passed before travellerId to match
        // showOptionsMenu's parameter order, which differs from this method's.
        showOptionsMenu(view, bookingId, status, meetingPlace, chatId, phone, travellerProfileId, travellerName, travellerLastName, travellerImage, travellerId, isTravellerDeleted);
    }
}
