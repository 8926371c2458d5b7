/*
 * Binds home_new, which binds no expressions itself but includes the layout_request layout as
 * layoutBottomDetails. mapBindings fills ten slots and places the include's binding in slot 2. The
 * constructor registers that binding with setContainedBinding, so the child's rebind requests come
 * here. Dirty bit 0x2 means rebind everything and 0x1 means the include reported a change.
 * Invalidation, pending checks, the lifecycle owner and execution are all passed on to the
 * include.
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

public class HomeNewBindingImpl extends HomeNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The LinearLayout in slot 1 holds the layout_request include, whose binding goes into
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_request"},
            new int[] {2},
            new int[] {R.layout.layout_request});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeMain2, 3);
        sViewsWithIds.put(R.id.mapView2, 4);
        sViewsWithIds.put(R.id.observableScrollview, 5);
        sViewsWithIds.put(R.id.relativeMain, 6);
        sViewsWithIds.put(R.id.mapView, 7);
        sViewsWithIds.put(R.id.fabNotification, 8);
        sViewsWithIds.put(R.id.tvNotificationBadge, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public HomeNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots are the root, the LinearLayout holding the include, the include binding,
        // and seven id-only views in slots 3 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, index 0, which onFieldChange treats as the
        // include. Arguments follow the base parameter order, not slot order.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.lorvera.samyguide.databinding.LayoutRequestBinding) bindings[2]
            , (com.google.android.gms.maps.MapView) bindings[7]
            , (com.google.android.gms.maps.MapView) bindings[4]
            , (com.lorvera.samyguide.customViews.LockableScrollView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Both containers carried binding tags for lookup, and the tags are cleared once the
        // containers are held.
        this.mboundView1.setTag(null);
        setContainedBinding(this.layoutBottomDetails);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // A full invalidation cascades, so the request panel is rebound as well.
        layoutBottomDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include is reported too, so a caller waiting on pending bindings
        // does not stop early.
        if (layoutBottomDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include shares the same owner, so its observers follow the same lifecycle.
        layoutBottomDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is known. Any other id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBottomDetails((com.lorvera.samyguide.databinding.LayoutRequestBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBottomDetails(com.lorvera.samyguide.databinding.LayoutRequestBinding LayoutBottomDetails, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. A change to a single property returns
        // false and leaves the flags as they were.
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
            // The flags are cleared without being read because no view here depends on them; the
            // include then runs its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutBottomDetails);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBottomDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
