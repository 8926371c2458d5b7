/*
 * Concrete composite binding: the root LinearLayout contains three included
 * row_placeholder_my_traveller_card layouts, and each child binding is kept in a private field.
 * Every binding operation is forwarded to the three children: invalidateAll invalidates them,
 * hasPendingBindings checks them, setLifecycleOwner passes the owner to them, and executeBindings
 * runs their pending work after clearing the parent's own dirty bit. The parent itself writes no
 * view.
 */
package com.lorvera.samyguide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.R;

public class RowPlaceholderMyTravellerBindingImpl extends RowPlaceholderMyTravellerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized 4, one entry per slot. setIncludes(0, ...) says the includes
        // sit inside the view at slot 0 and their bindings go to slots 1, 2 and 3, each inflated
        // from row_placeholder_my_traveller_card.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"row_placeholder_my_traveller_card", "row_placeholder_my_traveller_card", "row_placeholder_my_traveller_card"},
            new int[] {1, 2, 3},
            new int[] {R.layout.row_placeholder_my_traveller_card,
                R.layout.row_placeholder_my_traveller_card,
                R.layout.row_placeholder_my_traveller_card});
        // No view with an id is mapped directly, so there is no id table.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.lorvera.samyguide.databinding.RowPlaceholderMyTravellerCardBinding mboundView1;
    @NonNull
    private final com.lorvera.samyguide.databinding.RowPlaceholderMyTravellerCardBinding mboundView2;
    @NonNull
    private final com.lorvera.samyguide.databinding.RowPlaceholderMyTravellerCardBinding mboundView3;

    public RowPlaceholderMyTravellerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowPlaceholderMyTravellerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing beyond the base arguments is passed, since the parent exposes no views.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 to 3 hold binding objects, not views, because mapBindings creates bindings for
        // included layouts.
        this.mboundView1 = (com.lorvera.samyguide.databinding.RowPlaceholderMyTravellerCardBinding) bindings[1];
        // setContainedBinding registers each card binding as a child of this one, which ties the
        // child's rebinding to this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.lorvera.samyguide.databinding.RowPlaceholderMyTravellerCardBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.lorvera.samyguide.databinding.RowPlaceholderMyTravellerCardBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The children are invalidated as well, so all three cards are marked dirty before the
        // parent's rebind is requested.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending if its own flag is set or any one card has pending
        // bindings; the first true result returns early.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed to each card so that all three share this binding's lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The parent's flag is cleared under the lock first, then each card's pending bindings
            // run in slot order 1, 2, 3.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings as part of this pass, so one rebind
        // of the parent brings all three cards up to date.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
