/*
 * Reacts to a system connectivity broadcast by checking internet availability and re-broadcasting
 * the result as a custom action that app components can listen for.
 */
package com.lorvera.samyguide.extras;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Posting to the main looper runs the check after onReceive has returned, on the UI
        // thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            try {
                boolean isConnected = NetworkAlertUtility.isInternetConnection(context);
                Log.e("NetworkChangeReceiver", "IsConnected: " + isConnected);

                Intent connectionIntent = new Intent("com.lorvera.todmarket.CONNECTION_CHANGE");
                // Receivers read "notify_type" to identify the event and the boolean "IsConnected"
                // for the new state.
                connectionIntent.putExtra("notify_type", "connectionChange");
                connectionIntent.putExtra("IsConnected", isConnected);
                // Lets the broadcast also reach packages that are in the stopped state.
                connectionIntent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                context.sendBroadcast(connectionIntent);

            } catch (Exception e) {
                // Any exception from the check or the send is only printed, and no broadcast goes
                // out.
                e.printStackTrace();
            }
        });
    }

}
