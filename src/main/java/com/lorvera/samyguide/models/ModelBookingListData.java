/*
 * Holds a booking list response split into two lists, which Gson fills from the JSON keys History
 * and Upcoming.
 */
package com.lorvera.samyguide.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ModelBookingListData {

    /**
     * Either list is null, not empty, when its key is missing from the JSON, so callers check it
     * before iterating.
     */
    @SerializedName("History")
    private ArrayList<ModelBookingData> historyList;
    @SerializedName("Upcoming")
    private ArrayList<ModelBookingData> upcomingList;

    public ArrayList<ModelBookingData> getHistoryList() {
        return historyList;
    }

    public ArrayList<ModelBookingData> getUpcomingList() {
        return upcomingList;
    }

}
