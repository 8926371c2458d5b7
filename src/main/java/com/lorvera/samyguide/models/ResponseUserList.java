package com.lorvera.samyguide.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Guide list reply; usersList is null when "data" is missing.
 */
public class ResponseUserList {
    @SerializedName("data")
    private ArrayList<ModelUserInfo> usersList;

    /**
     * Callers must check for null. An empty "data" array gives an empty list.
     */
    public ArrayList<ModelUserInfo> getUsersList() {
        return usersList;
    }
}
