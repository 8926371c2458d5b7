package com.lorvera.samyguide.models;

import com.google.gson.annotations.SerializedName;

/**
 * One review of a guide; the id is what a report of the review sends.
 */
public class ModelReview {
    @SerializedName("id")
    private int id;
    /**
     * A float, so half-star ratings like 4.5 keep their fraction.
     */
    @SerializedName("rating")
    private float rating;

    public int getId() {
        return id;
    }

    public float getRating() {
        return rating;
    }
}
