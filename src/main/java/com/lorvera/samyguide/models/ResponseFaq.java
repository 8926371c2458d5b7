/*
 * Wraps an FAQ response: active and status flags, a message, and a list of ModelFaq under data.
 */
package com.lorvera.samyguide.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseFaq {
    /**
     * Unlike in ResponseAdList and ResponseDefault, active has no initializer here, so a missing
     * key gives false.
     */
    @SerializedName("active")
    private boolean active;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private boolean status;
    @SerializedName("data")
    private ArrayList<ModelFaq> data;

    public boolean isActive() {
        return active;
    }

    public String getMessage() {
        return message;
    }

    public boolean getStatus() {
        return status;
    }

    public ArrayList<ModelFaq> getData() {
        return data;
    }
}
