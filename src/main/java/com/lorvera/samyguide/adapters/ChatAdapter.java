/*
 * Renders a chat thread, using a right-aligned row for messages whose sender id matches the
 * signed-in user's id from SessionManager and a left-aligned row with the traveller's image for
 * all others. getItemViewType picks the type for each position, onCreateViewHolder inflates the
 * matching data-binding layout, and onBindViewHolder fills it. A date header appears only on a
 * message whose date string differs from the message before it. The header reads as the "today"
 * string when that date equals the current day formatted as dd MMM, yyyy.
 */
package com.lorvera.samyguide.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.databinding.RowChatLeftBinding;
import com.lorvera.samyguide.databinding.RowChatRightBinding;
import com.lorvera.samyguide.extras.ImageLoadInView;
import com.lorvera.samyguide.models.ModelChat;
import com.lorvera.samyguide.storage.SessionManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<ModelChat> modelChats;
    private String travellerImage = "";
    /**
     * 102 marks rows sent by the current user; getItemViewType returns 103 for all other rows.
     */
    private int SENT = 102;

    /**
     * The single image given here becomes the avatar of every left row.
     */
    public ChatAdapter(ArrayList<ModelChat> modelChats, Context context, String image) {
        this.modelChats = modelChats;
        this.context = context;
        this.travellerImage = image;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than SENT, including 103, gets the left layout.
        if (viewType == SENT) {
            RowChatRightBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_chat_right, parent, false);
            return new MyViewRightHolder(binding);
        } else {
            RowChatLeftBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_chat_left, parent, false);
            return new ChatAdapter.MyViewLeftHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ModelChat modelChat = modelChats.get(position);
        String previousDate = "";

        // Only rows from position 1 onward compare with a predecessor; row 0 compares against the
        // initial value of previousDate.
        if (position != 0) {
            previousDate  = modelChats.get(position - 1).getDate();
        }

        String messageDate = modelChat.getDate();

        // Only adjacent messages are compared. With dates A, A, B the header shows on rows 0 and 2
        // and is hidden on row 1. Equal dates that are not next to each other each get their own
        // header.
        boolean isNewDate = !messageDate.equals(previousDate);

        if (holder instanceof MyViewRightHolder) {
            RowChatRightBinding binding = ((MyViewRightHolder) holder).getBinding();
            // Visibility is set in both branches because holders are recycled, and a reused row
            // would otherwise keep the last row's header state.
            if(isNewDate) {
                binding.tvDateRight.setVisibility(View.VISIBLE);
                Date now = Calendar.getInstance().getTime();
                // Today is formatted with the same pattern as the stored date strings, so a plain
                // string equality decides "today". A date stored in any other format never
                // matches.
                @SuppressLint("SimpleDateFormat") String today = new SimpleDateFormat("dd MMM, yyyy").format(now);
                if (today.equals(messageDate))
                    binding.tvDateRight.setText(R.string.text_today);
                else
                    binding.tvDateRight.setText(messageDate);
            } else
                binding.tvDateRight.setVisibility(View.GONE);

            binding.tvMessageRight.setText(modelChat.getMessage());
            binding.tvTimeRight.setText(modelChat.getTime());
        } else if (holder instanceof MyViewLeftHolder) {
            RowChatLeftBinding binding = ((MyViewLeftHolder) holder).getBinding();
            if(isNewDate) {
                binding.tvDateLeft.setVisibility(View.VISIBLE);
                Date now = Calendar.getInstance().getTime();
                @SuppressLint("SimpleDateFormat") String today = new SimpleDateFormat("dd MMM, yyyy").format(now);
                if (today.equals(messageDate))
                    binding.tvDateLeft.setText(R.string.text_today);
                else
                    binding.tvDateLeft.setText(messageDate);
            } else
                binding.tvDateLeft.setVisibility(View.GONE);

            binding.tvMessageLeft.setText(modelChat.getMessage());
            binding.tvTimeLeft.setText(modelChat.getTime());
            // Every left row shows the same travellerImage, because the adapter holds a single
            // image for the other party.
            ImageLoadInView.setProfileSrcUrl(binding.ivLeft, travellerImage);
        }
    }

    @Override
    public int getItemViewType(int position) {
        ModelChat modelChat = modelChats.get(position);

        // The sender id string is compared with the user id turned into text by String.valueOf.
        // User info is read from SessionManager on every call.
        if (modelChat.getSenderId().equals(String.valueOf(SessionManager.getUserInfo(context).getId()))) {
            return SENT;
        } else {
            return 103;
        }
    }

    @Override
    public int getItemCount() {
        return modelChats.size();
    }

    class MyViewRightHolder extends RecyclerView.ViewHolder {

        RowChatRightBinding binding;

        MyViewRightHolder(RowChatRightBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Runs any queued binding expressions at once, so the views are up to date before the
            // first bind.
            binding.executePendingBindings();
        }

        public RowChatRightBinding getBinding() {
            return binding;
        }
    }

    class MyViewLeftHolder extends RecyclerView.ViewHolder {

        RowChatLeftBinding binding;

        MyViewLeftHolder(RowChatLeftBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }

        public RowChatLeftBinding getBinding() {
            return binding;
        }
    }
}
