/*
 * Binds a list of booking records to RecyclerView rows inflated from row_my_travellers through
 * data binding. For each row, onBindViewHolder rewrites the booking's number and date/time fields
 * in place on the model and derives the traveller's age. It then styles the accept, chat and
 * booking-number views from the status code, the upcoming flag and the traveller's delete flag, in
 * that order. Finally it hands the model and traveller to the binding. Taps on the chat, overflow
 * and accept views go to the MyTripListClickListener given at construction, together with the
 * row's ids and a chat id built from the guide and traveller ids.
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
import com.lorvera.samyguide.activities.HomeActivity;
import com.lorvera.samyguide.databinding.RowMyTravellersBinding;
import com.lorvera.samyguide.models.ModelBookingData;
import com.lorvera.samyguide.models.ModelUserInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public class MyTravellerListAdapter extends RecyclerView.Adapter<MyTravellerListAdapter.MyViewHolder> {
    private MyTripListClickListener onClickListener;
    /**
     * When false, the rows are styled as history after the status switch has run. A status 0 row
     * loses its accept button, chat is hidden, and the history background is used for the booking
     * number.
     */
    private boolean isUpcoming;
    private Context mActivity;
    private ArrayList<ModelBookingData> bookingDataList;
    private String fragmentTag;

    public MyTravellerListAdapter(Context activity, String fragmentTag, ArrayList<ModelBookingData> bookingDataList, boolean isUpcoming, MyTripListClickListener onClickListener) {
        this.mActivity = activity;
        this.onClickListener = onClickListener;
        this.bookingDataList = bookingDataList;
        this.isUpcoming = isUpcoming;
        this.fragmentTag = fragmentTag;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding itemViewBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.row_my_travellers,
                        parent, false);

        return new MyViewHolder(itemViewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always inflates row_my_travellers, whose
        // generated binding is RowMyTravellersBinding.
        RowMyTravellersBinding binding = (RowMyTravellersBinding) holder.getBinding();
        ModelBookingData data = bookingDataList.get(position);
        // The prefixed number is written back into the model. The check keeps a later bind of the
        // same item from producing "##".
        if (!data.getBookingNumber().startsWith("#")) {
            data.setBookingNumber("#".concat(data.getBookingNumber()));
        }

        String startDate;
        String startTime;
        String endDate;
        String endTime;

        // The pattern has no zone field, so the text is read as UTC. DateFormat.parse reads from
        // the start and ignores trailing text, so a value such as "2024-03-05T13:30:00.000Z" still
        // parses.
        SimpleDateFormat sourceDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        sourceDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // Convert the UTC server values to local time; keep the raw values if they can't be parsed
        try {
            // All four parses share one try. If any single value fails, all four fields fall back
            // to their raw strings.
            Date sDate = sourceDateFormat.parse(data.getStartDate());
            Date sTime = sourceDateFormat.parse(data.getStartTime());
            Date eDate = sourceDateFormat.parse(data.getEndDate());
            Date eTime = sourceDateFormat.parse(data.getEndTime());

            // The month abbreviation from MMM follows the device's default locale, and the time is
            // shifted into the device's default zone.
            SimpleDateFormat destinationDateFormat = new SimpleDateFormat("dd MMM yyyy'|'HH:mm");
            destinationDateFormat.setTimeZone(TimeZone.getDefault());

            String rStartDate = destinationDateFormat.format(sDate);
            String rStartTime = destinationDateFormat.format(sTime);
            String rEndDate = destinationDateFormat.format(eDate);
            String rEndTime = destinationDateFormat.format(eTime);

            // The output pattern puts a literal '|' between the date and time parts so one format
            // can serve both. Splitting on "|" takes index 0 for the date and index 1 for the
            // time, for example "05 Mar 2024|14:30" gives "05 Mar 2024" and "14:30"; no month
            // name holds a '|'.
            startDate = rStartDate.split("\\|")[0];
            startTime = rStartTime.split("\\|")[1];
            endDate = rEndDate.split("\\|")[0];
            endTime = rEndTime.split("\\|")[1];

        } catch (ParseException e) {
            e.printStackTrace();
            startDate = data.getStartDate();
            startTime = data.getStartTime();
            endDate = data.getEndDate();
            endTime = data.getEndTime();
        }

        // The converted values replace the originals on the model, which is what the layout shows
        // after setItem below.
        data.setStartDate(startDate);
        // Colons become "h", so "14:30" is stored as "14h30".
        data.setStartTime(startTime.replace(":", "h"));
        data.setEndDate(endDate);
        data.setEndTime(endTime.replace(":", "h"));

        ModelUserInfo user = data.getTraveller();
        if (user.getDob() != null && !user.getDob().equalsIgnoreCase("")) {
            if (user.getDob().length() > 0) {
                // For a dob of "1990-05-17T00:00:00", date is "1990-05-17", giving year 1990,
                // month 5 and day 17. The month is passed as 4 because getAge is called with a
                // zero-based month.
                String date = user.getDob().split("T")[0];
                int year = Integer.parseInt(date.substring(0, 4));
                int month = Integer.parseInt(date.substring(5, 7));
                int day = Integer.parseInt(date.substring(8));
                // The cast requires the adapter's Context to be a HomeActivity; any other Context
                // throws ClassCastException here.
                String age = ((HomeActivity) mActivity).getAge(year, month - 1, day);
                // The computed age replaces the #AGE# placeholder in the localized text, and the
                // result is stored on the user model for the binding.
                user.setAge(mActivity.getString(R.string.text_age_years_old).replace("#AGE#", age));
            }
        }

        // The age and its separator are shown whenever a dob string is present, and hidden
        // otherwise.
        if (user.getDob() != null && !user.getDob().isEmpty()) {
            binding.tvAge.setVisibility(View.VISIBLE);
            binding.tvDotSeparator.setVisibility(View.VISIBLE);
        } else {
            binding.tvAge.setVisibility(View.GONE);
            binding.tvDotSeparator.setVisibility(View.GONE);
        }

        // Each case sets the accept button's look and text, the booking-number background and chat
        // visibility. Status 1 hides the accept button and shows chat, and status 4 uses the
        // history background. Codes outside 0 to 4 match no case and set nothing here.
        switch (data.getStatus()) {
            case 0:
                binding.rlAcceptRequest.setBackground(mActivity.getDrawable(R.drawable.button_intro_theme));
                binding.tvAcceptRequest.setText(mActivity.getString(R.string.btn_text_accept_the_request));
                binding.rlAcceptRequest.setVisibility(View.VISIBLE);
                binding.tvBookingNumber.setBackground(mActivity.getDrawable(R.drawable.bg_start_end_corner_with_theme_color));
                binding.rlChat.setVisibility(View.GONE);
                break;
            case 1:
                binding.rlAcceptRequest.setVisibility(View.GONE);
                binding.tvBookingNumber.setBackground(mActivity.getDrawable(R.drawable.bg_start_end_corner_with_theme_color));
                binding.rlChat.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.rlAcceptRequest.setBackground(mActivity.getDrawable(R.drawable.button_intro_theme_red));
                binding.tvAcceptRequest.setText(mActivity.getString(R.string.btn_text_rejected));
                binding.rlAcceptRequest.setVisibility(View.VISIBLE);
                binding.tvBookingNumber.setBackground(mActivity.getDrawable(R.drawable.bg_start_end_corner_with_theme_color));
                binding.rlChat.setVisibility(View.GONE);
                break;
            case 3:
                binding.rlAcceptRequest.setBackground(mActivity.getDrawable(R.drawable.button_intro_theme_red));
                binding.tvAcceptRequest.setText(mActivity.getString(R.string.btn_text_cancelled));
                binding.rlAcceptRequest.setVisibility(View.VISIBLE);
                binding.tvBookingNumber.setBackground(mActivity.getDrawable(R.drawable.bg_start_end_corner_with_theme_color));
                binding.rlChat.setVisibility(View.GONE);
                break;
            case 4:
                binding.rlAcceptRequest.setBackground(mActivity.getDrawable(R.drawable.button_intro_theme_red));
                binding.tvAcceptRequest.setText(mActivity.getString(R.string.btn_text_completed));
                binding.rlAcceptRequest.setVisibility(View.VISIBLE);
                binding.tvBookingNumber.setBackground(mActivity.getDrawable(R.drawable.bg_start_end_corner_color_history));
                binding.rlChat.setVisibility(View.VISIBLE);
                break;
        }

        // This runs after the switch, so for non-upcoming lists it overrides the switch's chat
        // visibility and booking-number background.
        if (!isUpcoming) {
            if (data.getStatus() == 0) {
                binding.rlAcceptRequest.setVisibility(View.GONE);
            }
            binding.tvBookingNumber.setBackground(mActivity.getDrawable(R.drawable.bg_start_end_corner_color_history));
            binding.rlChat.setVisibility(View.GONE);
        }

        // This check comes last, so a deleted traveller always shows the rejected label with chat
        // hidden, whatever the status or upcoming flag. The booking-number background is left as
        // set above.
        if (user.isDeleteStatus()){
            binding.rlAcceptRequest.setBackground(mActivity.getDrawable(R.drawable.button_intro_theme_red));
            binding.tvAcceptRequest.setText(mActivity.getString(R.string.btn_text_rejected));
            binding.rlAcceptRequest.setVisibility(View.VISIBLE);
            binding.rlChat.setVisibility(View.GONE);
        }

        // The item and user are bound only after the model has been rewritten above, so the layout
        // reads the formatted dates and the age text.
        binding.setItem(data);
        binding.setUser(user);

        // A count of 0 hides the badge. Counts of 1 to 99 show the number, for example 42 shows
        // "42", and a count such as 150 shows the text_99_plus string.
        if (data.getTotalUnreadCount() == 0) {
            binding.tvChatCounter.setVisibility(View.GONE);
        } else {
            binding.tvChatCounter.setVisibility(View.VISIBLE);
            if (data.getTotalUnreadCount() > 99) {
                binding.tvChatCounter.setText(mActivity.getString(R.string.text_99_plus));
            } else {
                binding.tvChatCounter.setText(String.valueOf(data.getTotalUnreadCount()));
            }
        }

        // The chat id is built as guide id, a dash, then traveller id, for example guide 12 and
        // traveller 34 give "12-34".
        final String chatId = String.valueOf(data.getGuide().getId()).concat("-").concat(String.valueOf(data.getTraveller().getId()));

        // The lambdas capture this bind's data, user and chat id, so a tap reports the item the
        // row showed when it was last bound.
        binding.rlChat.setOnClickListener(view -> onClickListener.chatButtonClicked(chatId, user.getFirstName(), user.getLastName(), String.valueOf(user.getId()), user.getProfilePic()));

        binding.ivMore.setOnClickListener(view -> onClickListener.overflowMenuButtonClicked(view, data.getId(), data.getStatus(), data.getArrivalAddress(), chatId, user.getMobile(), user.getId(),  user.getFirstName(), user.getLastName(), String.valueOf(user.getId()), user.getProfilePic(), position, user.isDeleteStatus()));

        // The accept callback always passes status 1. It uses the position captured at bind time
        // rather than the holder's current adapter position.
        binding.rlAcceptRequest.setOnClickListener(view -> onClickListener.acceptRequestButtonClicked(view, data.getId(), 1, position, user.isDeleteStatus()));
    }

    /**
     * Only the flag changes here. Rows already on screen keep their styling until the owner has
     * them rebound.
     */
    public void setUpcoming(boolean upcoming) {
        this.isUpcoming = upcoming;
    }

    @Override
    public int getItemCount() {
        return bookingDataList.size();
    }

    /**
     * Implemented by the owner to handle row taps; each callback receives the values gathered in
     * onBindViewHolder.
     */
    public interface MyTripListClickListener {

        void overflowMenuButtonClicked(View view, int id, int status, String address, String chatId, String mobile, int travellerProfileId, String firstName, String lastName, String travelerId, String image, int position, boolean deleteStatus);

        void acceptRequestButtonClicked(View view, int id, int status, int position, boolean deleteStatus);

        void chatButtonClicked(String chatId, String firstName, String lastName, String travellerId, String image);
    }

    /**
     * Holds the generic binding, which onBindViewHolder casts to the row's concrete binding type.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.binding = viewDataBinding;
            // Runs once at construction, before any item or user has been set on the binding.
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
