/*
 * Fills a filter row from a ModelFilter. The model's image string goes to ivFilterImage, and its
 * emoji, title and French title go to three TextViews. The card, the inner layout and the check
 * icon are only located by id, so the binding never writes to them. setItem and invalidateAll mark
 * dirty bits under the instance lock and request a rebind. executeBindings then takes a snapshot
 * of those bits, clears them and writes every expression-bound view in one pass.
 */
package com.lorvera.samyguide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.BR;
import com.lorvera.samyguide.R;

public class RowFilterBindingImpl extends RowFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The id-only views take slots 5, 6 and 7, after the root and the four expression-bound
        // views in slots 0 to 4, for a total of 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_click, 5);
        sViewsWithIds.put(R.id.llMainRowFilter, 6);
        sViewsWithIds.put(R.id.ivFilterCheck, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor arguments follow the superclass order, not slot order. Card is slot 5,
        // check icon 7, image 1, layout 6, then emoji 2, title 3 and French title 4.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared only on the expression-bound views and the root. The id-only views keep
        // theirs.
        this.ivFilterImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFilterEmoji.setTag(null);
        this.tvFilterName.setTag(null);
        this.tvFilterNameFr.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending item bit, but 0x2 by itself still passes the
                // 0x3 test, so all four views are rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with every bit set, so this returns true until the first pass runs.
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
            // For example, after invalidateAll this gives 0x2 | 0x1 = 0x3. Any non-zero result in
            // the 0x3 mask triggers a full rewrite.
            mDirtyFlags |= 0x1L;
        }
        // Tells any registered property listener that BR.item changed before the views are
        // refreshed.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen together in one locked step, so a setItem call during this
            // pass sets a fresh bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.String itemImage = null;
        java.lang.String itemTitle = null;
        com.lorvera.samyguide.models.ModelFilter item = mItem;
        java.lang.String itemEmoji = null;
        java.lang.String itemTitleFr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the image string and the three texts stay null, and null is
                // passed to every setter below.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.emoji
                    itemEmoji = item.getEmoji();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.titleFr
                    itemTitleFr = item.getTitleFr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image string goes through the app's ImageLoadInView adapter rather than a plain
            // setter. Whatever it does with a null string decides how an empty row looks.
            com.lorvera.samyguide.extras.ImageLoadInView.setProfileSrcUrl(this.ivFilterImage, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilterEmoji, itemEmoji);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilterName, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilterNameFr, itemTitleFr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
