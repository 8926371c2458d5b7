package com.lorvera.samyguide.extras;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission requests for an activity. The answer to a request arrives in the activity's
 * onRequestPermissionsResult, with the request code given here.
 */
public class PermissionCaller {

    private final Activity activity;

    private PermissionCaller(Activity activity) {
        this.activity = activity;
    }

    /**
     * A new instance on each call; it keeps nothing but the activity.
     */
    public static PermissionCaller getInstance(Activity activity) {
        return new PermissionCaller(activity);
    }

    /**
     * Answers true when every permission is already granted. Otherwise it requests only the ones
     * not granted yet, in the given order, and answers false.
     */
    public boolean isListOfPermission(String[] permissions, int requestCode) {
        // An empty array leaves this list empty, so the method answers true and requests nothing.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        // Only the missing ones are sent, so the arrays in onRequestPermissionsResult hold those,
        // not the full list given.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        return false;
    }
}
