package com.lorvera.samyguide.staticmethod;

import android.content.Context;

import com.lorvera.samyguide.extras.NetworkAlertUtility;

/**
 * Connectivity check of the older filter screens (view/); the same check the rest of the app
 * makes.
 */
public class CheckInternetConection {

    /**
     * Delegates, so the older screens and the rest of the app always agree on connectivity.
     */
    public static boolean isInternetConnection(Context context) {
        return NetworkAlertUtility.isInternetConnection(context);
    }
}
