/*
 * One filter option that Gson parses from JSON: an id, a title with a separate title_fr variant,
 * the display fields icon_type, emoji and image, and a value. Only value has a setter, so it is
 * the one field the app can change after parsing.
 */
package com.lorvera.samyguide.models;

import com.google.gson.annotations.SerializedName;

public class ModelFilter {
    /**
     * id is a primitive int, so it reads 0 when the key is absent.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("title_fr")
    private String titleFr;
    @SerializedName("icon_type")
    private String iconType;
    @SerializedName("emoji")
    private String emoji;
    @SerializedName("image")
    private String image;
    @SerializedName("value")
    private String value;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleFr() {
        return titleFr;
    }

    public String getIconType() {
        return iconType;
    }

    public String getEmoji() {
        return emoji;
    }

    public String getImage() {
        return image;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
