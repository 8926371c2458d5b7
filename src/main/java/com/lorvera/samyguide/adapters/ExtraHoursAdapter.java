/*
 * Lists extra-hour entries, one ModelAdditionalHours per row. Each row shows the hour count and
 * the price by filling placeholders in string resources. There is one row layout and no click
 * handling, and the list is only read.
 */
package com.lorvera.samyguide.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.databinding.RowExtraHoursBinding;
import com.lorvera.samyguide.models.ModelAdditionalHours;

import java.util.ArrayList;
import java.util.Locale;

public class ExtraHoursAdapter extends RecyclerView.Adapter<ExtraHoursAdapter.MyViewHolder> {

    private ArrayList<ModelAdditionalHours> modelAdditionalHours;
    private Context mContext;

    public ExtraHoursAdapter(Context mContext, ArrayList<ModelAdditionalHours> modelAdditionalHours) {
        this.mContext = mContext;
        this.modelAdditionalHours = modelAdditionalHours;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_extra_hours, parent, false);
        return new MyViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        RowExtraHoursBinding binding = (RowExtraHoursBinding) holder.getBinding();
        ModelAdditionalHours model = modelAdditionalHours.get(position);

        // The #HOURS# token in text_extra_hours is replaced by the hour count, so 3 hours puts "3"
        // where the token stood.
        String additionalHours = mContext.getString(R.string.text_extra_hours).replace("#HOURS#", String.valueOf(model.getHours()));
        binding.tvExtraHours.setText(additionalHours);

        // The price is rounded to two decimals in the device locale before replacing ##.##. For
        // example, 12.5 becomes "12.50", or "12,50" where the locale uses a decimal comma.
        String extraCost = mContext.getString(R.string.text_cost_string).replace("##.##", String.format(Locale.getDefault(), "%.2f", model.getHoursPrice()));
        binding.tvExtraHoursPrice.setText(extraCost);
    }

    @Override
    public int getItemCount() {
        return modelAdditionalHours.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Stored as a generic ViewDataBinding. The cast to RowExtraHoursBinding in
         * onBindViewHolder holds because onCreateViewHolder only inflates row_extra_hours.
         */
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
