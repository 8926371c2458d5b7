/*
 * Shows a ModelFilter's emoji, title and French title as three TextViews inside a LinearLayout
 * row. setItem stores the model, sets bit 0x1 and requests a rebind. invalidateAll instead sets
 * bit 0x2. executeBindings takes a snapshot of the bits, clears them under the instance lock and,
 * if either bit was set, reads all three strings from the model and writes them to their views.
 * Nothing here watches the model for changes, so edits to a model that is already set appear only
 * after setItem or invalidateAll is called again.
 */
package com.lorvera.samyguide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.BR;

public class RowFavoriteItemBindingImpl extends RowFavoriteItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is found by id alone. All four mapped views (the root plus three texts) are
        // expression-bound, so no id table is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowFavoriteItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowFavoriteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 hold the emoji, title and French-title views in that order. Slot 0 is
        // the root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmoji.setTag(null);
        this.tvName.setTag(null);
        this.tvNameFr.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending item bit. That bit is not needed, because 0x2
                // already passes the 0x3 test in executeBindings.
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
        if (BR.item == variableId) {
            // Only item is handled; any other id returns false and changes nothing.
            setItem((com.lorvera.samyguide.models.ModelFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lorvera.samyguide.models.ModelFilter Item) {
        this.mItem = Item;
        synchronized(this) {
            // For example, starting from 0x0 this gives 0x1, and 0x1 & 0x3 is non-zero, so the
            // next pass rewrites all three texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered; the local field count passed to
        // super is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags inside the lock means a setItem made during the pass is never
            // lost. It sets a new bit and requests another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemEmoji = null;
        com.lorvera.samyguide.models.ModelFilter item = mItem;
        java.lang.String itemTitleFr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, all three strings stay null and null is written to each view,
                // which clears what the recycled row showed before.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.emoji
                    itemEmoji = item.getEmoji();
                    // read item.titleFr
                    itemTitleFr = item.getTitleFr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmoji, itemEmoji);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameFr, itemTitleFr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
