/*
 * Renders a checkable list of ModelFilter entries in which each entry's value string is its
 * selection flag: "0" means unchecked and anything else means checked. Binding shows the French or
 * default name by app language, an emoji or an image by icon type, and the check mark from the
 * value. A tap flips the value between "0" and "1" in the shared list and updates the check mark
 * at once. It then reports the entry's id with 1 or 0 to FilterAdapterClickListener, so the list,
 * the view and the caller agree without a rebind.
 */
package com.lorvera.samyguide.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.databinding.RowFilterBinding;
import com.lorvera.samyguide.extras.AppLanguageSetting;
import com.lorvera.samyguide.models.ModelFilter;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.MyViewHolder> {

    private List<ModelFilter> filterList;
    private FilterAdapterClickListener onClickListener;

    public FilterAdapter(List<ModelFilter> filterList, FilterAdapterClickListener onClickListener) {
        this.filterList = filterList;
        this.onClickListener = onClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_filter, parent, false);
        return new MyViewHolder(binding);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        RowFilterBinding binding = (RowFilterBinding) holder.getBinding();
        ModelFilter modelFilter = filterList.get(position);
        binding.setItem(modelFilter);

        // A language code of "fr", in any case, shows the French name; every other code shows the
        // default name.
        if (AppLanguageSetting.getDefaultLanguageCode().equalsIgnoreCase("fr")) {
            binding.tvFilterName.setVisibility(View.GONE);
            binding.tvFilterNameFr.setVisibility(View.VISIBLE);
        } else {
            binding.tvFilterName.setVisibility(View.VISIBLE);
            binding.tvFilterNameFr.setVisibility(View.GONE);
        }

        // Exactly one of the two icon views is visible: the emoji text for emoji-type icons, the
        // image otherwise.
        if (modelFilter.getIconType().equalsIgnoreCase("emoji")) {
            binding.tvFilterEmoji.setVisibility(View.VISIBLE);
            binding.ivFilterImage.setVisibility(View.GONE);
        } else {
            binding.tvFilterEmoji.setVisibility(View.GONE);
            binding.ivFilterImage.setVisibility(View.VISIBLE);
        }

        // Only the exact string "0" hides the check mark; "1" or any other value shows it.
        if (modelFilter.getValue().equalsIgnoreCase("0"))
            binding.ivFilterCheck.setVisibility(View.GONE);
        else
            binding.ivFilterCheck.setVisibility(View.VISIBLE);

        // modelFilter is the same object as filterList.get(position) at bind time, so the next tap
        // on this row sees the value this tap wrote. For example, "0" is reported as 1 and becomes
        // "1", then a second tap reports 0 and sets "0" again.
        binding.llMainRowFilter.setOnClickListener(view -> {
            if (modelFilter.getValue().equalsIgnoreCase("0")) {
                filterList.get(position).setValue("1");
                binding.ivFilterCheck.setVisibility(View.VISIBLE);
                onClickListener.onFilterItemClicked(modelFilter.getId(), 1);
            } else {
                filterList.get(position).setValue("0");
                binding.ivFilterCheck.setVisibility(View.GONE);
                onClickListener.onFilterItemClicked(modelFilter.getId(), 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        return filterList.size();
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
     * isRegistered carries the new state of the entry: 1 right after checking, 0 right after
     * unchecking.
     */
    public interface FilterAdapterClickListener {
        void onFilterItemClicked(int id, int isRegistered);
    }
}
