/*
 * Wraps an ad list response with an active flag, a message, error text and the list of ModelAd
 * items under data.
 */
package com.lorvera.samyguide.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseAdList {

    /**
     * Gson runs the implicit no-arg constructor, so active starts true and stays true when the key
     * is missing or null. Only an explicit false turns it off.
     */
    @SerializedName("active")
    private boolean active = true;
    @SerializedName("message")
    private String message;
    @SerializedName("error")
    private String error;
    @SerializedName("data")
    private List<ModelAd> adList;

    public boolean isActive() {
        return active;
    }

    public String getMessage() {
        return message;
    }

    public List<ModelAd> getAdList() {
        return adList;
    }

    public String getError() {
        return error;
    }
}
