package com.lorvera.samyguide.extras;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Patterns;

import com.lorvera.samyguide.customViews.ChatHeadService;

import java.io.File;
import java.util.List;

/**
 * Small helpers shared by the screens: input checks, device and app identity, temp media files
 * and the chat head's running state.
 */
public class Utility {

    /**
     * Shortest password the sign-in, sign-up and change-password checks accept.
     */
    private static final int MIN_PASSWORD_LENGTH = 6;

    /**
     * Longest international number (ITU E.164), country code included.
     */
    private static final int MAX_E164_DIGITS = 15;
    /**
     * Fewest digits for the national part, without the trunk 0 or the country code.
     */
    private static final int MIN_NATIONAL_DIGITS = 6;

    public static boolean validateEmail(String email) {
        // Matched after trimming, so surrounding spaces pass; the caller's string still holds
        // them.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * Emptiness is checked by the callers first; this answers whether the password is long
     * enough.
     */
    public static boolean validatePassword(String password) {
        // Length counts UTF-16 chars, so any six characters pass, spaces included.
        return password != null && password.length() >= MIN_PASSWORD_LENGTH;
    }

    /**
     * The number may be written with spaces, dots, dashes or brackets, in national form (with or
     * without its leading trunk 0) or in international form (+CC or 00CC). For example, with
     * "+33" both "06 12 34 56 78" and "+33 6 12 34 56 78" are valid.
     */
    public static boolean isValidPhoneNumber(String countryCode, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        // Separators are dropped first: "06 12-34 (56)" is read as "06123456".
        String number = phone.replaceAll("[\\s.\\-()/]", "");
        // Only the digits count, so "+33" and "33" both give "33"; a null code gives "".
        String ccDigits = countryCode == null ? "" : countryCode.replaceAll("[^0-9]", "");
        String national;
        if (!ccDigits.isEmpty() && number.startsWith("+" + ccDigits)) {
            // "+33612345678" with code "33" leaves "612345678".
            national = number.substring(ccDigits.length() + 1);
        } else if (!ccDigits.isEmpty() && number.startsWith("00" + ccDigits)) {
            national = number.substring(ccDigits.length() + 2);
        } else if (number.startsWith("+") || number.startsWith("00")) {
            // Another country's number: only its overall international length can be checked.
            String digits = number.startsWith("+") ? number.substring(1) : number.substring(2);
            // 8 to 15 digits after the prefix, the first not 0.
            return digits.matches("[1-9][0-9]{7,14}");
        } else if (number.startsWith("0")) {
            // Drops one trunk 0: "0612345678" becomes "612345678".
            national = number.substring(1);
        } else {
            national = number;
        }
        // With "33" the national part may have up to 13 digits; with no code, up to 15.
        int max = MAX_E164_DIGITS - ccDigits.length();
        // A national part that still starts with 0, or holds a "+" or a letter, fails.
        return national.matches("[1-9][0-9]*")
                && national.length() >= MIN_NATIONAL_DIGITS && national.length() <= max;
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Empty rather than null, so callers need no null check.
        return id == null ? "" : id;
    }

    public static String getAppVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // Empty when no versionName is set.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getAppPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * Folder for camera captures. It lies in the app's own external files (no storage permission
     * needed), or in its cache when no external storage is mounted; the FileProvider paths must
     * cover both.
     */
    public static String getTempMediaDirectory(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getCacheDir(), "images");
        }
        // If the folder can't be made, the cache root itself is used.
        if (!dir.exists() && !dir.mkdirs()) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * The display name of a content URI, or the last path segment of any other URI.
     */
    public static String getFileName(Context context, Uri uri) {
        String result = null;
        // Only content URIs are queried; other schemes go straight to the path segment.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    // getColumnIndex gives -1 when the provider lacks the column.
                    if (index >= 0) {
                        result = cursor.getString(index);
                    }
                }
            } catch (Exception e) {
                // A failed query falls through to the path segment.
                e.printStackTrace();
            }
        }
        if (result == null) {
            result = uri.getLastPathSegment();
            if (result != null) {
                // The decoded last segment can still hold slashes, so only the part after the last
                // one is kept.
                int cut = result.lastIndexOf('/');
                if (cut != -1) {
                    result = result.substring(cut + 1);
                }
            }
        }
        // Never null, so FileUtil.from can split it; "file" becomes a "file" prefix with a ".tmp"
        // suffix there.
        return result == null ? "file" : result;
    }

    /**
     * Whether the floating chat head service is running.
     */
    @SuppressWarnings("deprecation")
    public static boolean isMyServiceRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Since Android 8 this lists only the app's own services, which is enough to find
        // ChatHeadService.
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo service : services) {
            // Compared by full class name.
            if (ChatHeadService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
