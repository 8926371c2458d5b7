/*
 * Wraps the filter list response: a message and the ModelFilter entries under data.
 */
package com.lorvera.samyguide.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseFilter {
    @SerializedName("message")
    private String message;
    /**
     * filterList is null, not empty, when data is missing.
     */
    @SerializedName("data")
    private ArrayList<ModelFilter> filterList;

    public String getMessage() {
        return message;
    }

    public ArrayList<ModelFilter> getFilterList() {
        return filterList;
    }
}
