package com.lorvera.samyguide.models;

import com.google.gson.annotations.SerializedName;

/**
 * One item of a filter list (transport, activity, language, airport): its icon as HTML text, its
 * name, whether the user chose it (1) and whether the list shows it as chosen.
 */
public class ModelTransportation {
    /**
     * HTML text, so it has to be parsed before it is shown.
     */
    @SerializedName("icon")
    private String icon;
    @SerializedName("name")
    private String name;
    /**
     * 1 means chosen; a missing key leaves 0.
     */
    @SerializedName("is_selected")
    private int is_selected;
    @SerializedName("is_visible")
    private boolean is_visible;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getIs_selected() {
        return is_selected;
    }

    public void setIs_selected(int is_selected) {
        this.is_selected = is_selected;
    }

    public void setIs_visible(boolean is_visible) {
        this.is_visible = is_visible;
    }
}
