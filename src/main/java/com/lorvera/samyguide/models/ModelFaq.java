package com.lorvera.samyguide.models;

import com.google.gson.annotations.SerializedName;

/**
 * One question and its answer of the FAQ list.
 */
public class ModelFaq {
    /**
     * Either is null when the server leaves its key out.
     */
    @SerializedName("question")
    private String question;
    @SerializedName("answer")
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
