/*
 * A general response holding status, success and email flags, a message, an active flag, a
 * ModelStripe under data, a password string and a boolean read from facebook_user_id.
 */
package com.lorvera.samyguide.models;

import com.google.gson.annotations.SerializedName;

public class ResponseDefault {

    @SerializedName("status")
    private boolean status;
    @SerializedName("message")
    private String message;
    /**
     * active defaults to true and keeps that value when the key is missing or null, while status,
     * success and email default to false.
     */
    @SerializedName("active")
    private boolean active = true;

    @SerializedName("success")
    private boolean success;
    @SerializedName("email")
    private boolean email;
    @SerializedName("data")
    private ModelStripe data;

    @SerializedName("password")
    private String password;

    /**
     * The JSON key facebook_user_id fills this boolean, which isCreateImage returns. Since the
     * name and key differ, look the value up in JSON by facebook_user_id.
     */
    @SerializedName("facebook_user_id")
    private boolean createImage;


    public boolean isCreateImage() {
        return createImage;
    }

    public String getPassword() {
        return password;
    }

    public boolean isStatus() {
        return status;
    }

    public boolean isActive() {
        return active;
    }

    public String getMessage() {
        return message;
    }

    public boolean getSuccess() {
        return success;
    }

    public boolean isEmail() {
        return email;
    }

    public ModelStripe getData() {
        return data;
    }
}
