/*
 * Builds the fragment_home binding by mapping its twelve views and its included placeholder row
 * into an array, handing them to the parent's fields, and scheduling a first bind. A bit mask of
 * dirty flags, guarded by synchronizing on this, records what changed: setUserDetails sets 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears the mask, writes the user's first name
 * into tvUserName when either bit is set, then binds the included row. Invalidation, pending-state
 * checks and the lifecycle owner are all forwarded to that included binding so both stay in step.
 */
package com.lorvera.samyguide.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.BR;
import com.lorvera.samyguide.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include lives inside the view at slot 2 of the bindings array, and its own binding
        // is stored at slot 3 of the twelve slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, 
            new String[] {"row_placeholder_home_screen"},
            new int[] {3},
            new int[] {R.layout.row_placeholder_home_screen});
        // Maps view ids to their slots in the bindings array. Slots 0, 1 and 2 are found through
        // binding tags, which the constructor clears afterwards, and slot 3 holds the include's
        // binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srlHomeScreen, 4);
        sViewsWithIds.put(R.id.tvNewRequestTitle, 5);
        sViewsWithIds.put(R.id.rvNewRequests, 6);
        sViewsWithIds.put(R.id.tvNoRequest, 7);
        sViewsWithIds.put(R.id.tvNotificationTitle, 8);
        sViewsWithIds.put(R.id.cvAccountInactive, 9);
        sViewsWithIds.put(R.id.ivCrossRed, 10);
        sViewsWithIds.put(R.id.rvNotifications, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Binding of the included placeholder row. It is invalidated, checked, bound and given the
     * lifecycle owner together with this binding.
     */
    @NonNull
    private final RowPlaceholderHomeScreenBinding mboundView2;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills all 12 slots before the private constructor
        // reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.lorvera.samyguide.databinding.RowPlaceholderHomeScreenBinding) bindings[3];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView2);
        this.sflHomeScreen.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings writes tvUserName even if
        // setUserDetails is never called; in that case the name shown is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped. Both bits fall under
                // the same 0x3 test in executeBindings, so the result is unchanged.
                mDirtyFlags = 0x2L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding or the included one still has any dirty bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.userDetails is accepted and reported as true. A value of the wrong type for that
        // id throws ClassCastException.
        if (BR.userDetails == variableId) {
            setUserDetails((com.lorvera.samyguide.models.ModelUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserDetails(@Nullable com.lorvera.samyguide.models.ModelUserInfo UserDetails) {
        this.mUserDetails = UserDetails;
        synchronized(this) {
            // Updated under the lock because executeBindings reads and clears the mask under the
            // same lock.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of userDetails before the rebind runs.
        notifyPropertyChanged(BR.userDetails);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means changes made during binding set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userDetailsFirstName = null;
        com.lorvera.samyguide.models.ModelUserInfo userDetails = mUserDetails;

        // 0x3 covers both userDetails (0x1) and full invalidation (0x2). For example, after only
        // setUserDetails the mask is 0x1, 0x1 & 0x3 = 1, so the name is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves the name null, so tvUserName is set to no text.
                if (userDetails != null) {
                    // read userDetails.firstName
                    userDetailsFirstName = userDetails.getFirstName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userDetailsFirstName);
        }
        // The included binding runs its own pending bindings after this one has finished.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
