/*
 * Loads one booking by the id passed in the intent, fills the detail views from it, and lets the
 * guide answer it when it is still a pending request. Details go through getBookingDetails, the
 * booking presenter and onBookingDetailsSuccess into setData, which also decides whether the
 * accept and decline buttons show. A press on either button stores the answer in bookingStatus and
 * sends it; on success a notification is sent through the notification presenter. A null response
 * to any of these three calls stores the call's name in API_AFTER_REFRESH_TOKEN and asks for a new
 * token, and onOauthSuccess saves that token and repeats the stored call.
 */
package com.lorvera.samyguide.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.adapters.ExtraHoursAdapter;
import com.lorvera.samyguide.apiPresenter.BookingPresenter;
import com.lorvera.samyguide.apiPresenter.NotificationPresenter;
import com.lorvera.samyguide.apiPresenter.OauthLoginPresenter;
import com.lorvera.samyguide.databinding.ActivityTravelDetailsBinding;
import com.lorvera.samyguide.extras.ImageLoadInView;
import com.lorvera.samyguide.extras.NetworkAlertUtility;
import com.lorvera.samyguide.firebase.MyFirebaseMessagingService;
import com.lorvera.samyguide.interfaces.IBookingView;
import com.lorvera.samyguide.interfaces.INotificationView;
import com.lorvera.samyguide.interfaces.IOauthView;
import com.lorvera.samyguide.models.ModelAdditionalHours;
import com.lorvera.samyguide.models.ModelBookingData;
import com.lorvera.samyguide.models.ModelUserInfo;
import com.lorvera.samyguide.models.ResponseBookingData;
import com.lorvera.samyguide.models.ResponseBookingList;
import com.lorvera.samyguide.models.ResponseDefault;
import com.lorvera.samyguide.models.ResponseNotificationsList;
import com.lorvera.samyguide.models.ResponseOauthLogin;
import com.lorvera.samyguide.models.ResponseUserList;
import com.lorvera.samyguide.storage.SessionManager;
import com.tapadoo.alerter.Alerter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * One booking's detail: traveller, start and end, meeting place, extra hours and total. A pending
 * request of an upcoming trip can be accepted or declined here.
 */
