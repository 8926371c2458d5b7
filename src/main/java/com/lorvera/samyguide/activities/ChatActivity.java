/*
 * Shows one chat whose messages live in a Firebase Realtime Database node named by the chat id,
 * and lets the user send messages and report the other traveller. Setup reads the intent extras,
 * wires three presenters and attaches a value listener. Each time the listener fires, it rebuilds
 * the whole message list, reformats the UTC timestamps for display and tells the server the chat
 * was read. Sending a message writes it under a new push key and then calls a notification API;
 * reporting goes through a dialog to a mail API. When either of those two callbacks gets a null
 * body, the pending call is recorded in API_AFTER_REFRESH_TOKEN, the OAuth token is refreshed, and
 * that call is replayed once the new token is saved.
 */
package com.lorvera.samyguide.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.adapters.ChatAdapter;
import com.lorvera.samyguide.apiPresenter.ChatPresenter;
import com.lorvera.samyguide.apiPresenter.OauthLoginPresenter;
import com.lorvera.samyguide.apiPresenter.SettingPresenter;
import com.lorvera.samyguide.constant.ConstantMethod;
import com.lorvera.samyguide.customViews.ChatHeadService;
import com.lorvera.samyguide.databinding.ActivityChatBinding;
import com.lorvera.samyguide.databinding.DialogBugReportBinding;
import com.lorvera.samyguide.extras.NetworkAlertUtility;
import com.lorvera.samyguide.firebase.MyFirebaseMessagingService;
import com.lorvera.samyguide.interfaces.IChatView;
import com.lorvera.samyguide.interfaces.IOauthView;
import com.lorvera.samyguide.interfaces.ISettingView;
import com.lorvera.samyguide.models.ModelChat;
import com.lorvera.samyguide.models.ResponseDefault;
import com.lorvera.samyguide.models.ResponseOauthLogin;
import com.lorvera.samyguide.storage.SessionManager;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.tapadoo.alerter.Alerter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as the click handler for the screen and as the view for the chat, OAuth and setting
 * presenters, which report their results through the callbacks below.
 */
public class ChatActivity extends BaseActivity implements View.OnClickListener,IChatView, IOauthView, ISettingView {

