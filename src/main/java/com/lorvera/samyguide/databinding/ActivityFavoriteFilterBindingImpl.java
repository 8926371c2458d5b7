/*
 * Binds activity_favorite_filter using a six-slot array. The array holds the root LinearLayout
 * (exposed as parentll), the included titled toolbar, a hint text, the filter list, a progress bar
 * and the save button. The toolbar is observed as local field 0: a whole change from it sets bit
 * 0x1, and invalidateAll sets bit 0x2. Invalidation, pending checks and the lifecycle owner are
 * forwarded to the toolbar, and executeBindings clears the mask before running the toolbar's
 * bindings.
 */
package com.lorvera.samyguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.R;

/**
 * No expressions; the included toolbar keeps its own binding.
 */
public class ActivityFavoriteFilterBindingImpl extends ActivityFavoriteFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 6 matches the mapBindings slot count. The toolbar include is declared inside
        // the root at slot 0 and is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_title"},
            new int[] {1},
            new int[] {R.layout.toolbar_with_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id tv_add_here is put in slot 2 and is passed below as the
        // tvAddHere argument. The other ids fill slots 3 to 5 in the same way.
        sViewsWithIds.put(R.id.tv_add_here, 2);
        sViewsWithIds.put(R.id.recycler_view_filter, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.btn_save, 5);
    }

    public ActivityFavoriteFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFavoriteFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root itself, goes straight to parentll, so this class keeps no separate
        // field for the root view.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (com.lorvera.samyguide.databinding.ToolbarWithTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The marker tag is cleared on parentll because parentll is the root in slot 0.
        this.parentll.setTag(null);
        // Registers the toolbar as a child, so its change notifications arrive through
        // onFieldChange with local field id 0.
        setContainedBinding(this.includeToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated alongside this binding, so a full rebind covers the included
        // layout.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for this binding, even when its own mask
        // is zero.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, stores nothing and reports the variable as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same owner, so the included binding follows the same lifecycle as
        // this one.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.lorvera.samyguide.databinding.ToolbarWithTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.lorvera.samyguide.databinding.ToolbarWithTitleBinding IncludeToolbar, int fieldId) {
        // Only the whole-object change id sets bit 0x1 and returns true to request a rebind. Any
        // other field id returns false.
        if (fieldId == com.lorvera.samyguide.BR._all) {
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
        // Runs after the mask is zeroed, so the toolbar updates in the same pass as this binding.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
