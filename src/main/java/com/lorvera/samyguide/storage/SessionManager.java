/*
 * Keeps session data for the app in one private SharedPreferences file, using static helpers. It
 * stores plain strings and flags such as the device token, the tutorial flag, the advert flag and
 * an image URL, plus two model objects saved as Gson JSON strings. Every helper goes through
 * getSharedPref, which opens the file once and caches it in a static field, so all callers share
 * one instance. Writes use apply, so reads in the same process see the new value at once while the
 * disk write finishes in the background.
 */
package com.lorvera.samyguide.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorvera.samyguide.models.ModelUserInfo;
import com.lorvera.samyguide.models.ResponseOauthLogin;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class SessionManager {
   private Context mContext;
   /**
    * Static, so the handle opened by the first call is reused by every later call, whatever
    * Context those later calls pass.
    */
   private static SharedPreferences mSharedPreferences;

   public SessionManager(Context context) {
      mContext = context;
   }


   public static SharedPreferences getSharedPref(Context context) {
      // Opens the file lazily on first use; after that, the context argument of later calls is
      // ignored.
      if (mSharedPreferences == null) {
         mSharedPreferences = context.getSharedPreferences("SAMYGUIDE", Context.MODE_PRIVATE);
      }
      return mSharedPreferences;
   }

   public static String getString(Context context, String key) {
      // Returns an empty string, not null, when the key is absent.
      return getSharedPref(context).getString(key, "");
   }

   public static void setDeviceToken(Context context, String deviceToken) {
      SharedPreferences.Editor editor = getSharedPref(context).edit();
      editor.putString("device_token", deviceToken);
      editor.apply();
   }

   public static String getDeviceToken(Context context) {
      return getSharedPref(context).getString("device_token", "");
   }

   /**
    * Removes every key in this file, not only the login data: the device token, the tutorial flag,
    * the advert flag and both stored JSON objects all go.
    */
   public static void clearAll(Context context) {
      SharedPreferences preferences = getSharedPref(context);
      preferences.edit().clear().apply();
   }

   public static void setTutorialShown(Context context, boolean shown) {
      SharedPreferences.Editor editor = getSharedPref(context).edit();
      editor.putBoolean("isTutorialShown", shown);
      editor.apply();
   }

   public static Boolean getTutorialShown(Context context) {
      return getSharedPref(context).getBoolean("isTutorialShown", false);
   }

   public static void saveTokenDetail(Context context, ResponseOauthLogin tokenDetail) {
      Gson gson = new Gson();
      String json = gson.toJson(tokenDetail);
      SharedPreferences pref = getSharedPref(context);
      SharedPreferences.Editor editor = pref.edit();
      editor.putString("oauthDetail", json);
      editor.apply();
   }

   public static ResponseOauthLogin getTokenDetail(Context context) {
      Gson gson = new Gson();
      SharedPreferences pref = getSharedPref(context);
      // When the key is absent, json is null and Gson returns null for a null string, so callers
      // get null until a token has been saved.
      String json = pref.getString("oauthDetail", null);
      // The anonymous TypeToken subclass captures the target type; for a non-generic class this
      // works the same as passing ResponseOauthLogin.class.
      Type type = new TypeToken<ResponseOauthLogin>() {
      }.getType();
      return gson.fromJson(json, type);
   }

   public static void saveUserInfo(Context context, ModelUserInfo userInfo) {
      Gson gson = new Gson();
      String json = gson.toJson(userInfo);
      SharedPreferences pref = getSharedPref(context);
      SharedPreferences.Editor editor = pref.edit();
      editor.putString("userInfo", json);
      editor.apply();
   }

   public static ModelUserInfo getUserInfo(Context context) {
      Gson gson = new Gson();
      SharedPreferences pref = getSharedPref(context);
      // Same null handling as getTokenDetail: before saveUserInfo runs, this returns null.
      String json = pref.getString("userInfo", null);
      Type type = new TypeToken<ModelUserInfo>() {
      }.getType();
      return gson.fromJson(json, type);
   }

   public static void setShowAdvertisement(Context ctx, boolean isShow) {
      SharedPreferences.Editor editor = getSharedPref(ctx).edit();
      editor.putBoolean("ShowAdvertisement", isShow);
      editor.apply();
   }

   public static boolean getShowAdvertisement(Context context) {
      // Defaults to true, so adverts show until setShowAdvertisement(false) is called; once
      // clearShowAdvertisement removes the key, reads return true again.
      return getSharedPref(context).getBoolean("ShowAdvertisement", true);
   }

   public static void setFBImage(Context ctx, String fbImageUrl) {
      SharedPreferences.Editor editor = getSharedPref(ctx).edit();
      editor.putString("FBImage_sammy", fbImageUrl);
      editor.apply();
   }

   public static String getFBImage(Context context) {
      return getSharedPref(context).getString("FBImage_sammy", "");
   }

   public static void clearShowAdvertisement(Context ctx) {
      SharedPreferences.Editor editor = getSharedPref(ctx).edit();
      editor.remove("ShowAdvertisement");
      editor.apply();
   }

}
