/*
 * Fills a nine-slot array from activity_sign_up_one, with the ScrollView root in slot 0 and the
 * eight id'd views in slots 1 to 8. It then passes those views to the parent in the parent's
 * parameter order. No variables or expressions exist, so the only state is one dirty flag:
 * invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package com.lorvera.samyguide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.R;

/**
 * Implementation for activity_sign_up_one; it has no variables, so a rebind only clears the dirty flag.
 */
public class ActivitySignUpOneBindingImpl extends ActivitySignUpOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from tvBack to btnNextStep, and the constructor's casts must use the
        // same numbers.
        sViewsWithIds.put(R.id.tvBack, 1);
        sViewsWithIds.put(R.id.rlPhoto, 2);
        sViewsWithIds.put(R.id.civUserImage, 3);
        sViewsWithIds.put(R.id.tvChoosePhoto, 4);
        sViewsWithIds.put(R.id.etFirstName, 5);
        sViewsWithIds.put(R.id.etLastName, 6);
        sViewsWithIds.put(R.id.etEmail, 7);
        sViewsWithIds.put(R.id.btnNextStep, 8);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivitySignUpOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: btnNextStep is the first parent argument but comes from slot
        // 8, and etEmail from slot 7 is passed before etFirstName from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's inflation tag; setRootTag then stores this binding on the root, so a
        // bind on that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, which has nothing to bind and only clears the flag.
        invalidateAll();
    }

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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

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
