package com.lorvera.samyguide.models;

import com.google.gson.annotations.SerializedName;

/**
 * One notification of the list: its type ("model"), its read status, the user it is about and,
 * for added time, the hours as text; bookingId names the booking it is about.
 */
public class ModelNotificationData {
    @SerializedName("model")
    private String model;
    /**
     * False also when the key is missing.
     */
    @SerializedName("status")
    private boolean status;
    @SerializedName("User")
    private ModelUserInfo userInfo;
    /**
     * Text, not a number; null for other notification types.
     */
    @SerializedName("additional_hours")
    private String additionalHours;
    /**
     * 0 when the server leaves "booking_id" out.
     */
    @SerializedName("booking_id")
    private int bookingId;

    public String getModel() {
        return model;
    }

    public boolean isStatus() {
        return status;
    }

    public ModelUserInfo getUserInfo() {
        return userInfo;
    }

    public String getAdditionalHours() {
        return additionalHours;
    }

    public int getBookingId() {
        return bookingId;
    }
}