public class TripDetailActivity extends BaseActivity implements View.OnClickListener, IBookingView,
        INotificationView, IOauthView {

    private ActivityTravelDetailsBinding binding;
    private BookingPresenter bookingPresenter;
    private NotificationPresenter notificationPresenter;
    private OauthLoginPresenter oauthLoginPresenter;
    /**
     * Name of the call to repeat after a token refresh: "BOOKING_DETAILS",
     * "ACCEPT_DECLINE_REQUEST" or "SEND_NOTIFICATION", or empty when nothing is waiting.
     */
    private String API_AFTER_REFRESH_TOKEN = "";
    /**
     * Stays -1 when the intent has no "booking_id"; the value is then sent to the server
     * unchanged.
     */
    private int bookingId = -1;
    /**
     * Set by onClick just before the request and kept in a field, so a retry after a token refresh
     * sends the same answer.
     */
    private int bookingStatus;
    /**
     * False when opened from the history tab of my travellers, where a pending request can no
     * longer be answered.
     */
    private boolean isUpcoming = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_travel_details);

        // Both extras are read once here and used by every later request and by setData.
        bookingId = getIntent().getIntExtra("booking_id", -1);
        isUpcoming = getIntent().getBooleanExtra("is_upcoming", true);

        // Opened from a push: the notification that led here is cleared.
        if (getIntent().hasExtra("notification_id")) {
            MyFirebaseMessagingService.clearNotification(getIntent().getIntExtra("notification_id", 0));
        }

        binding.toolbarLayout.tvTitle.setText(R.string.title_text_trip_details);
        binding.toolbarLayout.ivBack.setOnClickListener(this);
        binding.btnAccept.setOnClickListener(this);
        binding.btnDecline.setOnClickListener(this);
        // The buttons stay hidden until setData finds the booking pending, so nothing can be
        // answered before the details arrive.
        binding.llAcceptDecline.setVisibility(View.GONE);

        // Each presenter gets this activity as its view before the first request, since every
        // answer comes back through the callbacks below.
        bookingPresenter = new BookingPresenter();
        bookingPresenter.setView(this);
        notificationPresenter = new NotificationPresenter();
        notificationPresenter.setView(this);
        oauthLoginPresenter = new OauthLoginPresenter();
        oauthLoginPresenter.setView(this);

        getBookingDetails();
    }

    /**
     * Sends booking_id as a multipart part and an Authorization header made of the saved token
     * type and access token joined by one space.
     */
    private void getBookingDetails() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(this);
            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("booking_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(bookingId)));
            HashMap<String, String> headerMap = new HashMap<>();
            headerMap.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
            bookingPresenter.getBookingDetails(this, map, headerMap);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * Sends bookingStatus for this booking: 1 accepts, 2 declines.
     */
    private void acceptDeclineBookingRequest() {
        // Reads bookingStatus, so it must be set first; onClick and onOauthSuccess are its
        // callers.
        if (NetworkAlertUtility.isInternetConnection(this)) {
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(this);
            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("booking_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(bookingId)));
            map.put("booking_status", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(bookingStatus)));
            HashMap<String, String> headerMap = new HashMap<>();
            headerMap.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
            bookingPresenter.acceptDeclineRequest(this, map, headerMap);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    private void sendNotification() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            notificationPresenter.sendNotification(this);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * Asks for a new token with the refresh-token grant and the saved refresh token; the header
     * still carries the current access token, and the result arrives in onOauthSuccess.
     */
    private void callRefreshToken() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(this);
            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "refreshtoken"));
            map.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_ID"));
            map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            map.put("refresh_token", RequestBody.create(MediaType.parse("multipart/form-data"), responseOauthLogin.getRefresh_token()));

            HashMap<String, String> headerMap = new HashMap<>();
            headerMap.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
            oauthLoginPresenter.oauthLogin(this, map, headerMap);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    private void setData(ModelBookingData data) {
        // A null booking number becomes empty and is shown as just "#"; one that already starts
        // with "#" gets no second one.
        String bookingNumber = data.getBookingNumber() == null ? "" : data.getBookingNumber();
        binding.tvBookingNumber.setText(bookingNumber.startsWith("#") ? bookingNumber : "#".concat(bookingNumber));

        // Server times are UTC "yyyy-MM-dd'T'HH:mm:ss" and are shown in local time as in the
        // booking rows, e.g. "05 Mar 2024" and "14h30"; values that don't parse are shown as sent.
        String startDate = data.getStartDate();
        String startTime = data.getStartTime();
        String endDate = data.getEndDate();
        String endTime = data.getEndTime();
        // Each field is a full timestamp: the start and end dates are taken from the date fields
        // and the times from the time fields.
        SimpleDateFormat sourceDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        sourceDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // All four values are parsed before any is reassigned, so if one fails to parse all four
        // are shown exactly as sent.
        try {
            Date sDate = sourceDateFormat.parse(startDate);
            Date sTime = sourceDateFormat.parse(startTime);
            Date eDate = sourceDateFormat.parse(endDate);
            Date eTime = sourceDateFormat.parse(endTime);
            SimpleDateFormat destinationDateFormat = new SimpleDateFormat("dd MMM yyyy'T'HH:mm");
            destinationDateFormat.setTimeZone(TimeZone.getDefault());
            // For example "2024-03-05T13:30:00" in UTC, in a device zone one hour ahead, formats
            // as "05 Mar 2024T14:30"; splitting on "T" gives the date and "14:30", which the line
            // below shows as "14h30".
            startDate = destinationDateFormat.format(sDate).split("T")[0];
            startTime = destinationDateFormat.format(sTime).split("T")[1];
            endDate = destinationDateFormat.format(eDate).split("T")[0];
            endTime = destinationDateFormat.format(eTime).split("T")[1];
        } catch (ParseException e) {
            e.printStackTrace();
        }
        binding.tvStartDate.setText(startDate);
        binding.tvStartTime.setText(startTime.replace(":", "h"));
        binding.tvEndDate.setText(endDate);
        binding.tvEndTime.setText(endTime.replace(":", "h"));
        binding.tvArrivalAddress.setText(data.getArrivalAddress());

        // With no traveller the photo, name, city and age views keep what the layout gives them.
        ModelUserInfo traveller = data.getTraveller();
        if (traveller != null) {
            ImageLoadInView.setProfileSrcUrl(binding.ivUser, traveller.getProfilePic());
            String lastName = traveller.getLastName() == null ? "" : traveller.getLastName();
            // A null last name leaves a trailing space that trim removes, so first name "Ana"
            // alone shows "Ana".
            binding.tvTravellerName.setText(traveller.getFirstName().concat(" ").concat(lastName).trim());
            binding.tvCity.setText(traveller.getCity());
            // The date of birth's "yyyy-MM-dd" part gives the age, as in the booking rows.
            if (traveller.getDob() != null && traveller.getDob().length() >= 10) {
                String date = traveller.getDob().split("T")[0];
                // The month is passed one lower: "1990-07-15" gives 1990, 6 and 15.
                String age = getAge(Integer.parseInt(date.substring(0, 4)), Integer.parseInt(date.substring(5, 7)) - 1, Integer.parseInt(date.substring(8, 10)));
                binding.tvAge.setText(getString(R.string.text_age_years_old).replace("#AGE#", age));
                binding.tvAge.setVisibility(View.VISIBLE);
            } else {
                binding.tvAge.setVisibility(View.GONE);
            }
        }

        // Copying into a new list turns a null list into an empty one, which hides the title and
        // the list.
        ArrayList<ModelAdditionalHours> extraHours = new ArrayList<>();
        if (data.getAdditionalHours() != null) {
            extraHours.addAll(data.getAdditionalHours());
        }
        binding.tvExtraHoursTitle.setVisibility(extraHours.isEmpty() ? View.GONE : View.VISIBLE);
        binding.rvExtraHours.setVisibility(extraHours.isEmpty() ? View.GONE : View.VISIBLE);
        binding.rvExtraHours.setLayoutManager(new LinearLayoutManager(this));
        binding.rvExtraHours.setItemAnimator(new DefaultItemAnimator());
        binding.rvExtraHours.setAdapter(new ExtraHoursAdapter(this, extraHours));

        // The cost is formatted with two decimals in the device locale, so 45.5 becomes "45.50"
        // (or "45,50" where a comma is the separator) and replaces "##.##" in the text.
        binding.tvTotalCost.setText(getString(R.string.text_cost_string).replace("##.##", String.format(Locale.getDefault(), "%.2f", data.getTotalCost())));

        // Only a pending request (status 0) of an upcoming trip, whose traveller still exists, can
        // be answered.
        boolean isPending = data.getStatus() == 0 && isUpcoming && (traveller == null || !traveller.isDeleteStatus());
        // A missing traveller counts as not deleted, so it doesn't hide the buttons.
        binding.llAcceptDecline.setVisibility(isPending ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.btnAccept:
                bookingStatus = 1;
                acceptDeclineBookingRequest();
                break;
            case R.id.btnDecline:
                bookingStatus = 2;
                acceptDeclineBookingRequest();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onBookingDetailsSuccess(ResponseBookingData responseBookingData) {
        // A null response is handled as needing a new token; a response without booking data
        // leaves the screen as it is.
        if (responseBookingData == null) {
            API_AFTER_REFRESH_TOKEN = "BOOKING_DETAILS";
            callRefreshToken();
        } else if (responseBookingData.getBookingData() != null) {
            setData(responseBookingData.getBookingData());
        }
    }

    /**
     * On success the traveller's notice is sent, as on the home screen, and the answered request
     * loses its buttons; the screen that opened this one reloads its list on resume.
     */
    @Override
    public void onAcceptDeclineRequestSuccess(ResponseDefault responseDefault) {
        // After a refresh the request is sent again with the same bookingStatus.
        if (responseDefault == null) {
            API_AFTER_REFRESH_TOKEN = "ACCEPT_DECLINE_REQUEST";
            callRefreshToken();
        } else {
            sendNotification();
            // Hiding the buttons keeps the answered request from being sent again from this
            // screen.
            binding.llAcceptDecline.setVisibility(View.GONE);
            Alerter.create(this)
                    .setBackgroundColorRes(R.color.color_green)
                    .setText(responseDefault.getMessage()).show();
        }
    }

    @Override
    public void onSendNotification(ResponseDefault responseDefault) {
        // Only a null response matters here: it leads to a refresh and a resend, and a normal
        // response is ignored.
        if (responseDefault == null) {
            API_AFTER_REFRESH_TOKEN = "SEND_NOTIFICATION";
            callRefreshToken();
        }
    }

    @Override
    public void onOauthSuccess(ResponseOauthLogin responseOauthLogin) {
        // Saved before the repeat so the repeated call reads the new token through
        // SessionManager.getTokenDetail.
        SessionManager.saveTokenDetail(this, responseOauthLogin);
        switch (API_AFTER_REFRESH_TOKEN) {
            case "BOOKING_DETAILS":
                // Cleared before each repeat, so a later refresh with nothing waiting matches no
                // case and repeats nothing.
                API_AFTER_REFRESH_TOKEN = "";
                getBookingDetails();
                break;
            case "ACCEPT_DECLINE_REQUEST":
                API_AFTER_REFRESH_TOKEN = "";
                acceptDeclineBookingRequest();
                break;
            case "SEND_NOTIFICATION":
                API_AFTER_REFRESH_TOKEN = "";
                sendNotification();
                break;
        }
    }

    /**
     * This callback and the other empty ones below are required by the implemented interfaces;
     * this screen makes no call that needs them.
     */
    @Override
    public void onGuideList(ResponseUserList responseUserList) {

    }

    @Override
    public void onBookingSuccess(ResponseBookingData responseBookingData) {

    }

    @Override
    public void onBookingListSuccess(ResponseBookingList responseBookingList) {

    }

    @Override
    public void onNotificationListSuccess(ResponseNotificationsList responseNotificationsList) {

    }

    @Override
    public void onNotificationCountSuccess(ResponseDefault responseDefault) {

    }

    @Override
    public void onSocialLoginRegister(String message) {

    }

    /**
     * The presenters call this around their requests to show and hide the progress bar.
     */
    @Override
    public void enableLoadingBar(boolean enable, String message) {
        if (enable) {
            loadProgressBar(this, message);
        } else {
            dismissProgressBar();
        }
    }

    @Override
    public void onError(String error) {
        // Server and request errors appear as a red banner at the top; the screen stays open.
        Alerter.create(this)
                .setText(error)
                .setBackgroundColorRes(R.color.colorRed)
                .show();
    }

    @Override
    public void onErrorToast(String error) {

    }

    @Override
    public void dialogAccountDeactivate(String message) {
        // Back or a touch outside only closes the dialog; logout runs only from the OK button.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.alert_text_warning));
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.setPositiveButton(getString(R.string.btn_ok), (dialog, which) -> {
            dialog.cancel();
            logoutDeactivatedAccount();
        });
        AlertDialog alertDialog = builder.create();
        // The button exists only once the dialog is shown, so its colour is set in the show
        // listener.
        alertDialog.setOnShowListener(dialog -> alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.alertDialogButton)));
        alertDialog.show();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
