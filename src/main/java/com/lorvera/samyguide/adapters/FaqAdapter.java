/*
 * Shows FAQ questions with at most one answer expanded, tracked by oldSelectedPosition. A tap on a
 * question records its adapter position and passes it to the FaqAdapterClickListener. When rows
 * are next bound, the row at the recorded position shows its answer and every other row hides it,
 * so the expansion becomes visible only after a rebind.
 */
package com.lorvera.samyguide.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.databinding.RowFaqListBinding;
import com.lorvera.samyguide.models.ModelFaq;

import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.MyViewHolder> {

    private List<ModelFaq> modelFaqList;
    // flag for faq selected
    private int oldSelectedPosition = -1;
    private FaqAdapterClickListener onClickListener;

    public FaqAdapter(List<ModelFaq> modelFaqList, FaqAdapterClickListener onClickListener) {
        this.modelFaqList = modelFaqList;
        this.onClickListener = onClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_faq_list, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        RowFaqListBinding binding = (RowFaqListBinding) holder.getBinding();
        binding.setItem(modelFaqList.get(position));

        // Both branches set visibility because a recycled holder keeps the answer state of
        // whatever row it showed before.
        if (oldSelectedPosition != holder.getAdapterPosition()) {
            binding.tvAnsFaq.setVisibility(View.GONE);
        } else {
            binding.tvAnsFaq.setVisibility(View.VISIBLE);
        }
        binding.tvQuestionFaq.setOnClickListener(view -> {
            // The position is read at tap time through getAdapterPosition, not taken from the
            // bind-time argument, so it reflects where the row sits now if items have moved.
            oldSelectedPosition = holder.getAdapterPosition();
            onClickListener.onPositionClick(view, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return modelFaqList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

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

    /**
     * Receives the tapped question view and its current adapter position.
     */
    public interface FaqAdapterClickListener {
        void onPositionClick(View view, int position);
    }
}
