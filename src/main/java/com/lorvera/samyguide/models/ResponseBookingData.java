/*
 * Wraps a single booking response: a status flag, a message, a title and one ModelBookingData
 * under data.
 */
package com.lorvera.samyguide.models;

import com.google.gson.annotations.SerializedName;

public class ResponseBookingData {

    @SerializedName("status")
    private boolean status;
    @SerializedName("message")
    private String message;
    @SerializedName("title")
    private String title;

    /**
     * bookingData is null whenever the data key is absent, whatever status says.
     */
    @SerializedName("data")
    private ModelBookingData bookingData;

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public boolean isStatus() {
        return status;
    }

    public ModelBookingData getBookingData() {
        return bookingData;
    }
}
