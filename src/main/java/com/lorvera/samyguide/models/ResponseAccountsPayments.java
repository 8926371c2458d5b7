/*
 * Wraps an accounts and payments response: a title, a message and a stripe_message string, with
 * the payload under data parsed as ModelAccountsPayments.
 */
package com.lorvera.samyguide.models;

import com.google.gson.annotations.SerializedName;

public class ResponseAccountsPayments {

    @SerializedName("title")
    private String title;
    @SerializedName("message")
    private String message;
    @SerializedName("stripe_message")
    private String stripeMessage;

    /**
     * The data key is exposed as accountsAndPayments, which is null when the response has no data.
     */
    @SerializedName("data")
    private ModelAccountsPayments accountsAndPayments;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getStripeMessage() {
        return stripeMessage;
    }

    public ModelAccountsPayments getAccountsAndPayments() {
        return accountsAndPayments;
    }
}
