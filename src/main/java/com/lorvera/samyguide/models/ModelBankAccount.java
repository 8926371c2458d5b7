/*
 * A read-only, Gson-filled description of one bank account; it has no setters, so its values are
 * set only by JSON parsing.
 */
package com.lorvera.samyguide.models;

import com.google.gson.annotations.SerializedName;

public class ModelBankAccount
{

    @SerializedName("id")
    private String id;

    /**
     * This boolean comes from the default_for_currency key, not from a key named default.
     */
    @SerializedName("default_for_currency")
    private boolean isDefault;

    @SerializedName("account_holder_name")
    private String accountHolderName;

    @SerializedName("bank_name")
    private String bankName;

    @SerializedName("status")
    private String status;

    /**
     * Filled from the last4 key; the class keeps no full account number.
     */
    @SerializedName("last4")
    private String last4Digits;

    public String getId()
    {
        return id;
    }

    public boolean isDefault()
    {
        return isDefault;
    }

    public String getAccountHolderName()
    {
        return accountHolderName;
    }

    public String getBankName()
    {
        return bankName;
    }

    public String getStatus()
    {
        return status;
    }

    public String getLast4Digits()
    {
        return last4Digits;
    }
}
