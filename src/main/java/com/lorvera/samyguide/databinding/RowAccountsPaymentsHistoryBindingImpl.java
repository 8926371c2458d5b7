/*
 * Concrete binding for the payments row: it finds each view through a static table that gives
 * every view id a slot in an array, passes those views to the parent's fields, and keeps a one-bit
 * dirty flag. invalidateAll sets the flag and asks for a rebind, hasPendingBindings reports
 * whether the flag is still set, and executeBindings clears it. Because executeBindings writes to
 * no view, a rebind changes nothing on screen; the row's content must be set on the exposed views
 * from outside.
 */
package com.lorvera.samyguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.R;

/**
 * No expressions: PaymentsAdapter fills the views.
 */
public class RowAccountsPaymentsHistoryBindingImpl extends RowAccountsPaymentsHistoryBinding {

    /**
     * sIncludes is null because no included layouts are mapped; sViewsWithIds maps each view id to
     * its slot in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 is taken by the root; twelve ids plus the root give the
        // 13 slots requested in the constructor.
        sViewsWithIds.put(R.id.tvBankAccountTitle, 1);
        sViewsWithIds.put(R.id.tvPaymentHistoryTitle, 2);
        sViewsWithIds.put(R.id.rlBankAccount, 3);
        sViewsWithIds.put(R.id.tvBankName, 4);
        sViewsWithIds.put(R.id.tvAccountNumber, 5);
        sViewsWithIds.put(R.id.tvDefaultAccount, 6);
        sViewsWithIds.put(R.id.ivOverflowMenu, 7);
        sViewsWithIds.put(R.id.llPaymentHistory, 8);
        sViewsWithIds.put(R.id.tvBookingNumber, 9);
        sViewsWithIds.put(R.id.tvDate, 10);
        sViewsWithIds.put(R.id.tvAmount, 11);
        sViewsWithIds.put(R.id.tvPaymentStatus, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowAccountsPaymentsHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills a 13-element array, putting
        // each view whose id is in sViewsWithIds at its mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RowAccountsPaymentsHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked. The casts follow the parent
        // constructor's parameter order, not slot order: the first argument, ivOverflowMenu, comes
        // from slot 7 as put above. Any change to the id table must change these indexes to match.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 is the root LinearLayout; its tag is cleared, and setRootTag then tags root with
        // this binding so a later bind on the same view finds it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial dirty value to bit 0 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, standing for the whole row; the flag is read and written
                // only under this binding's lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is the entire rebind; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
