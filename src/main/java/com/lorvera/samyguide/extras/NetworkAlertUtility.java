package com.lorvera.samyguide.extras;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.lorvera.samyguide.R;
import com.tapadoo.alerter.Alerter;

/**
 * Connectivity checks made before each server call, and the alert shown when there is no
 * connection. None of the checks shows anything itself; the callers call showNetworkFailureAlert.
 */
@SuppressWarnings("deprecation")
public class NetworkAlertUtility {

    /**
     * Whether the active network is connected.
     */
    public static boolean isInternetConnection(Context context) {
        NetworkInfo info = activeNetworkInfo(context);
        // Null means no active network, or a null context.
        return info != null && info.isConnected();
    }

    /**
     * Whether the active network is connected or still connecting.
     */
    public static boolean isConnectingToInternet(Context context) {
        NetworkInfo info = activeNetworkInfo(context);
        // Connecting counts as online here, so a call made now may still fail while the link comes
        // up.
        return info != null && info.isConnectedOrConnecting();
    }

    /**
     * A red banner over an activity; a toast for any other context.
     */
    public static void showNetworkFailureAlert(Context context) {
        // The alert is skipped silently for a null context.
        if (context == null) {
            return;
        }
        // A finishing activity can no longer host the banner, so it falls back to a toast.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            Alerter.create((Activity) context)
                    .setText(R.string.msg_check_internet_connection)
                    .setBackgroundColorRes(R.color.colorMonza)
                    .show();
        } else {
            // The application context keeps the toast from holding on to the finishing activity.
            Toast.makeText(context.getApplicationContext(), R.string.msg_check_internet_connection,
                    Toast.LENGTH_SHORT).show();
        }
    }

    private static NetworkInfo activeNetworkInfo(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
