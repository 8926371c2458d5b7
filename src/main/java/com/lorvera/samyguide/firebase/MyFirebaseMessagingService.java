/*
 * Turns each incoming push data payload into a system notification, and tapping it opens a screen
 * chosen by the "notify_type" value. onMessageReceived passes the data map to sendNotification.
 * That method reads the chat details from the optional JSON in "result_data", stops a running
 * chat-head service and posts only when the stored user id is not 0. The notification manager
 * fetched there is kept in a static field, so clearNotification and clearAllNotification do
 * nothing until a message has been posted in this process. onNewToken stores each new registration
 * token through SessionManager.
 */
package com.lorvera.samyguide.firebase;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.activities.BaseActivity;
import com.lorvera.samyguide.activities.ChatActivity;
import com.lorvera.samyguide.activities.GuideInfoActivity;
import com.lorvera.samyguide.activities.HomeActivity;
import com.lorvera.samyguide.activities.PaymentNewActivity;
import com.lorvera.samyguide.activities.TripDetailActivity;
import com.lorvera.samyguide.customViews.ChatHeadService;
import com.lorvera.samyguide.extras.Utility;
import com.lorvera.samyguide.storage.SessionManager;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Drawn once per service object, in the range 0 to 543253, and reused for every message that
     * object handles. It is the notify id, the PendingIntent request code and the
     * "notification_id" extra, so the opened screen can cancel its own notification. Posting again
     * with the same id replaces the earlier notification.
     */
    private int NOTIFICATION_ID = new Random().nextInt(543254);

    /**
     * Static so the static clear methods can reach it; it stays null until sendNotification has
     * reached getSystemService once.
     */
    private static NotificationManager mNotificationManager;

    /**
     * Cancels one posted notification by id; the null check makes it a no-op before any
     * notification was shown.
     */
    public static void clearNotification(int notificationId) {
        if (mNotificationManager != null) {
            mNotificationManager.cancel(notificationId);
        }
    }

    public static void clearAllNotification() {
        if (mNotificationManager != null) {
            mNotificationManager.cancelAll();
        }
    }

    /**
     * Called when the FCM registration token is generated or refreshed.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.e(TAG, "Refreshed token");

        // Save token into the session
        SessionManager.setDeviceToken(getApplicationContext(), token);
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        Map<String, String> data = remoteMessage.getData();

        // Only the data map is read, so any notification fields sent with the message are ignored
        // here.
        sendNotification(data);

    }


    /**
     * Create and show a simple notification containing the received FCM message.
     */
    private void sendNotification(Map<String, String> data) {
        Log.e("Notification data", data.toString());

        // totalCount
        String totalUnreadCount = data.get("total_unread_count");
        // notifyType
        String notifyType = data.get("notify_type");
        // result_data
        String resultData = data.get("result_data");
        String profileId = data.get("user_id");
        String senderId = data.get("sender_id");
        String title = data.get("title");
        String message = data.get("message");
        String bookingId = data.get("booking_id");

        // These defaults remain when "result_data" is absent or fails to parse: the unread count
        // is 0 and the chat fields are null.
        int unreadCount = 0;
        String chatId = null;
        String travellerName = null;
        String travellerImageRes = null;
        if (resultData != null) {
            try {
                JSONObject resultObject = new JSONObject(resultData);
                // The fields are filled in order and each getter throws on a missing key, so a
                // failure part way keeps the earlier values. For example, a missing "chat_id"
                // still leaves the count, image and name set.
                unreadCount = resultObject.getInt("unread_count");
                travellerImageRes = resultObject.getString("image_base_url");
                travellerName = resultObject.getString("first_name");
                chatId = resultObject.getString("chat_id");

            } catch (Throwable t) {
                Log.e("My App", "Could not parse malformed JSON: \"" + resultData + "\"");
            }
        }

        String url = data.get("url");

        // Service Stop if running
        if (Utility.isMyServiceRunning(getApplicationContext())) {
            // The floating chat head is stopped before anything else; chatId may be null here if
            // "result_data" was missing or malformed.
            ChatHeadService.stopFloatingService(getApplicationContext(), chatId);
        }

        // Proceed if user is loggin
        if (SessionManager.getUserInfo(this).getId() != 0) {

            // This block runs only for a logged-in session, meaning a stored user id other than 0;
            // otherwise the message ends after the chat head is stopped.
            Log.e("NotificationPush", "" + message);

            // Line breaks become HTML breaks because Html.fromHtml below would otherwise collapse
            // plain newlines into spaces.
            String newLineCharacter = System.getProperty("line.separator");
            if (message != null) {
                message = message.replaceAll(newLineCharacter, "<br />");
                message = message.replaceAll(newLineCharacter, "<br/>");
            }

            // Constract intent according to notifyType
            Intent intent = null;
            // "notify_type" must be present, since a switch on a null String throws
            // NullPointerException.
            switch (notifyType) {

                case "notify_type_chat_one_to_one":
                    // Send to Chat Activity
                    intent = new Intent(this, ChatActivity.class);
                    intent.putExtra("chat_id", chatId);
                    intent.putExtra("traveller_name", travellerName);
                    intent.putExtra("traveller_id", senderId);
                    intent.putExtra("notification_id", NOTIFICATION_ID);
                    intent.putExtra("traveller_image", travellerImageRes);
                    break;

                case "receivedRating":
                    intent = new Intent(this, GuideInfoActivity.class);
                    // "user_id" must be a decimal integer string, or Integer.parseInt throws
                    // NumberFormatException.
                    intent.putExtra("profile_id", Integer.parseInt(profileId));
                    intent.putExtra("notification_id", NOTIFICATION_ID);
                    break;

                case "NewBookings":
                    intent = new Intent(this, HomeActivity.class);
                    intent.putExtra("notify_type", notifyType);
                    intent.putExtra("title", title);
                    intent.putExtra("message", message);
                    intent.putExtra("notification_id", NOTIFICATION_ID);
                    break;

                case "adminNotify":
                    intent = new Intent(this, HomeActivity.class);
                    // CLEAR_TOP reuses an existing HomeActivity in the task and finishes the
                    // activities above it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("title", title);
                    intent.putExtra("message", message);
                    intent.putExtra("notify_type", notifyType);
                    intent.putExtra("notification_id", NOTIFICATION_ID);
                    intent.putExtra("url", url);
                    break;

                case "beforeBookings":
                case "addedTime":
                    intent = new Intent(this, TripDetailActivity.class);
                    // Both trip types need a numeric "booking_id" and always open the trip as
                    // upcoming.
                    intent.putExtra("booking_id", Integer.parseInt(bookingId));
                    intent.putExtra("is_upcoming", true);
                    intent.putExtra("notification_id", NOTIFICATION_ID);
                    break;

                case "paymentReceived":
                case "addAccount":
                    intent = new Intent(this, PaymentNewActivity.class);
                    intent.putExtra("notification_id", NOTIFICATION_ID);
                    break;

                case "activateAccount":
                    intent = new Intent(this, HomeActivity.class);
                    intent.putExtra("profileFragment", true);
                    intent.putExtra("notification_id", NOTIFICATION_ID);
                    break;

                default:
                    // Any unrecognised type falls back to the home screen with just the
                    // notification id.
                    intent = new Intent(this, HomeActivity.class);
                    intent.putExtra("notification_id", NOTIFICATION_ID);
                    break;
            }

            // Every message uses this one fixed channel, so its sound, vibration and importance
            // apply to all notification types alike.
            String channelId = "my_channel_01";
            String channelDescription = getString(R.string.app_name);
            CharSequence channelName = getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_HIGH;

            // The request code is NOTIFICATION_ID, so PendingIntents from different service
            // objects stay distinct. FLAG_ONE_SHOT lets each one be sent only once.
            PendingIntent pendingIntent = PendingIntent.getActivity(this,
                    NOTIFICATION_ID, intent, PendingIntent.FLAG_ONE_SHOT);

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Bitmap icon = BitmapFactory.decodeResource(this.getResources(), R.mipmap.app_icon_round);

            // Auto-cancel removes the notification when it is tapped. The message is rendered from
            // HTML both for the expanded big-text style and for the collapsed line.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                    .setLargeIcon(icon)
                    .setSmallIcon(R.mipmap.app_icon_round)
                    .setTicker(message)
                    .setContentTitle(title)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(Html.fromHtml(message)))
                    .setContentText(Html.fromHtml(message))
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent);

            // Storing the manager here is what enables the static clear methods.
            mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (mNotificationManager != null) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    NotificationChannel mChannel = new NotificationChannel(
                            channelId, channelName, importance);

                    mChannel.setDescription(channelDescription);
                    mChannel.enableLights(true);
                    mChannel.setLightColor(Color.RED);
                    mChannel.enableVibration(true);
                    // The values are milliseconds that alternate between waiting and vibrating,
                    // starting with a 100 ms delay.
                    mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

                    AudioAttributes audioAttributes = new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_REQUEST)
                            .build();

                    mChannel.setSound(defaultSoundUri, audioAttributes);

                    // Register the channel with the system; you can't change the importance
                    // or other notification behaviors after this
                    mNotificationManager.createNotificationChannel(mChannel);
                } else {
                    // Set sound and ChannelId
                    notificationBuilder.setSound(defaultSoundUri)
                            .setChannelId(channelId);
                }

                // Show notification according to notify Type
                switch (notifyType) {

                    // A chat message notifies and shows the chat head unless the foreground
                    // activity is a ChatActivity already showing this chatId. In that case nothing
                    // is posted.
                    case "notify_type_chat_one_to_one":
                        Activity currentActivity = BaseActivity.getActivity();
                        // A null current activity fails instanceof, so no foreground screen is
                        // treated the same as a screen outside the chat.
                        if (!(currentActivity instanceof ChatActivity)) {
                            // set badge value click for chat head
                            BaseActivity.imageRes = travellerImageRes;
                            // Static badge values read by the chat head: the sender image and the
                            // unread count from "result_data", which is 0 when parsing failed.
                            BaseActivity.badgeCount = unreadCount;

                            mNotificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());

                            ChatHeadService.startFloatingService(getApplicationContext(), chatId, senderId, travellerName, travellerImageRes, NOTIFICATION_ID);
                        } else if (!((ChatActivity) currentActivity).getChatId().equals(chatId)) {
                            // set badge value click for chat head
                            BaseActivity.imageRes = travellerImageRes;
                            BaseActivity.badgeCount = unreadCount;

                            mNotificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());

                            ChatHeadService.startFloatingService(getApplicationContext(), chatId, senderId, travellerName, travellerImageRes, NOTIFICATION_ID);
                        }
                        break;
                    case "receivedRating":
                        // Every non-chat type posts the same notification unconditionally; the
                        // separate cases do not change behaviour.
                        mNotificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
                        break;
                    case "NewBookings":
                        mNotificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
                        break;
                    case "adminNotify":
                        mNotificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
                        break;
                    case "addedTime":
                        mNotificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
                        break;

                    case "paymentReceived":
                    case "beforeBookings":
                    case "activateAccount":
                    case "addAccount":
                    default:
                        mNotificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
                        break;
                }
            }

            // Broadcast admin notification data to the running activity
            if ("adminNotify".equals(notifyType)) {
                // The admin message is also broadcast with the action "notification", carrying the
                // same extras, so a running screen can show it in the app as well as in the tray.
                Intent notificationIntent = new Intent("notification");
                notificationIntent.putExtra("title", title);
                notificationIntent.putExtra("message", message);
                notificationIntent.putExtra("notify_type", notifyType);
                notificationIntent.putExtra("notification_id", NOTIFICATION_ID);
                notificationIntent.putExtra("url", url);
                getApplicationContext().sendBroadcast(notificationIntent);
            }
        }

    }

}
