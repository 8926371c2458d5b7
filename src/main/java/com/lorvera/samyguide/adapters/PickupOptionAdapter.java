/*
 * Lists ModelAirport entries by title, each with a delete icon. Tapping the icon reports that
 * row's position to PickupOptionClickListener. The adapter keeps the caller's list object and
 * never calls a notify method, so changes to that list appear only after the caller refreshes the
 * adapter.
 */
package com.lorvera.samyguide.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.databinding.RowPickupOptionBinding;
import com.lorvera.samyguide.models.ModelAirport;

import java.util.List;

public class PickupOptionAdapter extends RecyclerView.Adapter<PickupOptionAdapter.MyViewHolder> {

    private List<ModelAirport> stationNames;

    private PickupOptionClickListener onClickListener;

    public PickupOptionAdapter(List<ModelAirport> stationNames, PickupOptionClickListener onClickListener) {
        this.stationNames = stationNames;
        this.onClickListener = onClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.row_pickup_option, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        RowPickupOptionBinding binding = (RowPickupOptionBinding) holder.getBinding();
        // Only the title string is passed to the layout's item variable, not the whole
        // ModelAirport.
        binding.setItem(stationNames.get(position).getTitle());

        // The position is captured at bind time; if items are removed and rows are not bound
        // again, the callback can get an index that no longer matches the list.
        binding.ivDelete.setOnClickListener(view -> onClickListener.onPositionClick(view, position));
    }

    @Override
    public int getItemCount() {
        return stationNames.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * Receives the tapped delete icon and the row position it was bound with.
     */
    public interface PickupOptionClickListener {
        void onPositionClick(View v, int position);
    }

}
