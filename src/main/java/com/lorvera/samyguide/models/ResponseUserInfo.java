package com.lorvera.samyguide.models;

import com.google.gson.annotations.SerializedName;

/**
 * Profile reply (view and every edit): the message and the whole profile under "data".
 */
public class ResponseUserInfo {
    @SerializedName("message")
    private String message;
    /**
     * Null when the reply carries no "data", since Gson leaves absent fields unset.
     */
    @SerializedName("data")
    private ModelUserInfo userInfo;

    public String getMessage() {
        return message;
    }

    public ModelUserInfo getUserInfo() {
        return userInfo;
    }
}
