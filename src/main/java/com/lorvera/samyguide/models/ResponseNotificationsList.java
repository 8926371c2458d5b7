/*
 * Wraps the notifications response: a message and the ModelNotificationData list under data.
 */
package com.lorvera.samyguide.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseNotificationsList {

    @SerializedName("message")
    private String message;

    /**
     * notificationList is null when data is absent.
     */
    @SerializedName("data")
    private ArrayList<ModelNotificationData> notificationList;

    public String getMessage() {
        return message;
    }

    public ArrayList<ModelNotificationData> getNotificationList() {
        return notificationList;
    }
}
