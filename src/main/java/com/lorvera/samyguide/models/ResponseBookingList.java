package com.lorvera.samyguide.models;

import com.google.gson.annotations.SerializedName;

/**
 * Booking list reply; its "data" holds the upcoming and history lists.
 */
public class ResponseBookingList {
    /**
     * Gson fills this only from "data"; a reply without it leaves the field null.
     */
    @SerializedName("data")
    private ModelBookingListData bookingList;

    public ModelBookingListData getBookingList() {
        return bookingList;
    }
}
