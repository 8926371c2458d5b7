/*
 * Implements the review row binding with six collected views and one variable, item. setItem and
 * setVariable store the review, set flag 0, notify listeners and request a rebind. invalidateAll
 * sets flag 1 instead. executeBindings clears both flags without writing any view, and
 * hasPendingBindings reads those same flags under the object's lock.
 */
package com.lorvera.samyguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.BR;
import com.lorvera.samyguide.R;

/**
 * The item is kept for callers; ReviewAdapter writes every view itself.
 */
public class RowReviewListBindingImpl extends RowReviewListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets its own slot from 1 to 6, so mapBindings fills a 7-entry array with the
        // root at index 0.
        sViewsWithIds.put(R.id.rlAverageRating, 1);
        sViewsWithIds.put(R.id.tvAverageRating, 2);
        sViewsWithIds.put(R.id.srbAverageRating, 3);
        sViewsWithIds.put(R.id.tvTotalReviews, 4);
        sViewsWithIds.put(R.id.tvRatingStar, 5);
        sViewsWithIds.put(R.id.ivFlag, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowReviewListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowReviewListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in its parameter order, not slot order: ivFlag is
        // bindings[6], rlAverageRating is bindings[1], srbAverageRating is bindings[3], and so on.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for the whole binding, so hasPendingBindings is true here
                // even if no item was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.item returns false and leaves mItem as it was.
        if (BR.item == variableId) {
            setItem((com.lorvera.samyguide.models.ModelReview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lorvera.samyguide.models.ModelReview Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps flag 1 from invalidateAll. Right after construction the flags are 0x2;
            // setItem makes them 0x3, and they stay so until executeBindings sets them to 0.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for BR.item hear of the new value before the rebind is requested.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observed field exists to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
