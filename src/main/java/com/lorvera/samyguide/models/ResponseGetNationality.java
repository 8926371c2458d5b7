/*
 * Wraps the nationality list response: a success flag, a message and the ModelNationality entries
 * under data.
 */
package com.lorvera.samyguide.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseGetNationality {
    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;

    /**
     * data is null when the key is missing, so callers check it before iterating.
     */
    @SerializedName("data")
    private ArrayList<ModelNationality> data;

    public ArrayList<ModelNationality> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
