package com.lorvera.samyguide.models;

import com.google.gson.annotations.SerializedName;

/**
 * Plain reply of the older filter screens: a success flag and the server's message.
 */
public class DefaultResponse {
    /**
     * A reply without "success" leaves it false, which reads as failure.
     */
    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
