/*
 * Binds activity_change_password by collecting the root LinearLayout, the included toolbar binding
 * and three EditTexts into a five-slot array. It keeps a two-bit dirty mask: bit 0x1 is raised
 * when the toolbar reports a whole change, and bit 0x2 by invalidateAll. executeBindings clears
 * both bits and then runs the toolbar's own pending bindings. Invalidation, the lifecycle owner
 * and pending checks are all passed on to the toolbar, so the two bindings act as one.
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
public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the slot count passed to mapBindings. The include is declared inside
        // slot 0 (the root), and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_detail_setting_request"},
            new int[] {1},
            new int[] {R.layout.toolbar_detail_setting_request});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot. For example, the view with id etOldPassword ends up in
        // bindings[2] and is passed below as the etOldPassword argument.
        sViewsWithIds.put(R.id.etOldPassword, 2);
        sViewsWithIds.put(R.id.etNewPassword, 3);
        sViewsWithIds.put(R.id.etConfirmPassword, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. Observed field 0 is the toolbar binding, which matches
        // case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.lorvera.samyguide.databinding.ToolbarDetailSettingRequestBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child, so its changes arrive through onFieldChange with local
        // field id 0.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so a full rebind also refreshes the included layout.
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
        // Pending work in the toolbar counts as pending for this binding, even when this binding's
        // own mask is zero.
        if (toolbarLayout.hasPendingBindings()) {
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
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.lorvera.samyguide.databinding.ToolbarDetailSettingRequestBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.lorvera.samyguide.databinding.ToolbarDetailSettingRequestBinding ToolbarLayout, int fieldId) {
        // Only the whole-object change id sets bit 0x1 and returns true to request a rebind. Any
        // other field id returns false and is ignored.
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
        // Runs after the mask is reset, so the toolbar updates in the same pass as this binding.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
