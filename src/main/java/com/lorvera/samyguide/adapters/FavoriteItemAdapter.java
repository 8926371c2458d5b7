/*
 * Displays favourite items, each a ModelFilter bound into row_favorite_item through data binding.
 * Every bind chooses between the French and the default name view by the app language code. It
 * shows the emoji view only for items whose icon type is emoji. The item list is only read.
 */
package com.lorvera.samyguide.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.databinding.RowFavoriteItemBinding;
import com.lorvera.samyguide.extras.AppLanguageSetting;
import com.lorvera.samyguide.models.ModelFilter;

import java.util.ArrayList;

public class FavoriteItemAdapter extends RecyclerView.Adapter<FavoriteItemAdapter.MyViewHolder> {

    private Context mActivity;
    private View.OnClickListener onClickListener;
    private ArrayList<ModelFilter> itemList;

    public FavoriteItemAdapter(Context context,
                            View.OnClickListener onClickListener, ArrayList<ModelFilter> itemList) {
        this.mActivity = context;
        this.onClickListener = onClickListener;
        this.itemList = itemList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_favorite_item, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        RowFavoriteItemBinding binding = (RowFavoriteItemBinding) holder.getBinding();
        ModelFilter modelFilter = itemList.get(position);
        binding.setItem(modelFilter);

        // The comparison ignores case, so "FR" and "fr" both select tvNameFr, and any other code
        // shows tvName. Both views are set each time because holders are reused.
        if (AppLanguageSetting.getDefaultLanguageCode().equalsIgnoreCase("fr")) {
            binding.tvName.setVisibility(View.GONE);
            binding.tvNameFr.setVisibility(View.VISIBLE);
        } else {
            binding.tvNameFr.setVisibility(View.GONE);
            binding.tvName.setVisibility(View.VISIBLE);
        }

        // Only an icon type equal to "emoji", in any case, shows the emoji view; every other value
        // hides it.
        if (modelFilter.getIconType().equalsIgnoreCase("emoji"))
            binding.tvEmoji.setVisibility(View.VISIBLE);
        else
            binding.tvEmoji.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        /**
         * Holds a generic binding. The cast in onBindViewHolder is valid because only
         * row_favorite_item is inflated.
         */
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
