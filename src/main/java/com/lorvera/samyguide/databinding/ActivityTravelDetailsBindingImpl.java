/*
 * Builds the trip details binding from one mapBindings pass over an 18-slot array. Slot 0 is the
 * root, slot 1 the included toolbar's own binding, and slots 2 to 17 come from the view id table.
 * The toolbar binding is the one observed local field, so the flags carry two bits: one for a
 * toolbar change and one for a full invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass the call on to the toolbar binding, so the pair
 * stays in step.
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

/**
 * Holds no variables or expressions. A rebind only clears its flags and runs the toolbar's pending
 * bindings.
 */
public class ActivityTravelDetailsBindingImpl extends ActivityTravelDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 18 matches the slot count later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Index 0 is the root view that holds the include. The toolbar_travel_detail layout goes
        // in slot 1 and is bound with its own binding class.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_travel_detail"},
            new int[] {1},
            new int[] {R.layout.toolbar_travel_detail});
        sViewsWithIds = new SparseIntArray();
        // Ids start at 2 because slots 0 and 1 are taken by the root and the include.
        sViewsWithIds.put(R.id.tvBookingNumber, 2);
        sViewsWithIds.put(R.id.ivUser, 3);
        sViewsWithIds.put(R.id.tvTravellerName, 4);
        sViewsWithIds.put(R.id.tvAge, 5);
        sViewsWithIds.put(R.id.tvCity, 6);
        sViewsWithIds.put(R.id.tvStartDate, 7);
        sViewsWithIds.put(R.id.tvStartTime, 8);
        sViewsWithIds.put(R.id.tvEndDate, 9);
        sViewsWithIds.put(R.id.tvEndTime, 10);
        sViewsWithIds.put(R.id.tvArrivalAddress, 11);
        sViewsWithIds.put(R.id.tvExtraHoursTitle, 12);
        sViewsWithIds.put(R.id.rvExtraHours, 13);
        sViewsWithIds.put(R.id.tvTotalCost, 14);
        sViewsWithIds.put(R.id.llAcceptDecline, 15);
        sViewsWithIds.put(R.id.btnDecline, 16);
        sViewsWithIds.put(R.id.btnAccept, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTravelDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root, the include and the sixteen id'd views in one pass into an array of 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityTravelDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 for the toolbar binding. Arguments follow the parent's field
        // order, so btnAccept takes slot 17 and toolbarLayout takes slot 1.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.lorvera.samyguide.databinding.ToolbarTravelDetailBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar binding's parent before the first invalidation, so the
        // child's rebind requests are routed through this one.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and invalidates the toolbar too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), the full-invalidation bit, and replaces any earlier
                // bits; the toolbar is invalidated separately below.
                mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar can have work pending even when this binding's flags are 0, for example
        // after only the toolbar was invalidated.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing and reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the toolbar binding follows the same lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the toolbar binding; every other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.lorvera.samyguide.databinding.ToolbarTravelDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.lorvera.samyguide.databinding.ToolbarTravelDetailBinding ToolbarLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0 (0x1) and returns true; a change to any
        // single property sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the toolbar runs its own pending bindings; this binding
        // writes no values of its own.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
