/*
 * A plain holder with no JSON annotations or Parcelable support; it serves either as a bank
 * account row or as a payment history row, depending on which constructor builds it.
 */
package com.lorvera.samyguide.models;

public class ModelBankAccountsPayments
{
    //Bank Accounts
    private String bankAccountId;
    private String bankName;
    private String last4Digits;
    private boolean isDefault;

    //Payment History
    private float amount;
    private String bookingId;
    private String date;
    private int paymentStatus;

    public ModelBankAccountsPayments()
    {
    }

    /**
     * Fills only the bank account fields; amount stays 0, bookingId and date stay null, and
     * paymentStatus stays 0.
     */
    public ModelBankAccountsPayments(String bankAccountId, String bankName, String last4Digits,
            boolean isDefault)
    {
        this.bankAccountId = bankAccountId;
        this.bankName = bankName;
        this.last4Digits = last4Digits;
        this.isDefault = isDefault;
    }

    /**
     * Fills only the payment fields; bankAccountId, bankName and last4Digits stay null and
     * isDefault stays false, so callers must know which kind of row they hold.
     */
    public ModelBankAccountsPayments(float amount, String bookingId, String date, int paymentStatus)
    {
        this.amount = amount;
        this.bookingId = bookingId;
        this.date = date;
        this.paymentStatus = paymentStatus;
    }

    public String getBankAccountId()
    {
        return bankAccountId;
    }

    public String getBankName()
    {
        return bankName;
    }

    public String getLast4Digits()
    {
        return last4Digits;
    }

    public boolean isDefault()
    {
        return isDefault;
    }

    public float getAmount()
    {
        return amount;
    }

    public String getBookingId()
    {
        return bookingId;
    }

    public String getDate()
    {
        return date;
    }

    public int getPaymentStatus()
    {
        return paymentStatus;
    }
}
