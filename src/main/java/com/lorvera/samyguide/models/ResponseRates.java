/*
 * Wraps the rates response: a message and one ModelRates object under data, returned by
 * getGuideRates.
 */
package com.lorvera.samyguide.models;

import com.google.gson.annotations.SerializedName;

public class ResponseRates {
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private ModelRates guideRates;

    public ModelRates getGuideRates() {
        return guideRates;
    }

    public String getMessage() {
        return message;
    }
}
