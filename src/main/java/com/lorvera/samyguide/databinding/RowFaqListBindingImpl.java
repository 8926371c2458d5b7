/*
 * Shows one FAQ entry's question and answer inside a CardView row. The entry arrives through
 * setItem, directly or by way of setVariable. Either path sets a dirty bit and requests a rebind.
 * executeBindings then reads the entry's question and answer and writes them into the two text
 * views. The instance lock guards both the flag updates and the snapshot taken by executeBindings.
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

public class RowFaqListBindingImpl extends RowFaqListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only llRowFaq is found by id. It takes slot 3, after the root and the two
        // expression-bound text views in slots 0 to 2.
        sViewsWithIds.put(R.id.llRowFaq, 3);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RowFaqListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowFaqListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The answer view is in slot 2 and the question view in slot 1, so the argument order here
        // does not follow slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAnsFaq.setTag(null);
        this.tvQuestionFaq.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. executeBindings tests against 0x3, so this bit
                // alone is enough to make both texts be written again.
                mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            setItem((com.lorvera.samyguide.models.ModelFaq) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lorvera.samyguide.models.ModelFaq Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any full-refresh bit that is already pending. For example, after
            // invalidateAll the flags go from 0x2 | 0x1 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step. A setItem that arrives during the
            // pass therefore sets a fresh bit and triggers its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAnswer = null;
        java.lang.String itemQuestion = null;
        com.lorvera.samyguide.models.ModelFaq item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the item is null, both strings stay null and null is passed to both text
                // setters. The row does not keep the previous entry's text.
                if (item != null) {
                    // read item.answer
                    itemAnswer = item.getAnswer();
                    // read item.question
                    itemQuestion = item.getQuestion();
                }
        }
        // The same 0x3 mask as above: either the item bit or the full-refresh bit is enough to
        // push the values to the views.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnsFaq, itemAnswer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionFaq, itemQuestion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
