/*
 * Resolves the views of the nationality row into the base class fields and keeps the binding
 * lifecycle working even though the layout binds no expressions. The constructor maps five slots,
 * clears the root tag and calls invalidateAll. The pass that follows in executeBindings only
 * clears the dirty flag, so any content must be set by callers through the view fields.
 */
package com.lorvera.samyguide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.R;

public class RowNationalitySelectorItemBindingImpl extends RowNationalitySelectorItemBinding  {

    /**
     * No includes; ids map to slots 1 to 4, and slot 0 is the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvEmoji, 1);
        sViewsWithIds.put(R.id.ivNationality, 2);
        sViewsWithIds.put(R.id.tvNationality, 3);
        sViewsWithIds.put(R.id.tvNationalityFr, 4);
    }
    /**
     * Root LinearLayout, kept privately so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Five slots cover indexes 0 to 4.
     */
    public RowNationalitySelectorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slots go to the parent in its parameter order, not slot order: ivNationality is slot 2 while
     * tvEmoji is slot 1.
     */
    private RowNationalitySelectorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only flag; setting it makes hasPendingBindings true until the pass clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    /**
     * No observed fields, so field changes never trigger a pass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to write; the pass only resets the flag, which turns hasPendingBindings
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
