/*
 * Concrete binding for activity_add_account_first with no variables or expressions. The public
 * constructor scans the root through mapBindings with the id-to-slot table and passes the views it
 * finds to the parent's fields. Its single dirty flag is set by invalidateAll and cleared by
 * executeBindings.
 */
package com.lorvera.samyguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.R;

/**
 * No expressions: AddAccountFirstActivity fills the views.
 */
public class ActivityAddAccountFirstBindingImpl extends ActivityAddAccountFirstBinding {

    /**
     * The layout has no included layouts, so there is no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, which has no
        // entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.etFirstName, 2);
        sViewsWithIds.put(R.id.etLastName, 3);
        sViewsWithIds.put(R.id.etEmail, 4);
        sViewsWithIds.put(R.id.etPhone, 5);
        sViewsWithIds.put(R.id.tvDateOfBirth, 6);
        sViewsWithIds.put(R.id.etLineOne, 7);
        sViewsWithIds.put(R.id.etLineTwo, 8);
        sViewsWithIds.put(R.id.etCity, 9);
        sViewsWithIds.put(R.id.etState, 10);
        sViewsWithIds.put(R.id.etPostalCode, 11);
        sViewsWithIds.put(R.id.rlAddDocumentFront, 12);
        sViewsWithIds.put(R.id.rlDocumentFront, 13);
        sViewsWithIds.put(R.id.ivDocumentFront, 14);
        sViewsWithIds.put(R.id.ivCancelFront, 15);
        sViewsWithIds.put(R.id.rlAddDocumentBack, 16);
        sViewsWithIds.put(R.id.rlDocumentBack, 17);
        sViewsWithIds.put(R.id.ivDocumentBack, 18);
        sViewsWithIds.put(R.id.ivCancelBack, 19);
        sViewsWithIds.put(R.id.btnSave, 20);
    }

    public ActivityAddAccountFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root plus the 20 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAddAccountFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: etCity comes
        // from slot 9, etEmail from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's layout tag, which mapBindings used, before setRootTag tags the root
        // with this binding.
        this.llAddAccountFirstMain.setTag(null);
        setRootTag(root);
        // Marks the one flag dirty and schedules a rebind. executeBindings then has nothing to
        // evaluate and only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every method reads and writes mDirtyFlags under this object's lock.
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
