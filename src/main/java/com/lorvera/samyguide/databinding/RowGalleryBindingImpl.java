/*
 * Shows one user image inside a CardView row. setItem stores a ModelUserImage, sets bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings clears the bits under the
 * instance lock and passes the model's image string to ImageLoadInView.setProfileSrcUrl for the
 * single ImageView.
 */
package com.lorvera.samyguide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.BR;

public class RowGalleryBindingImpl extends RowGalleryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no id-only view, so no lookup table is needed. The root is slot 0 and the image
        // view slot 1, giving the size 2 passed to mapBindings.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RowGalleryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.ivGalleryImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root's tag is cleared as well, because it is an expression-bound slot like the image
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 is enough to force the image to load again on the next pass, because
                // the pass tests against 0x3.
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
            // Only item is accepted; a wrong type throws ClassCastException.
            setItem((com.lorvera.samyguide.models.ModelUserImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lorvera.samyguide.models.ModelUserImage Item) {
        this.mItem = Item;
        synchronized(this) {
            // For example, from 0x0 this becomes 0x1, and 0x1 & 0x3 is non-zero, so the next pass
            // reloads the image.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for BR.item are told about the change before the view is refreshed.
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
            // Clearing inside the lock keeps a setItem made during the pass from being lost. It
            // sets a new bit and requests another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String itemImage = null;
        com.lorvera.samyguide.models.ModelUserImage item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, itemImage stays null and null is what reaches the image
                // loader.
                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorvera.samyguide.extras.ImageLoadInView.setProfileSrcUrl(this.ivGalleryImage, itemImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
