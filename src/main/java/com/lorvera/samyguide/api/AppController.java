/*
 * Application subclass holding the process-wide singleton and the two REST clients that presenters
 * reach through getInstance(). Android calls attachBaseContext, which installs MultiDex, and then
 * onCreate, which records the instance and builds both ApiInterface clients on one base URL.
 * getInstance() returns null until onCreate has run.
 */
package com.lorvera.samyguide.api;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.lorvera.samyguide.R;
import com.bumptech.glide.request.target.ViewTarget;

public class AppController extends Application {

    public static final String TAG = "AppController";

    // Default Typeface
    public static Typeface roboto_medium = null;
    public static Typeface roboto_regular = null;
    public static Typeface roboto_bold = null;
    public static Typeface impact_regular = null;
    public static Typeface englebert_regulaz = null;
    private ApiInterface service;
    private ApiInterface serviceTimeOut30Sec;
    public static NotificationManager notificationManager = null;
    public static SharedPreferences mSharedPreferences = null;
    public AppCompatActivity activity;
    private static AppController mInstance;

    static {
        // Runs once when the class loads, before any activity inflates layouts, so vector
        // drawables referenced from resources go through AppCompat's compatibility path.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public static void deleteNotification(Context context) {
        // This also overwrites the shared static field, and cancelAll removes every notification
        // this app has posted.
        notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate");
        mInstance = this;
        // The backend's address is a setting, so that runs and tests can point it elsewhere.
        String baseUrl = System.getProperty("samyguide.baseUrl", ApiInterface.BASE_URL);
        service = RestService.createRetrofitService(ApiInterface.class, baseUrl);
        serviceTimeOut30Sec = RestService.createRetrofitService(ApiInterface.class, baseUrl, 30);
        // Glide keeps its request on views under this tag id, which leaves each view's default tag
        // free for app code.
        ViewTarget.setTagId(R.id.glide_tag);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This happens here rather than in onCreate because secondary dex files must be loaded
        // before onCreate or any other code touches classes in them.
        MultiDex.install(this);
    }

    public ApiInterface getApiInterface() {
        return service;
    }

    public ApiInterface getApiInterfaceTimeOut30Sec() {
        return serviceTimeOut30Sec;
    }

    public Activity getCurrentActivity() {
        return activity;
    }

    public void setCurrentActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        Log.d(TAG, "onTerminate");
    }

}
