/*
 * Binds notification records to RecyclerView rows inflated from row_notifications through data
 * binding. Each row gets a foreground overlay when the record's status flag is set. Its title and
 * message come from localized strings picked by the record's model name, with #USER# and #TIME#
 * placeholders filled from the record. A tap on the card is passed to the
 * NotificationAdapterClickListener given at construction, with the row's adapter position at the
 * time of the tap.
 */
package com.lorvera.samyguide.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.databinding.RowNotificationsBinding;
import com.lorvera.samyguide.models.ModelNotificationData;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyViewHolder> {
    private ArrayList<ModelNotificationData> notificationsList;
    private NotificationAdapterClickListener onClickListener;
    private Context mActivity;

    public NotificationAdapter(Context mActivity, ArrayList<ModelNotificationData> notificationsList, NotificationAdapterClickListener onClickListener) {
        this.notificationsList = notificationsList;
        this.onClickListener = onClickListener;
        this.mActivity = mActivity;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding itemViewBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.row_notifications,
                        parent, false);

        return new MyViewHolder(itemViewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always inflates row_notifications, whose
        // generated binding is RowNotificationsBinding.
        RowNotificationsBinding binding = (RowNotificationsBinding) holder.getBinding();
        ModelNotificationData data = notificationsList.get(position);

        // A true status adds the read_notification_fg overlay. A false status sets the foreground
        // to null, which clears an overlay left on a recycled card.
        if (data.isStatus()) {
            binding.cvNotifications.setForeground(mActivity.getResources().getDrawable(R.drawable.read_notification_fg));
        } else {
            binding.cvNotifications.setForeground(null);
        }

        // The switch matches exact, case-sensitive model names. An unknown model clears the texts,
        // so a recycled row keeps nothing of the previous item.
        switch (data.getModel()) {
            case "NewBookings":
                binding.tvTitle.setText(R.string.new_request_title);
                binding.tvMessage.setText(R.string.new_request_message);
                break;

            case "beforeBookings":
                // These messages substitute the sender's first name for every #USER# in the
                // localized title and message.
                binding.tvTitle.setText(mActivity.getString(R.string.before_request_title).replace("#USER#", data.getUserInfo().getFirstName()));
                binding.tvMessage.setText(mActivity.getString(R.string.before_request_message).replace("#USER#", data.getUserInfo().getFirstName()));
                break;

            case "addBankAccount":
                binding.tvTitle.setText(R.string.add_account_title);
                binding.tvMessage.setText(R.string.add_account_message);
                break;

            case "cancelledBookings":
                binding.tvTitle.setText(R.string.booking_cancelled_title);
                binding.tvMessage.setText(R.string.booking_cancelled_message);
                break;

            case "activateAccount":
                binding.tvTitle.setText(R.string.activate_account_title);
                binding.tvMessage.setText(R.string.activate_account_message);
                break;

            case "addedTime":
                binding.tvTitle.setText(R.string.added_time_title);
                // Both placeholders are filled: #USER# with the first name and #TIME# with the
                // record's additional-hours string.
                binding.tvMessage.setText(mActivity.getString(R.string.added_time_message).replace("#USER#", data.getUserInfo().getFirstName()).replace("#TIME#", data.getAdditionalHours()));
                break;

            case "receivedRating":
                binding.tvTitle.setText(R.string.received_rating_title);
                binding.tvMessage.setText(mActivity.getString(R.string.received_rating_message).replace("#USER#", data.getUserInfo().getFirstName()));
                break;

            case "paymentReceived":
                binding.tvTitle.setText(R.string.received_payment_title);
                binding.tvMessage.setText(mActivity.getString(R.string.received_payment_message).replace("#USER#", data.getUserInfo().getFirstName()));
                break;

            default:
                binding.tvTitle.setText("");
                binding.tvMessage.setText("");
                break;
        }

        // The position is read from the holder when the tap happens, so it follows later moves in
        // the list. RecyclerView reports NO_POSITION (-1) if the item has been removed but the
        // view is still on screen.
        binding.cvNotifications.setOnClickListener(v -> onClickListener.onPositionClick(v, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return notificationsList.size();
    }

    /**
     * Implemented by the owner, which receives the tapped view and its current adapter position.
     */
    public interface NotificationAdapterClickListener {
        void onPositionClick(View v, int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.binding = viewDataBinding;
            // Runs once at construction, before any item is shown; this adapter sets texts
            // directly on the binding's views rather than through binding variables.
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
