/*
 * Wraps the general settings response: a success flag, a message, top-level force_status and
 * app_version strings, and the full ModelGeneralSetting under data.
 */
package com.lorvera.samyguide.models;

import com.google.gson.annotations.SerializedName;

public class ResponseModelGeneralSetting {

    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;
    /**
     * This force_status is a string, separate from the boolean force_status inside the data
     * object; each is read from its own level of the JSON.
     */
    @SerializedName("force_status")
    private String force_status;
    @SerializedName("app_version")
    private String app_version;

    @SerializedName("data")
    private ModelGeneralSetting modelGeneralSetting;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getForce_status() {
        return force_status;
    }

    public String getApp_version() {
        return app_version;
    }

    public ModelGeneralSetting getModelGeneralSetting() {
        return modelGeneralSetting;
    }
}
