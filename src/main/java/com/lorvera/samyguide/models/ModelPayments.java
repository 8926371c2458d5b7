/*
 * One payment record read by Gson, holding an id, a booking number, a payment time and a start
 * date as strings. It also has the amount as a float and payment and error flags.
 */
package com.lorvera.samyguide.models;

import com.google.gson.annotations.SerializedName;

public class ModelPayments {
    @SerializedName("id")
    private int id;
    @SerializedName("booking_number")
    private String bookingNumber;
    @SerializedName("payment_time")
    private String paymentTime;
    /**
     * A float keeps about seven significant digits, so an amount such as 123456.78 may not be held
     * exactly.
     */
    @SerializedName("amount")
    private float amount;
    @SerializedName("payment_status")
    private boolean paymentStatus;
    @SerializedName("error_status")
    private boolean errorStatus;
    @SerializedName("start_date")
    private String startDate;

    public int getId() {
        return id;
    }

    public String getBookingNumber() {
        return bookingNumber;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public float getAmount() {
        return amount;
    }

    public boolean isPaymentStatus() {
        return paymentStatus;
    }

    public boolean isErrorStatus() {
        return errorStatus;
    }

    /**
     * errorStatus and startDate have setters, so their values can differ from the server's once
     * the app changes them; the other fields stay as parsed.
     */
    public void setErrorStatus(boolean errorStatus) {
        this.errorStatus = errorStatus;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
