package com.lorvera.samyguide.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The "data" of a default response and the "Stripe" part of the accounts list: the unread
 * notification count and the bank accounts of the guide's Stripe account.
 */
public class ModelStripe {
    /**
     * A reply without "total_unread" leaves 0; one without "bank_accounts" leaves the list null.
     */
    @SerializedName("total_unread")
    private int totalUnread;
    @SerializedName("bank_accounts")
    private ArrayList<ModelBankAccount> bankAccounts;

    public int getTotalUnread() {
        return totalUnread;
    }

    public ArrayList<ModelBankAccount> getBankAccounts() {
        return bankAccounts;
    }
}
