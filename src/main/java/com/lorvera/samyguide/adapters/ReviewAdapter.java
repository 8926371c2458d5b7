/*
 * Shows a list of ModelReview rows. Only the first row reveals a header with the average rating
 * and the total review count. The rating is read from the guideRating field of the context, which
 * must be a GuideInfoActivity, and the count from the static ReviewFragment.totalComments, so the
 * header shows whatever those hold at bind time. The flag icon reports holder.getAdapterPosition()
 * at click time, not the bound position. addAll appends to the caller's list and sends one insert
 * notification per review.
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
import com.lorvera.samyguide.activities.GuideInfoActivity;
import com.lorvera.samyguide.databinding.RowReviewListBinding;
import com.lorvera.samyguide.fragment.ReviewFragment;
import com.lorvera.samyguide.models.ModelReview;

import java.util.ArrayList;
import java.util.Locale;

public class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.MyViewHolder> {

    private ArrayList<ModelReview> modelReviewList;
    private ReviewAdapterClickListener onClickListener;
    private Context mActivity;

    public ReviewAdapter(ArrayList<ModelReview> modelReviewList, ReviewAdapterClickListener onClickListener, Context mActivity) {
        this.modelReviewList = modelReviewList;
        this.onClickListener = onClickListener;
        this.mActivity = mActivity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.row_review_list, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        RowReviewListBinding binding = (RowReviewListBinding) holder.getBinding();
        final ModelReview review = modelReviewList.get(position);
        binding.setItem(review);
        // Casts the context to GuideInfoActivity, so any other context throws ClassCastException;
        // the rating is shown with one decimal, for example 4.25 as 4.3 in most locales.
        binding.tvAverageRating.setText(String.format(Locale.getDefault(),"%.1f", ((GuideInfoActivity) mActivity).guideRating));
        binding.srbAverageRating.setRating(((GuideInfoActivity) mActivity).guideRating);

        // Replaces the #NO OF REVIEWS# token in the string resource with the current count, for
        // example 12.
        String totalReviewsText = mActivity.getString(R.string.text_based_on_number_reviews).replace("#NO OF REVIEWS#", String.valueOf(ReviewFragment.totalComments));
        binding.tvTotalReviews.setText(totalReviewsText);

        // Both branches set visibility so a recycled header row does not keep its header at later
        // positions.
        if (position != 0)
            binding.rlAverageRating.setVisibility(View.GONE);
        else
            binding.rlAverageRating.setVisibility(View.VISIBLE);

        // The per-review star value is shown as plain text, separate from the header's average.
        binding.tvRatingStar.setText(String.valueOf(review.getRating()));

        //**********************
        //*** OnClick Events ***
        //**********************

        binding.ivFlag.setOnClickListener(view -> onClickListener.onFlagClicked(view, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return modelReviewList.size();
    }


    /**
     * Appends one review and notifies an insert at the new last index.
     */
    private void add(ModelReview review) {
        modelReviewList.add(review);
        notifyItemInserted(modelReviewList.size() - 1);
    }

    /**
     * Example: with 3 reviews present, adding 2 notifies inserts at index 3 and then index 4, in
     * two separate calls.
     */
    public void addAll(ArrayList<ModelReview> reviews) {
        for (ModelReview review : reviews) {
            add(review);
        }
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

    public interface ReviewAdapterClickListener {
        void onFlagClicked(View v, int position);
    }
}
