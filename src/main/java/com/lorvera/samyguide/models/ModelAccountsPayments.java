/*
 * A Gson-mapped, read-only response holding a Stripe status flag, the Stripe account details and a
 * list of payments; any keys missing from the JSON leave these fields false or null.
 */
package com.lorvera.samyguide.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ModelAccountsPayments
{

    @SerializedName("stripe_account_status")
    private boolean stripeAccountStatus;

    @SerializedName("Stripe")
    private ModelStripe stripeAccountDetails;

    @SerializedName("Payments")
    private ArrayList<ModelPayments> paymentsList;

    public ModelStripe getStripeAccountDetails()
    {
        return stripeAccountDetails;
    }

    public ArrayList<ModelPayments> getPaymentsList()
    {
        return paymentsList;
    }

    public boolean isStripeAccountStatus()
    {
        return stripeAccountStatus;
    }
}
