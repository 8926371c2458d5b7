/*
 * Puts one chat head window over other apps for the chat an incoming message belongs to, and
 * removes it when the chat opens or the service stops. startFloatingService checks the overlay
 * permission and passes the chat's details as extras. onStartCommand copies them into the intent
 * for ChatActivity, adds the window once per service instance and rebinds it on each later start.
 * A tap starts ChatActivity and stops the service, and onDestroy removes the window, so a tap and
 * stopFloatingService both end in removeChatHead.
 */
package com.lorvera.samyguide.customViews;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.activities.BaseActivity;
import com.lorvera.samyguide.activities.ChatActivity;
import com.lorvera.samyguide.extras.ImageLoadInView;

/**
 * Shows the floating chat head of an incoming chat message over other apps: the sender's picture
 * with the unread count (BaseActivity.badgeCount). A tap opens that chat in ChatActivity; the
 * service stops when the chat opens. It needs the "display over other apps" permission and shows
 * nothing without it.
 */
public class ChatHeadService extends Service {

    private static final String TAG = ChatHeadService.class.getSimpleName();

    // The extras ChatActivity reads.
    private static final String EXTRA_CHAT_ID = "chat_id";
    private static final String EXTRA_TRAVELLER_ID = "traveller_id";
    private static final String EXTRA_TRAVELLER_NAME = "traveller_name";
    private static final String EXTRA_TRAVELLER_IMAGE = "traveller_image";
    private static final String EXTRA_NOTIFICATION_ID = "notification_id";

    /**
     * windowManager is set in addChatHead and kept for removeChatHead. chatHeadView is non-null
     * only after addView succeeded. chatIntent is rebuilt on every start, so a tap opens the chat
     * of the latest message.
     */
    private WindowManager windowManager;
    private View chatHeadView;
    private Intent chatIntent;

    /**
     * Shows (or updates) the chat head for the chat a message came from.
     */
    public static void startFloatingService(Context context, String chatId, String senderId, String travellerName,
                                            String travellerImage, int notificationId) {
        // onStartCommand checks again because the permission can be withdrawn in between.
        if (!canDrawOverlays(context)) {
            Log.e(TAG, "Chat head not shown: no permission to draw over other apps");
            return;
        }
        Intent intent = new Intent(context, ChatHeadService.class);
        intent.putExtra(EXTRA_CHAT_ID, chatId);
        intent.putExtra(EXTRA_TRAVELLER_ID, senderId);
        intent.putExtra(EXTRA_TRAVELLER_NAME, travellerName);
        intent.putExtra(EXTRA_TRAVELLER_IMAGE, travellerImage);
        intent.putExtra(EXTRA_NOTIFICATION_ID, notificationId);
        // The exception is logged and swallowed so the caller does not crash; the chat head is
        // simply not shown.
        try {
            context.startService(intent);
        } catch (IllegalStateException | SecurityException e) {
            // Android 8+ refuses to start a service from the background outside its allowances.
            Log.e(TAG, "Chat head service could not start", e);
        }
    }

    /**
     * Removes the chat head; called when a chat opens (chatId is the opened chat) and before a
     * new message's chat head is shown.
     */
    public static void stopFloatingService(Context context, String chatId) {
        Log.d(TAG, "Stopping chat head, chat " + chatId);
        // Stopping a service that is not running has no effect, so this can be called whether or
        // not a chat head is up.
        context.stopService(new Intent(context, ChatHeadService.class));
    }

    private static boolean canDrawOverlays(Context context) {
        // Before Android 6.0 there is no runtime overlay check, so the result there is true.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is started, never bound, so it offers no binder.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no chat to show, so the service stops instead of staying alive
        // empty.
        if (intent == null || !canDrawOverlays(this)) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // ChatActivity receives the same extras startFloatingService wrote. NEW_TASK is required
        // to start an activity from a service, and CLEAR_TOP closes activities above an existing
        // ChatActivity in that task.
        chatIntent = new Intent(this, ChatActivity.class);
        chatIntent.putExtras(intent);
        chatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // A second message while the window is up reuses the view and only rebinds it; if adding
        // fails, the service stops.
        if (chatHeadView == null && !addChatHead()) {
            stopSelf();
            return START_NOT_STICKY;
        }
        bindChatHead(intent.getStringExtra(EXTRA_TRAVELLER_NAME), intent.getStringExtra(EXTRA_TRAVELLER_IMAGE));
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        removeChatHead();
        super.onDestroy();
    }

    private boolean addChatHead() {
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        if (windowManager == null) {
            return false;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.chat_head, null);
        view.setOnClickListener(v -> openChat());

        // Android 8.0 and later accept TYPE_APPLICATION_OVERLAY for app overlays; older versions
        // use TYPE_PHONE.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        // FLAG_NOT_FOCUSABLE leaves key events, back included, to the app underneath, and
        // WRAP_CONTENT sizes the window to the chat head.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = 0;
        // 100 dp converted to pixels for this screen, e.g. 300 px at a density of 3.
        params.y = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100,
                getResources().getDisplayMetrics());
        try {
            windowManager.addView(view, params);
        } catch (RuntimeException e) {
            // The permission can be withdrawn between the check and this call.
            Log.e(TAG, "Chat head could not be added", e);
            return false;
        }
        chatHeadView = view;
        return true;
    }

    private void bindChatHead(String travellerName, String travellerImage) {
        ImageView image = chatHeadView.findViewById(R.id.ivChatHead);
        ImageLoadInView.setProfileSrcUrl(image, travellerImage);
        chatHeadView.setContentDescription(travellerName == null
                ? getString(R.string.chat_head_description_unknown)
                : getString(R.string.chat_head_description, travellerName));

        TextView badge = chatHeadView.findViewById(R.id.tvChatHeadBadge);
        // The shared count is read at bind time and is not refreshed until the next start. 7 shows
        // "7", 150 shows "99+", and zero or less hides the badge.
        if (BaseActivity.badgeCount > 0) {
            badge.setText(BaseActivity.badgeCount > 99 ? "99+" : String.valueOf(BaseActivity.badgeCount));
            badge.setVisibility(View.VISIBLE);
        } else {
            badge.setVisibility(View.GONE);
        }
    }

    private void openChat() {
        if (chatIntent != null) {
            startActivity(chatIntent);
        }
        // The service stops either way, and its onDestroy removes the chat head.
        stopSelf();
    }

    private void removeChatHead() {
        if (chatHeadView != null && windowManager != null) {
            try {
                // WindowManager throws IllegalArgumentException for a view that is not attached;
                // it is logged so onDestroy still completes.
                windowManager.removeView(chatHeadView);
            } catch (IllegalArgumentException e) {
                Log.e(TAG, "Chat head was not attached", e);
            }
        }
        chatHeadView = null;
    }
}
