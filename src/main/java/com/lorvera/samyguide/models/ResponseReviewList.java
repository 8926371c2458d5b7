/*
 * Wraps a review list response: a message, the total_comment count and the ModelReview list under
 * data.
 */
package com.lorvera.samyguide.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseReviewList {

    @SerializedName("message")
    private String message;
    /**
     * totalComments is read from total_comment and is 0 when absent; it is not derived from the
     * size of reviewList.
     */
    @SerializedName("total_comment")
    private int totalComments;

    @SerializedName("data")
    private ArrayList<ModelReview> reviewList;

    public String getMessage() {
        return message;
    }

    public int getTotalComments() {
        return totalComments;
    }

    public ArrayList<ModelReview> getReviewList() {
        return reviewList;
    }
}
