package com.lorvera.samyguide.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One airport or station of the guide's rates; Serializable because the list travels to the
 * pickup option screen as an Intent extra.
 */
public class ModelAirport implements Serializable {
    /**
     * No serialVersionUID is declared, so changing the fields changes the computed one.
     */
    @SerializedName("title")
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
