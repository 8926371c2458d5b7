/*
 * Stores the logged-in user and the general settings as Gson JSON strings in a private
 * SharedPreferences file. That file's name differs from the one SessionManager opens, so the
 * "userInfo" key here is separate from SessionManager's. Each method reopens the file through
 * getSharedPreferences and logs the JSON it writes or reads.
 */
package com.lorvera.samyguide.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.lorvera.samyguide.models.ModelGeneralSetting;
import com.lorvera.samyguide.models.ModelUser;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class StorageUtil {
    private SharedPreferences preferences;
    private Context context;


    public StorageUtil(Context context) {
        this.context = context;
    }

    public SharedPreferences getSharedPreferences() {
        // Reopened on every call; within a process the framework hands back the same instance for
        // the same name.
        return context.getSharedPreferences("SamyGuide", Context.MODE_PRIVATE);
    }

    public void storeUserInfo(ModelUser user) {
        preferences = getSharedPreferences();
        Gson gson = new Gson();
        String json = gson.toJson(user);
        Log.e("userInfo", json);
        preferences.edit().putString("userInfo", json).apply();
    }


    public ModelUser getUserInfo() {
        preferences = getSharedPreferences();
        Gson gson = new Gson();
        // An absent key gives null json: the log is skipped and fromJson returns null, so callers
        // must handle a null user.
        String json = preferences.getString("userInfo", null);
        if (json != null) {
            Log.e("userInfo", json);
        }
        Type type = new TypeToken<ModelUser>() {
        }.getType();

        return gson.fromJson(json, type);

    }

    public void storeGeneralSetting(ModelGeneralSetting modelGeneralSetting) {
        preferences = getSharedPreferences();
        Gson gson = new Gson();
        String json = gson.toJson(modelGeneralSetting);
        Log.e("SettingInfo", json);
        preferences.edit().putString("SettingInfo", json).apply();
    }


    public ModelGeneralSetting getSettingInfo() {
        preferences = getSharedPreferences();
        Gson gson = new Gson();
        String json = preferences.getString("SettingInfo", null);
        if (json != null) {
            Log.e("SettingInfo", json);
        }
        Type type = new TypeToken<ModelGeneralSetting>() {
        }.getType();

        // Same rule as getUserInfo: with nothing stored, this returns null.
        return gson.fromJson(json, type);

    }

}
