/*
 * Renders one list that mixes bank accounts and payment records: the first bankAccountSize entries
 * of accountsPaymentsList are drawn as masked account cards, and the rest as payments. Every row
 * uses the same layout, and onBindViewHolder shows or hides its sections by position. Position 0
 * also shows the accounts title, and position bankAccountSize shows the payment history title. The
 * overflow icon sends its position to PaymentsAdapterClickListener. Tapping a payment status opens
 * a dialog, and for status 2 that dialog's "add account" button also calls the listener.
 */
package com.lorvera.samyguide.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.databinding.RowAccountsPaymentsHistoryBinding;
import com.lorvera.samyguide.models.ModelBankAccountsPayments;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class PaymentsAdapter extends RecyclerView.Adapter<PaymentsAdapter.MyViewHolder> {

    /**
     * Ordered list with the accounts first and then the payments; an index below bankAccountSize
     * is read as an account and any other index as a payment.
     */
    private ArrayList<ModelBankAccountsPayments> accountsPaymentsList;
    private PaymentsAdapterClickListener listener;
    private Context mActivity;
    /**
     * Count of leading account entries; with 0, every row, including position 0, is drawn as a
     * payment.
     */
    private int bankAccountSize;

    public PaymentsAdapter(Context activity, ArrayList<ModelBankAccountsPayments> accountsPaymentsList, int bankAccountSize, PaymentsAdapterClickListener listener) {
        mActivity = activity;
        this.accountsPaymentsList = accountsPaymentsList;
        this.bankAccountSize = bankAccountSize;
        this.listener = listener;
    }

    /**
     * Moves the account/payment split without calling any notify method, so rows that are already
     * bound keep their old look until they are bound again.
     */
    public void setAccountsSize(int bankAccountSize) {
        this.bankAccountSize = bankAccountSize;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored and every row inflates the same layout, so each bind branch must set
        // the visibility of every section, because recycled views keep what an earlier bind left.
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.row_accounts_payments_history, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        RowAccountsPaymentsHistoryBinding binding = (RowAccountsPaymentsHistoryBinding) holder.getBinding();
        final ModelBankAccountsPayments modelBankAccountsPayments = accountsPaymentsList.get(position);

        // Example with bankAccountSize 2 and five entries: 0 is title plus card, 1 is card, 2 is
        // history title plus payment, 3 and 4 are payments; with bankAccountSize 0, position 0
        // goes to the position == bankAccountSize branch instead.
        if (position == 0 && bankAccountSize > 0) {
            binding.tvBankAccountTitle.setVisibility(View.VISIBLE);
            binding.tvPaymentHistoryTitle.setVisibility(View.GONE);
            binding.rlBankAccount.setVisibility(View.VISIBLE);
            binding.llPaymentHistory.setVisibility(View.GONE);
            binding.tvDefaultAccount.setVisibility(View.VISIBLE);
            binding.tvBankName.setText(modelBankAccountsPayments.getBankName());
            // The account number is shown as a fixed run of masking characters followed by the
            // stored last four digits.
            binding.tvAccountNumber.setText("\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022" + modelBankAccountsPayments.getLast4Digits());
            // A default account shows its badge and hides the overflow icon, so only non-default
            // accounts offer the menu.
            if (modelBankAccountsPayments.isDefault()) {
                binding.tvDefaultAccount.setVisibility(View.VISIBLE);
                binding.ivOverflowMenu.setVisibility(View.GONE);
            } else {
                binding.tvDefaultAccount.setVisibility(View.GONE);
                binding.ivOverflowMenu.setVisibility(View.VISIBLE);
            }
        } else if (position < bankAccountSize) {

            // Accounts after the first one: a card with no section title.
            binding.tvBankAccountTitle.setVisibility(View.GONE);
            binding.tvPaymentHistoryTitle.setVisibility(View.GONE);
            binding.rlBankAccount.setVisibility(View.VISIBLE);
            binding.llPaymentHistory.setVisibility(View.GONE);
            binding.tvDefaultAccount.setVisibility(View.GONE);
            binding.tvBankName.setText(modelBankAccountsPayments.getBankName());
            binding.tvAccountNumber.setText("\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022" + modelBankAccountsPayments.getLast4Digits());

            if (modelBankAccountsPayments.isDefault()) {
                binding.tvDefaultAccount.setVisibility(View.VISIBLE);
                binding.ivOverflowMenu.setVisibility(View.GONE);
            } else {
                binding.tvDefaultAccount.setVisibility(View.GONE);
                binding.ivOverflowMenu.setVisibility(View.VISIBLE);
            }

        } else if (position == bankAccountSize) {

            // First payment row: it carries the payment history title above its record.
            binding.tvBankAccountTitle.setVisibility(View.GONE);
            binding.tvPaymentHistoryTitle.setVisibility(View.VISIBLE);
            binding.rlBankAccount.setVisibility(View.GONE);
            binding.llPaymentHistory.setVisibility(View.VISIBLE);

            // Reads the stored timestamp as UTC with no zone suffix; if parsing fails, date stays
            // null and the stack trace is printed.
            SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = null;
            try {
                date = utcFormat.parse(modelBankAccountsPayments.getDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Converts the UTC instant to the device zone with the month spelled out, so 23:30 UTC
            // in a zone one hour ahead shows as the next day.
            SimpleDateFormat requiredLocalTimeFormat = new SimpleDateFormat("dd MMMM yyyy");
            requiredLocalTimeFormat.setTimeZone(TimeZone.getDefault());
            // If parsing failed, the stored date string is shown as it is.
            String local_date_time = date == null ? modelBankAccountsPayments.getDate() : requiredLocalTimeFormat.format(date);

            // Two decimals in the default locale: an amount of 12.5 shows "EUR 12.50", or "EUR
            // 12,50" where the comma is the decimal separator.
            binding.tvAmount.setText("EUR " + String.format(Locale.getDefault(), "%.2f", modelBankAccountsPayments.getAmount()));
            binding.tvBookingNumber.setText(modelBankAccountsPayments.getBookingId());
            binding.tvDate.setText(local_date_time);

            // Status 1 shows done in green, 2 shows error in red, and any other value, 0 included,
            // shows pending.
            if (modelBankAccountsPayments.getPaymentStatus() == 1) {
                binding.tvPaymentStatus.setText(R.string.text_done);
                binding.tvPaymentStatus.setTextColor(mActivity.getResources().getColor(R.color.color_fun_green));
                binding.tvPaymentStatus.setBackground(mActivity.getDrawable(R.drawable.bg_payment_done));
            } else if (modelBankAccountsPayments.getPaymentStatus() == 2) {
                binding.tvPaymentStatus.setText(R.string.text_error);
                binding.tvPaymentStatus.setTextColor(mActivity.getResources().getColor(R.color.color_bright_red));
                binding.tvPaymentStatus.setBackground(mActivity.getDrawable(R.drawable.bg_payment_error));
            } else {
                binding.tvPaymentStatus.setText(R.string.text_pending);
                binding.tvPaymentStatus.setTextColor(mActivity.getResources().getColor(R.color.color_geebung));
                binding.tvPaymentStatus.setBackground(mActivity.getDrawable(R.drawable.bg_payment_pending));
            }
        } else {
            // Later payment rows have the same record layout but no section title.
            binding.tvBankAccountTitle.setVisibility(View.GONE);
            binding.tvPaymentHistoryTitle.setVisibility(View.GONE);
            binding.rlBankAccount.setVisibility(View.GONE);
            binding.llPaymentHistory.setVisibility(View.VISIBLE);

            // Same parse-and-convert steps as the first payment row, with the same fallback to the
            // raw string.
            SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = null;
            try {
                date = utcFormat.parse(modelBankAccountsPayments.getDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            SimpleDateFormat requiredLocalTimeFormat = new SimpleDateFormat("dd MMMM yyyy");
            requiredLocalTimeFormat.setTimeZone(TimeZone.getDefault());
            String local_date_time = date == null ? modelBankAccountsPayments.getDate() : requiredLocalTimeFormat.format(date);

            binding.tvAmount.setText("EUR " + String.format(Locale.getDefault(), "%.2f", modelBankAccountsPayments.getAmount()));
            binding.tvBookingNumber.setText(modelBankAccountsPayments.getBookingId());
            binding.tvDate.setText(local_date_time);

            if (modelBankAccountsPayments.getPaymentStatus() == 1) {
                binding.tvPaymentStatus.setText(R.string.text_done);
                binding.tvPaymentStatus.setTextColor(mActivity.getResources().getColor(R.color.color_fun_green));
                binding.tvPaymentStatus.setBackground(mActivity.getDrawable(R.drawable.bg_payment_done));
            } else if (modelBankAccountsPayments.getPaymentStatus() == 2) {
                binding.tvPaymentStatus.setText(R.string.text_error);
                binding.tvPaymentStatus.setTextColor(mActivity.getResources().getColor(R.color.color_bright_red));
                binding.tvPaymentStatus.setBackground(mActivity.getDrawable(R.drawable.bg_payment_error));
            } else {
                binding.tvPaymentStatus.setText(R.string.text_pending);
                binding.tvPaymentStatus.setTextColor(mActivity.getResources().getColor(R.color.color_geebung));
                binding.tvPaymentStatus.setBackground(mActivity.getDrawable(R.drawable.bg_payment_pending));
            }
        }

        /**
         * on click events
         */
        binding.ivOverflowMenu.setOnClickListener(view -> listener.onOverflowMenuClicked(view, position));

        // The status value is captured when the row is bound, so the dialog shows the status from
        // that bind.
        binding.tvPaymentStatus.setOnClickListener(view -> dialogPaymentStatus(modelBankAccountsPayments.getPaymentStatus()));
    }

    /**
     * Builds the status dialog. Title and message come from the status, and a cancel button is
     * always added. Status 2 adds a second button that dismisses the dialog and calls
     * addNewAccountClicked.
     */
    private void dialogPaymentStatus(int paymentStatus) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);

        String TITLE = "", MESSAGE = "";

        // Only 0, 1 and 2 are handled here; any other status leaves the title and message empty,
        // even though that row shows pending.
        switch (paymentStatus) {
            case 1:
                TITLE = mActivity.getString(R.string.text_popup_title_two);
                MESSAGE = mActivity.getString(R.string.text_popup_message_two);
                break;
            case 2:
                TITLE = mActivity.getString(R.string.text_popup_title_three);
                MESSAGE = mActivity.getString(R.string.text_popup_message_three);
                break;
            case 0:
                TITLE = mActivity.getString(R.string.text_popup_title_one);
                MESSAGE = mActivity.getString(R.string.text_popup_message_one);
                break;
        }

        builder.setTitle(TITLE);
        builder.setMessage(MESSAGE);

        builder.setNegativeButton(mActivity.getString(R.string.btn_text_cancel), (dialogInterface, i) -> dialogInterface.cancel());

        // The positive listener is null here; its real click handler is attached in the show
        // listener below.
        if (paymentStatus == 2)
            builder.setPositiveButton(mActivity.getString(R.string.btn_text_add_a_new_account), null);

        final AlertDialog dialog = builder.create();
        // getButton returns the buttons only after the dialog is shown, so they are styled and
        // wired in this callback.
        dialog.setOnShowListener(dialogInterface -> {
            Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            negativeButton.setTextColor(mActivity.getResources().getColor(R.color.colorHaveLockBlueTwo));
            negativeButton.setAllCaps(false);
            if (paymentStatus == 2) {
                Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                positiveButton.setTextColor(mActivity.getResources().getColor(R.color.colorHaveLockBlueTwo));
                positiveButton.setAllCaps(false);
                // Setting the button's own click listener skips the dialog's automatic dismiss, so
                // it calls dismiss before handing control to the listener.
                positiveButton.setOnClickListener(view -> {
                    dialog.dismiss();
                    listener.addNewAccountClicked(view);
                });
            }
        });

        dialog.show();
    }

    @Override
    public int getItemCount() {
        // Count covers both accounts and payments, because both live in the one list.
        return accountsPaymentsList.size();
    }

    /**
     * Holds the generic binding; onBindViewHolder casts it to RowAccountsPaymentsHistoryBinding,
     * which matches the only layout inflated.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        public MyViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            // Runs once at creation, before any row data is set.
            this.binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * Host callbacks: the overflow tap passes the bound row position, and the add-account tap
     * passes the dialog's button view.
     */
    public interface PaymentsAdapterClickListener {
        void onOverflowMenuClicked(View view, int position);

        void addNewAccountClicked(View view);
    }
}