    private ActivityChatBinding binding;
    /**
     * Root of the database; each chat is the child whose key is chatId, and every read and write
     * below goes through that child.
     */
    private DatabaseReference databaseReference;
    /**
     * The listener fills the list that setAdapter creates and hands to the adapter, then calls
     * notifyDataSetChanged, so the list must not be replaced after setAdapter runs.
     */
    private ArrayList<ModelChat> chatList;
    private ChatAdapter chatAdapter;
    private String chatId;
    private ChatPresenter chatPresenter;
    /**
     * Holds the last sent text so callChatNotificationApi can build its request again when it is
     * replayed after a token refresh.
     */
    private String chatMessage;
    private String travellerId, travellerImage;
    /**
     * Sent both in the stored message and in the notification request; nothing in this class
     * assigns any other value.
     */
    private String contentType = "message";
    /**
     * Kept in a field rather than passed as an argument so the report request can be rebuilt after
     * a token refresh.
     */
    private String reportMessage;
    private OauthLoginPresenter oauthLoginPresenter;
    /**
     * Empty when no call is waiting; "CHAT_NOTIFICATION" or "REPORT_USER" names the call that
     * onOauthSuccess replays.
     */
    private String API_AFTER_REFRESH_TOKEN = "";
    /**
     * The report dialog, kept so onSendMailSuccess can close it only after the mail request
     * succeeds.
     */
    private AlertDialog alertDialog;
    private SettingPresenter settingPresenter;
    /**
     * The handle returned by addValueEventListener, which is the one that onDestroy needs in order
     * to detach it.
     */
    private ValueEventListener messagesListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarGradient(this, R.drawable.bg_gradient_statusbar);
        // The binding must exist before initializeObjects, which writes the title and sets up the
        // message list view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat);
        initializeObjects();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The messages listener goes with the screen, so no change reaches a closed chat.
        databaseReference.child(chatId).removeEventListener(messagesListener);
    }

    /**
     * Order matters here: travellerImage must be read before setAdapter passes it to the adapter,
     * and chatId before the chat head is stopped and the messages listener is attached. Every
     * extra is optional; a missing one leaves its field null.
     */
    private void initializeObjects() {
        // get reference to database firebase
        databaseReference = FirebaseDatabase.getInstance().getReference();
        chatList = new ArrayList<>();
        if (getIntent().hasExtra("chat_id")) {
            chatId = getIntent().getStringExtra("chat_id");
        }

        if (getIntent().hasExtra("traveller_name")) {
            binding.tvTitle.setText(getIntent().getStringExtra("traveller_name"));
        }

        if (getIntent().hasExtra("traveller_id")) {
            travellerId = getIntent().getStringExtra("traveller_id");
        }

        if (getIntent().hasExtra("traveller_image")) {
            travellerImage = getIntent().getStringExtra("traveller_image");
        }

        // cancel notification using notification id
        if (getIntent().hasExtra("notification_id")) {
            // Because hasExtra was checked first, the default of 1 is used only when the stored
            // extra is not an int.
            int notificationId = getIntent().getIntExtra("notification_id", 1);
            MyFirebaseMessagingService.clearNotification(notificationId);
        }

        // Stops the floating chat head for this chat while the full screen is open.
        ChatHeadService.stopFloatingService(ChatActivity.this, chatId);

        //initializing presenter reference
        chatPresenter = new ChatPresenter();
        chatPresenter.setView(this);

        //initializing presenter reference
        oauthLoginPresenter = new OauthLoginPresenter();
        oauthLoginPresenter.setView(this);

        //initializing presenter reference
        settingPresenter = new SettingPresenter();
        settingPresenter.setView(this);

        setAdapter();
        // The progress bar is dismissed when data arrives or the listener is cancelled.
        loadProgressBar(ChatActivity.this, getString(R.string.msg_please_wait));
        getMessages();

    }

    /**
     * Sends the receiver, text, chat id and content type as multipart parts, with an Authorization
     * header made of the stored token type and access token joined by one space. A null reply
     * leads to onChatNotificationSuccess starting a token refresh.
     */
    private void callChatNotificationApi() {

        if (NetworkAlertUtility.isInternetConnection(ChatActivity.this)) {
            // The token is read from the session on each call, so a replay after onOauthSuccess
            // uses the newly saved token.
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(ChatActivity.this);
            final HashMap<String, RequestBody> map = new HashMap<>();
            map.put("receiver_id", RequestBody.create(MediaType.parse("multipart/form-data"), travellerId));
            map.put("msg", RequestBody.create(MediaType.parse("multipart/form-data"), chatMessage));
            map.put("chat_id", RequestBody.create(MediaType.parse("multipart/form-data"), chatId));
            map.put("content_type", RequestBody.create(MediaType.parse("multipart/form-data"), contentType));

            HashMap<String, String> header = new HashMap<>();
            header.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
            chatPresenter.chatNotification(ChatActivity.this, map, header);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(ChatActivity.this);
        }

    }

    /**
     * Asks for a new token using the stored refresh token; the result arrives in onOauthSuccess,
     * which saves it and replays the pending call. This uses a different connectivity check from
     * the other requests.
     */
    private void callRefreshToken() {
        if (NetworkAlertUtility.isConnectingToInternet(ChatActivity.this)) {

            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(ChatActivity.this);
            final HashMap<String, RequestBody> map = new HashMap<>();
            map.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "refreshtoken"));
            map.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"), "6"));
            map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            map.put("refresh_token", RequestBody.create(MediaType.parse("multipart/form-data"), responseOauthLogin.getRefresh_token()));
            HashMap<String, String> header = new HashMap<>();
            header.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
            oauthLoginPresenter.oauthLogin(ChatActivity.this, map, header);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(ChatActivity.this);
        }
    }

    /**
     * method to set data in chatAdapter
     */
    private void setAdapter() {
        // Starts a fresh list, so the list shared with the adapter is this one and not the one
        // made in initializeObjects.
        chatList = new ArrayList<>();
        chatAdapter = new ChatAdapter(chatList, ChatActivity.this, travellerImage);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short conversation at the bottom, next to the input field.
        mLayoutManager.setStackFromEnd(true);
        binding.rvChat.setLayoutManager(mLayoutManager);
        binding.rvChat.setItemAnimator(new DefaultItemAnimator());
        binding.rvChat.setAdapter(chatAdapter);
    }

    /**
     * method to fetch messages and mark them as read
     */
    private void getMessages() {

        // A value listener receives the whole chat node once at first and again after every
        // change, so each call clears the list and rebuilds it rather than appending to it.
        messagesListener = databaseReference.child(chatId).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                chatList.clear();
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    ModelChat modelChat;
                    // Children that do not map to ModelChat are skipped, so a bad entry does not
                    // stop the rest from being shown.
                    if (snapshot.getValue(ModelChat.class) != null) {
                        modelChat = snapshot.getValue(ModelChat.class);

                        // Reads dateTime as UTC with milliseconds and a literal Z. If the text
                        // does not match, the exception is printed, sentDate stays null and the
                        // fallback branch below is used.
                        SimpleDateFormat df_utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                        df_utc.setTimeZone(TimeZone.getTimeZone("UTC"));
                        Date sentDate = null;
                        try {
                            sentDate = df_utc.parse(modelChat.getDateTime());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }


                        // The literal '|' joins date and time into one string, which is then split
                        // in two. For example, "05 Jan, 2020|20:00" gives "05 Jan, 2020" and
                        // "20:00"; no month name holds a '|'. A time stored in another form is
                        // shown as it is, in place of the date.
                        if (sentDate != null) {
                            // This formatter keeps the default time zone, so a UTC time is shown
                            // in the device's local time.
                            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM, yyyy'|'HH:mm");
                            String formattedDateTime = sdf.format(sentDate);

                            modelChat.setDate(formattedDateTime.split("\\|")[0]);
                            modelChat.setTime(formattedDateTime.split("\\|")[1]);
                        } else {
                            modelChat.setDate(modelChat.getDateTime());
                            modelChat.setTime("");
                        }

                        chatList.add(modelChat);
                    }
                }
                chatAdapter.notifyDataSetChanged();
                // The first delivery or a cancellation closes the progress bar opened in
                // initializeObjects; later deliveries call this again.
                dismissProgressBar();

                // Runs on every change to the chat, including changes caused by this user's own
                // sends, so the read status is updated each time the list is rebuilt.
                if (NetworkAlertUtility.isInternetConnection(ChatActivity.this)) {
                    ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(ChatActivity.this);
                    final HashMap<String, RequestBody> map = new HashMap<>();
                    map.put("chat_id", RequestBody.create(MediaType.parse("multipart/form-data"), chatId));

                    HashMap<String, String> header = new HashMap<>();
                    header.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
                    chatPresenter.updateMessageReadStatus(ChatActivity.this, map, header);
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(ChatActivity.this);
                }

                // Posting defers the scroll until the view has taken in the new items, so the
                // scroll lands on the last message and focus returns to the input field.
                binding.rvChat.post(() -> {
                    binding.rvChat.scrollToPosition(chatList.size() - 1);
                    binding.etMessage.requestFocus();
                });

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                dismissProgressBar();
            }
        });
    }

    /**
     * method to send message online
     */
    private void sendMessage() {
        // The timestamp is taken before validation, so it is computed even when the message turns
        // out to be empty.
        String currentUTCTime = ConstantMethod.getTimeUTC(ConstantMethod.HH_MM_A);
        // Trimming makes a message of only spaces count as empty, and leading or trailing spaces
        // are never stored.
        chatMessage = Objects.requireNonNull(binding.etMessage.getText()).toString().trim();
        String firebaseUserId = String.valueOf(SessionManager.getUserInfo(ChatActivity.this).getId());

        /*Validation*/
        if (TextUtils.isEmpty(chatMessage)) {
            Toast.makeText(ChatActivity.this, R.string.alert_text_empty_chat_message, Toast.LENGTH_SHORT).show();
        } else {
            HashMap<String, String> messageMap = new HashMap<>();
            messageMap.put("contentType", contentType);
            messageMap.put("senderId", firebaseUserId);
            messageMap.put("message", chatMessage);
            messageMap.put("dateTime", currentUTCTime);

            // push() creates a new, time-ordered child key, so the message is appended in order.
            // The write also fires the value listener, which rebuilds the list shown on screen.
            databaseReference.child(chatId).push().setValue(messageMap);
            // The input can be cleared before the notification call because that call reads the
            // chatMessage field, not the input field.
            binding.etMessage.setText("");
            callChatNotificationApi();
        }
    }

    /**
     * Exposes the chat id shown by this screen to other code.
     */
    public String getChatId() {
        return chatId;
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; clicks from any other view are ignored.
        switch (v.getId()) {
            case R.id.ivMore:
                hideKeyboard(this);
                openOptionMenuChat(v);
                break;
            case R.id.ivSend:
                sendMessage();
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // When this activity is the only one in its task, going back opens HomeActivity instead of
        // leaving the app.
        if (isTaskRoot()) {
            startActivity(new Intent(ChatActivity.this, HomeActivity.class));
            finish();
        } else {
            super.onBackPressed();
            finish();
        }
    }

    /**
     * Tints the report item's title with a colour span. Any item clicked in this menu opens the
     * report dialog, because the listener does not check which item was clicked.
     */
    public void openOptionMenuChat(View view) {

        PopupMenu popup = new PopupMenu(view.getContext(), view);
        popup.getMenuInflater().inflate(R.menu.menu_row_chat, popup.getMenu());
        MenuItem item = popup.getMenu().findItem(R.id.menu_item_report_traveler);
        SpannableString reportTitle = new SpannableString(getResources().getString(R.string.menu_report_traveler));
        // The span covers the whole title, from index 0 to its length.
        reportTitle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_block_menu)), 0, reportTitle.length(), 0);
        item.setTitle(reportTitle);

        popup.setOnMenuItemClickListener(clickedItem -> {
            popup.dismiss();
            binding.etMessage.clearFocus();
            dialogUserReport();
            return true;
        });

        popup.show();
    }

    private void dialogUserReport() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ChatActivity.this);
        alertDialogBuilder.setTitle(R.string.title_text_report_user);
        alertDialogBuilder.setMessage(R.string.text_msg_user_report);

        // No parent is given because the dialog supplies the container for this view.
        final DialogBugReportBinding bugReportBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_bug_report, null, false);

        alertDialogBuilder.setView(bugReportBinding.getRoot());
        alertDialogBuilder.setCancelable(true);

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the keyboard up before the dialog opens, so the report field can be typed in at
        // once.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        bugReportBinding.textInputEdtMsg.requestFocus();

        alertDialogBuilder.setNegativeButton(getString(R.string.btn_cancel), (dialog, id) -> {
            // The keyboard is hidden while the dialog's field still has its window.
            InputMethodManager cancelImm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            cancelImm.hideSoftInputFromWindow(bugReportBinding.textInputEdtMsg.getWindowToken(), 0);
            dialog.cancel();
        });

        // A null listener here only creates the button. The real handler is set in the show
        // listener, so the dialog stays open while the text is empty and until the mail request
        // succeeds.
        alertDialogBuilder.setPositiveButton(getString(R.string.btn_text_submit), null);

        alertDialog = alertDialogBuilder.create();

        // A dialog's buttons exist only once it is shown, so their colours and click handler are
        // set here.
        alertDialog.setOnShowListener(dialog -> {
            Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            negativeButton.setTextColor(getResources().getColor(R.color.colorHaveLockBlueTwo));
            negativeButton.setAllCaps(false);

            Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.setTextColor(getResources().getColor(R.color.colorMonza));
            positiveButton.setAllCaps(false);

            positiveButton.setOnClickListener(v -> {
                reportMessage = Objects.requireNonNull(bugReportBinding.textInputEdtMsg.getText()).toString().trim();

                /*Validation*/
                if (reportMessage.isEmpty()) {
                    bugReportBinding.textInputEdtMsg.requestFocus();
                    bugReportBinding.textInputEdtMsg.setError(getString(R.string.alert_text_empty_bug_report_description));
                } else {
                    InputMethodManager submitImm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    submitImm.hideSoftInputFromWindow(bugReportBinding.textInputEdtMsg.getWindowToken(), 0);
                    callReportUserApi();
                }
            });
        });

        alertDialog.show();
    }

    /**
     * Sends the reported traveller's id, the fixed purpose "user_report" and the report text. A
     * null reply leads to onSendMailSuccess starting a token refresh and a replay.
     */
    private void callReportUserApi() {
        if (NetworkAlertUtility.isInternetConnection(ChatActivity.this)) {

            final HashMap<String, RequestBody> map = new HashMap<>();
            map.put("profile_id", RequestBody.create(MediaType.parse("multipart/form-data"), travellerId));
            map.put("mail_for", RequestBody.create(MediaType.parse("multipart/form-data"), "user_report"));
            map.put("message", RequestBody.create(MediaType.parse("multipart/form-data"), reportMessage));

            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(getApplicationContext());

            HashMap<String, String> header = new HashMap<>();
            header.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
            settingPresenter.sendMail(ChatActivity.this, map, header);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(ChatActivity.this);
        }
    }

    /**
     * Presenters use this context to reach the activity.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void enableLoadingBar(boolean isEnable, String msg) {

    }

    /**
     * Only a null body triggers a refresh and a replay; a non-null reply needs no action on
     * screen.
     */
    @Override
    public void onChatNotificationSuccess(ResponseDefault body) {
        if (body == null) {
            API_AFTER_REFRESH_TOKEN = "CHAT_NOTIFICATION";
            callRefreshToken();
        }
    }

    @Override
    public void onUpdateMessageReadStatusSuccess(ResponseDefault body) {

    }

    /**
     * A null body triggers a refresh and a replay; otherwise the report dialog closes and the
     * server's message is shown on a green banner.
     */
    @Override
    public void onSendMailSuccess(ResponseDefault body) {
        if (body == null) {
            API_AFTER_REFRESH_TOKEN = "REPORT_USER";
            callRefreshToken();
        } else {
            alertDialog.dismiss();
            Alerter.create(this)
                    .setBackgroundColorRes(R.color.color_green)
                    .setText(body.getMessage())
                    .show();
        }
    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void onLogoutDeleteSuccess(ResponseDefault body, boolean isDelete) {

    }

    @Override
    public void onSocialLoginRegister(String accessToken) {

    }

    @Override
    public void onUnblockSuccess(String msg) {

    }

    /**
     * The token is saved before the replay so that the replayed call, which reads it from the
     * session, uses the new one. The marker is cleared before each replay, so a new null reply
     * sets it again; any other value only stores the token.
     */
    @Override
    public void onOauthSuccess(ResponseOauthLogin body) {
        SessionManager.saveTokenDetail(ChatActivity.this, body);

        switch (API_AFTER_REFRESH_TOKEN) {
            case "CHAT_NOTIFICATION":
                API_AFTER_REFRESH_TOKEN = "";
                callChatNotificationApi();
                break;
            case "REPORT_USER":
                API_AFTER_REFRESH_TOKEN = "";
                callReportUserApi();
                break;
        }
    }

    /**
     * The local alertDialog hides the field of the same name, so the report dialog's reference is
     * left unchanged. Only the OK button leads to logoutDeactivatedAccount; since the dialog can
     * be cancelled, closing it any other way skips the logout.
     */
    @Override
    public void dialogAccountDeactivate(String deactivateMsg) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ChatActivity.this);
        alertDialogBuilder.setTitle(getString(R.string.alert_text_warning));
        alertDialogBuilder.setMessage(deactivateMsg);
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setPositiveButton(getString(R.string.btn_ok), (dialog, i) -> {
            dialog.cancel();
            logoutDeactivatedAccount();
        });

        AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.setOnShowListener(dialog -> {
            Button btnPositive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            btnPositive.setTextColor(getResources().getColor(R.color.alertDialogButton));
        });
        alertDialog.show();
    }

    /**
     * Shows a request failure on a red banner instead of a toast.
     */
    @Override
    public void onErrorToast(String requestFailureMsg) {
        Alerter.create(this)
                .setText(requestFailureMsg)
                .setBackgroundColorRes(R.color.colorRed)
                .show();
    }
}
