package com.lorvera.samyguide.staticmethod;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.lorvera.samyguide.R;

/**
 * Dialogs of the older filter screens (view/).
 */
public class DialogClasses {

    /**
     * Tells the user there is no internet connection; OK closes it.
     */
    public static void showDialogInternetAlert(Activity activity) {
        // Android refuses a dialog on the window of a finishing activity, so the alert is skipped
        // then.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.title_no_internet_connection)
                .setMessage(R.string.msg_check_internet_connection)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
