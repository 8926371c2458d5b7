/*
 * Shows user images, one ModelUserImage bound into row_gallery per row. A tap on an image starts
 * FullImageActivity with the whole image list and the index of the tapped image.
 */
package com.lorvera.samyguide.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.activities.FullImageActivity;
import com.lorvera.samyguide.databinding.RowGalleryBinding;
import com.lorvera.samyguide.models.ModelUserImage;

import java.util.ArrayList;

public class GalleryListAdapter extends RecyclerView.Adapter<GalleryListAdapter.MyViewHolder> {

    /**
     * This context both inflates nothing and starts FullImageActivity; inflation uses the parent's
     * context instead.
     */
    private Context mActivity;
    private View.OnClickListener onClickListener;
    private ArrayList<ModelUserImage> imageList;

    public GalleryListAdapter(Context context,
                            View.OnClickListener onClickListener, ArrayList<ModelUserImage> imageList) {
        this.mActivity = context;
        this.onClickListener = onClickListener;
        this.imageList = imageList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_gallery, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        RowGalleryBinding binding = (RowGalleryBinding) holder.getBinding();
        binding.setItem(imageList.get(position));

        binding.ivGalleryImage.setOnClickListener(view -> {
            // open the full-screen gallery at the tapped image
            Intent intent = new Intent(mActivity, FullImageActivity.class);
            // The list goes through putExtra's Serializable overload, so every ModelUserImage in
            // it is serialized into the Intent.
            intent.putExtra("imageList", imageList);
            // This is the bind-time position captured by the lambda, used as the index into
            // imageList where the full-screen view begins.
            intent.putExtra("startPosition", position);
            mActivity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Flushes queued binding expressions at creation so the views are current before the
            // first bind.
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
