/*
 * Base activity that gathers shared screen helpers: keyboard hiding, dp-to-pixel conversion, a
 * progress dialog, camera and gallery launching, a date-of-birth picker, age calculation, web
 * links and logout. It records itself in AppController as the current activity in onResume and
 * clears that record in onPause and onDestroy, but only if the record still points to this
 * activity. While the activity is resumed, a receiver for "notification" broadcasts shows admin
 * messages as dialogs. Camera and gallery launches first check permissions, and
 * onRequestPermissionsResult re-runs them when the grants arrive. Static fields such as
 * captureMediaFile are shared by all subclasses.
 */
package com.lorvera.samyguide.activities;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.api.AppController;
import com.lorvera.samyguide.datePicker.DatePickerDialog;
import com.lorvera.samyguide.datePicker.SpinnerDatePickerDialogBuilder;
import com.lorvera.samyguide.extras.PermissionCaller;
import com.lorvera.samyguide.extras.Utility;
import com.lorvera.samyguide.firebase.MyFirebaseMessagingService;
import com.lorvera.samyguide.storage.SessionManager;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class BaseActivity extends AppCompatActivity {

    private final String TAG = BaseActivity.class.getSimpleName();
    protected AppController mAppController;
    /**
     * One progress dialog per activity. It is created lazily and set back to null on dismiss, so
     * the next show builds a fresh one.
     */
    private ProgressDialog pDialog;

    public static AlertDialog alertAppUpdate;
    public static int badgeCount = 0;

    //region INITIALIZATIONS
    public static final int REQUEST_CAMERA = 1001;
    /**
     * These codes tag both the permission request and the activity result, so
     * onRequestPermissionsResult can tell which action to resume.
     */
    public static final int REQUEST_GALLERY = 1002;
    /**
     * Static so a subclass's result handler can read where the camera was told to write. It is
     * reset to null at the start of each camera or gallery launch.
     */
    public static Uri captureMediaFile;
    public static String imageRes;
    //endregion

    //region HIDE KEYBOARD
    public static void hideKeyboard(Activity mContext) {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = mContext.getCurrentFocus();
        // Without a focused view, a fresh View stands in so that getWindowToken is never called on
        // null.
        if (view == null)
            view = new View(mContext);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

    }
    //endregion

    //region GET PIXELS
    public static int getPixelValue(Context mContext, int dp) {
        Resources resources = mContext.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // dp is a number of dp, not a resource id; for example 16 on a density
        // of 2.0 gives 32 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }
    //endregion

    //region GET CURRENT (NOT PAUSED) ACTIVITY VIA REFLECTION
    public static Activity getActivity() {
        // Reads ActivityThread's private mActivities map through reflection and returns the
        // activity of the first record whose paused field is false. It returns null if the map is
        // null, if no record is unpaused, or if any reflective step throws (the exception is
        // printed). When several records are unpaused, map iteration order decides which one is
        // returned.
        Class activityThreadClass = null;
        try {
            activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(
                    null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map activities = (Map) activitiesField.get(activityThread);
            if (activities == null)
                return null;
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(activityRecord);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //endregion

    public static void setStatusBarGradient(Activity activity, int drawableId) {
        Window window = activity.getWindow();
        Drawable background = activity.getResources().getDrawable(drawableId);
        // The flag lets the window draw behind the system bars. The bars are made transparent so
        // the drawable set as the window background shows through as a gradient.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
        window.setNavigationBarColor(activity.getResources().getColor(android.R.color.transparent));
        window.setBackgroundDrawable(background);
    }

    public void dialogNotification(String title, String message, final String receivedUrl) {
        AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.this);
        // Not cancelable, so only a button closes it.
        builder.setCancelable(false);


        // A non-empty url adds a "learn more" button that opens it in a browser; otherwise only
        // the close button is shown.
        if (receivedUrl != null && !receivedUrl.isEmpty()) {
            builder.setNegativeButton(getString(R.string.btn_text_learn_more), (dialog, id) -> {
                openExternalWebView(receivedUrl);
                dialog.cancel();
            });
            builder.setPositiveButton(getString(R.string.btn_text_to_close), (dialog, id) -> dialog.cancel());
        } else {
            builder.setPositiveButton(getString(R.string.btn_text_to_close), (dialog, id) -> dialog.cancel());
        }
        builder.setTitle(title);
        builder.setMessage(message);

        AlertDialog alert = builder.create();
        alert.show();
    }

    //region BROADCASTRECEIVER FOR ADMIN NOTIFICATIONS
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            // hasExtra runs first, so equals is only called when notify_type is present. Other
            // broadcasts on this action are ignored.
            if (intent.hasExtra("notify_type") && intent.getStringExtra("notify_type").equals("adminNotify")) {
                Log.e("Notification intent", String.valueOf(intent.getStringExtra("url")));

                dialogNotification(intent.getStringExtra("title"), intent.getStringExtra("message"),
                        intent.getStringExtra("url"));

                // Removes the posted notification by id, using 0 when the extra is missing.
                MyFirebaseMessagingService.clearNotification(intent.getIntExtra("notification_id", 0));

            }
        }
    };
    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the manifest's application class to be AppController; otherwise it
        // throws ClassCastException.
        mAppController = (AppController) getApplicationContext();

    }

    @Override
    protected void onResume() {
        super.onResume();
        mAppController.setCurrentActivity(this);
        // Registered on each resume and unregistered on each pause, so only the foreground
        // activity shows admin dialogs. RECEIVER_NOT_EXPORTED limits delivery to broadcasts from
        // this app.
        ContextCompat.registerReceiver(getApplicationContext(), mBroadcastReceiver, new IntentFilter("notification"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onPause() {
        // Runs before super.onPause so the current-activity record is cleared while this is still
        // the activity it refers to.
        clearReferences();
        super.onPause();
        // Must use the same application context that registered the receiver.
        getApplicationContext().unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    protected void onDestroy() {
        clearReferences();
        super.onDestroy();
    }

    //region OPEN CAMERA
    public void openCamera() {
        // If any of the three permissions is missing, isListOfPermission returns false and this
        // method stops. When the grants come back with REQUEST_CAMERA, onRequestPermissionsResult
        // calls openCamera again.
        captureMediaFile = null;
        //region CHECK APP PERMISSIONS
        if (!PermissionCaller.getInstance(this).isListOfPermission(new String[]{Manifest.permission.CAMERA
                , Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CAMERA))
            return;
        //endregion

        Intent intent_capture_image = new Intent();
        intent_capture_image.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            // The photo goes to a temp JPEG in the app's media directory. The FileProvider
            // authority string must match the provider declared for the app.
            File file = File.createTempFile("image", ".jpeg", new File(Utility.getTempMediaDirectory(BaseActivity.this)));
            captureMediaFile = FileProvider.getUriForFile(getApplicationContext(), "com.lorvera.samyguide.provider", file);
            Log.e("capturemedia file url", "" + captureMediaFile);

            intent_capture_image.putExtra(MediaStore.EXTRA_OUTPUT, captureMediaFile);

            List<ResolveInfo> resInfoList = getPackageManager()
                    .queryIntentActivities(intent_capture_image, PackageManager.MATCH_DEFAULT_ONLY);
            // Every app that can handle the capture intent is granted read and write access to the
            // output uri, since the camera app writes into this app's file.
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                grantUriPermission(packageName, captureMediaFile
                        , Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

        } catch (IOException e) {
            // If the temp file cannot be created, captureMediaFile stays null and the intent is
            // still started, without EXTRA_OUTPUT.
            e.printStackTrace();
        }

        startActivityForResult(intent_capture_image, REQUEST_CAMERA);
    }
    //endregion

    //region OPEN GALLERY
    public void openGallery() {
        // Same permission-then-retry flow as openCamera, but with only the two storage permissions
        // and REQUEST_GALLERY.
        captureMediaFile = null;
        //region CHECK APP PERMISSIONS
        if (!PermissionCaller.getInstance(this).isListOfPermission(new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_GALLERY))
            return;
        //endregion
        Intent intent_select_media = new Intent(Intent.ACTION_PICK);
        intent_select_media.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent_select_media, REQUEST_GALLERY);
    }
    //endregion

    public void loadProgressBar(Context context, String msg) {
        // msg is applied only when the dialog is created. A call while a dialog already exists
        // keeps the old message.
        if (pDialog == null) {
            pDialog = new ProgressDialog(context);
            pDialog.setMessage(msg);
            pDialog.setCancelable(false);
        }
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public void dismissProgressBar() {
        if (pDialog != null) {
            if (pDialog.isShowing())
                pDialog.dismiss();
            // Nulling the field lets the next loadProgressBar create a new dialog with its own
            // message.
            pDialog = null;
        }
    }

    public void alertDialogOpenAppSetting(String msg1, String msg2) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                this);
        alertDialog.setTitle(msg1);
        alertDialog.setMessage(msg2);

        // OK opens this app's system details page through a package: uri in a new task, so the
        // user can grant permissions by hand. No just closes the dialog.
        alertDialog.setPositiveButton(getString(R.string.btn_ok),
                (dialog, which) -> {

                    Intent intentSetting = new Intent();
                    intentSetting.setAction(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intentSetting.addCategory(Intent.CATEGORY_DEFAULT);
                    intentSetting.setData(Uri.parse("package:"
                            + getPackageName()));
                    intentSetting.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intentSetting.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intentSetting.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    startActivity(intentSetting);
                });

        alertDialog.setNegativeButton(getResources().getString(R.string.btn_no), null);
        alertDialog.show();
    }

    public void userLogoutDeleteAccount() {
        // After the whole session is cleared, the tutorial is marked as shown again so it is not
        // replayed on the next login.
        SessionManager.clearAll(getApplicationContext());
        SessionManager.setTutorialShown(getApplicationContext(), true);

        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // This call replaces the flags set on the line above, so the intent carries NEW_TASK and
        // CLEAR_TASK. finishAffinity then closes this task's remaining activities.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finishAffinity();
    }


    /**
     * The date-of-birth picker, opened on dob (yyyy-MM-dd) or, while there is none, on the latest
     * date that can be picked.
     */
    public void showDateOfBirthPicker(DatePickerDialog.OnDateSetListener listener, String dob) {
        // The latest date that can be picked is 18 years before today, as for the payout account.
        final Calendar cal = Calendar.getInstance();
        int maxYear = cal.get(Calendar.YEAR) - 18;
        // Calendar months are zero-based, and the picker's month arguments follow the same
        // convention.
        int maxMonth = cal.get(Calendar.MONTH);
        int maxDay = cal.get(Calendar.DAY_OF_MONTH);
        int year = maxYear, month = maxMonth, day = maxDay;
        // A well-formed dob such as 1990-05-20 gives year 1990, month 4 and day 20. Any other
        // number of parts keeps the latest allowed date. If a part fails to parse, the parts read
        // before it are kept and the rest stay at their defaults.
        String[] parts = dob.split("-");
        if (parts.length == 3) {
            try {
                year = Integer.parseInt(parts[0]);
                month = Integer.parseInt(parts[1]) - 1;
                day = Integer.parseInt(parts[2]);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        SpinnerDatePickerDialogBuilder builder = new SpinnerDatePickerDialogBuilder()
                .context(this)
                .callback(listener)
                .spinnerTheme(R.style.DatePickerSpinner)
                .defaultDate(year, month, day)
                .maxDate(maxYear, maxMonth, maxDay);
        DatePickerDialog dialog = builder.build();
        dialog.show();
    }

    public String getAge(int year, int month, int day){

        // Both calendars start from now. clear then wipes every field of dob before year, month
        // and day are set, so its time of day is zero.
        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();

        dob.clear();

        // month is zero-based, as in Calendar.
        dob.set(year, month, day);

        // Starts from the difference in years and subtracts one if the birthday has not yet come
        // this year. For example, born in month 6 of a year 30 years back and asked in month 3,
        // the age is 30 - 1 = 29.
        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);

        // Month and day comparison: born 12 December 2008, on 12 December 2026 gives 18 (the
        // days of the year differ when only one of the two years is a leap year).
        if(today.get(Calendar.MONTH) < dob.get(Calendar.MONTH) || (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))){
            age--;
        }

        return Integer.toString(age);
    }

    public void openExternalWebView(String url) {

        if (!url.startsWith("http://") && !url.startsWith("https://"))
            url = "http://" + url;

        Intent openWebPageIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(openWebPageIntent);

    }
    //region PRIVATE METHODS

    private void clearReferences() {
        // Clears the record only when it still points to this activity, so a newer activity that
        // has already set itself current is not erased.
        Activity currActivity = mAppController.getCurrentActivity();
        if (this.equals(currActivity))
            mAppController.setCurrentActivity(null);
    }

    public void logoutDeactivatedAccount() {
        // Same as userLogoutDeleteAccount, except that the tutorial flag is not restored.
        SessionManager.clearAll(getApplicationContext());

        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finishAffinity();
    }
    //endregion

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.e(TAG, "onRequestPermissionsResult grantResults: " + Arrays.toString(grantResults));

        // Only the camera and gallery request codes are handled here; every other code goes to
        // super.
        if (requestCode == REQUEST_CAMERA || requestCode == REQUEST_GALLERY) {
            boolean permCam = false, permGallery = false;
            // An empty result array, which happens when the request is cancelled, does nothing.
            if (grantResults.length > 0) {

                // Results are read by length. One result counts as the camera, with storage taken
                // as granted. Two results count as storage, read from the first entry, with the
                // camera taken as granted. Three or more read the camera from the first entry and
                // storage from the second.
                if (grantResults.length == 1) {
                    permCam = (grantResults[0] == PackageManager.PERMISSION_GRANTED);
                    permGallery = true;
                } else if (grantResults.length == 2) {
                    permCam = true;
                    permGallery = (grantResults[0] == PackageManager.PERMISSION_GRANTED);
                } else {
                    permCam = (grantResults[0] == PackageManager.PERMISSION_GRANTED);
                    permGallery = (grantResults[1] == PackageManager.PERMISSION_GRANTED);
                }

                // With both granted, the matching launch is run again. Otherwise the settings
                // dialog is shown with a message naming what is still missing.
                if (permCam && permGallery) {
                    if (requestCode == REQUEST_CAMERA)
                        openCamera();
                    else
                        openGallery();
                } else {
                    if (!permCam && !permGallery) {
                        alertDialogOpenAppSetting(null,
                                getString(R.string.msg_camera_gallery_permission));
                    } else if (!permCam) {
                        alertDialogOpenAppSetting(null,
                                getString(R.string.msg_camera_permission));
                    } else {
                        alertDialogOpenAppSetting(null,
                                getString(R.string.msg_image_storage_permission));
                    }
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
