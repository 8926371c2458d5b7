/*
 * Binds fragment_my_traveller, which has no expressions of its own but includes a placeholder row
 * layout inside the shimmer view. mapBindings fills nine slots, putting the included layout's
 * binding in slot 2. setContainedBinding then makes that child forward its rebind requests here.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * the child, so the parent and its include are refreshed and reported together.
 */
package com.lorvera.samyguide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.R;

public class FragmentMyTravellerBindingImpl extends FragmentMyTravellerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the nine slots. The view in slot 1, the shimmer layout,
        // holds the row_placeholder_my_traveller include, whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"row_placeholder_my_traveller"},
            new int[] {2},
            new int[] {R.layout.row_placeholder_my_traveller});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rgTab, 3);
        sViewsWithIds.put(R.id.rbUpcoming, 4);
        sViewsWithIds.put(R.id.rbHistory, 5);
        sViewsWithIds.put(R.id.srlMyTravellers, 6);
        sViewsWithIds.put(R.id.rvBookingList, 7);
        sViewsWithIds.put(R.id.tvNoItem, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.lorvera.samyguide.databinding.RowPlaceholderMyTravellerBinding mboundView2;

    public FragmentMyTravellerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots are the root, the shimmer layout, the include binding, and six id-only views
        // in slots 3 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMyTravellerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The shimmer layout carried a binding tag because it contains the include, and the tag is
        // cleared once the layout is held.
        this.sflMyTraveller.setTag(null);
        this.mboundView2 = (com.lorvera.samyguide.databinding.RowPlaceholderMyTravellerBinding) bindings[2];
        // From here on, a rebind request from the child reaches this binding, so both are handled
        // in one pass.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is marked dirty too, so a full invalidation also refreshes the placeholder
        // row.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so callers checking this binding do
        // not miss it.
        if (mboundView2.hasPendingBindings()) {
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
        // The include gets the same lifecycle owner, so any LiveData it observes follows the same
        // lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, and then the include runs its own pending bindings within
        // this pass.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
