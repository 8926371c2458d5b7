/*
 * Concrete binding for activity_presentation. It locates the layout's views by slot, tracks
 * changes in a bit mask and copies the item's about, availability and description texts into three
 * EditTexts. setItem or a toolbar change sets bits in mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears the mask under the lock and rewrites the texts only when
 * the item bit or the full-invalidate bit is set.
 */
package com.lorvera.samyguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.BR;
import com.lorvera.samyguide.R;

public class ActivityPresentationBindingImpl extends ActivityPresentationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots in all: slot 0 is the root, slots 1 to 3 are the tagged EditTexts, slot 4 is
        // the included toolbar, and slots 5 to 12 are the id-only views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_title"},
            new int[] {4},
            new int[] {R.layout.toolbar_with_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.svPresentation, 5);
        sViewsWithIds.put(R.id.llBodyPresentation, 6);
        sViewsWithIds.put(R.id.spinnerNationality, 7);
        sViewsWithIds.put(R.id.tvMeansOfTransport, 8);
        sViewsWithIds.put(R.id.tvFavoriteActivities, 9);
        sViewsWithIds.put(R.id.tvSpokenLanguages, 10);
        sViewsWithIds.put(R.id.tvPhotosCover, 11);
        sViewsWithIds.put(R.id.btnSave, 12);
    }

    public ActivityPresentationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 13-entry array, one entry per slot,
        // which the private constructor then casts into the parent's fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPresentationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; the toolbar binding is local field 0, as handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Spinner) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.lorvera.samyguide.databinding.ToolbarWithTitleBinding) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding tags these views carried in the layout, now that mapping is done.
        this.clMainPresentation.setTag(null);
        this.etAboutMe.setTag(null);
        this.etAvailability.setTag(null);
        this.etDescription.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // mDirtyFlags starts with every bit set. This call narrows it to the full-invalidate bit
        // 0x4 and invalidates the toolbar, so the first executeBindings writes the texts, which
        // are null until an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask, since 0x4 alone already passes the 0x6 test
                // in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Pending work is any set bit here or any pending work in the toolbar binding.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than item returns false, so the caller knows the variable does
        // not belong to this layout.
        if (BR.item == variableId) {
            setItem((com.lorvera.samyguide.models.ModelUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lorvera.samyguide.models.ModelUserInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks the item as changed; OR keeps any bits already set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules executeBindings rather than running it now, so several setItem calls in a row
        // are applied in one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar binding observes with the same lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.lorvera.samyguide.databinding.ToolbarWithTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.lorvera.samyguide.databinding.ToolbarWithTitleBinding ToolbarLayout, int fieldId) {
        // Only BR._all, meaning the whole toolbar object, marks the toolbar dirty. Other
        // property ids are ignored here.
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
        // Copies and clears the mask in one locked step, so a setItem that arrives mid-bind sets
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvera.samyguide.models.ModelUserInfo item = mItem;
        java.lang.String itemAvailableInformation = null;
        java.lang.String itemAbout = null;
        java.lang.String itemDescription = null;

        // 0x6 covers item (0x2) and full invalidate (0x4). A toolbar-only change gives 0x1 & 0x6 =
        // 0 and leaves the texts alone, while setItem gives 0x2 & 0x6 = 0x2.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item the three strings stay null, so the EditTexts end up with empty
                // text.
                if (item != null) {
                    // read item.availableInformation
                    itemAvailableInformation = item.getAvailableInformation();
                    // read item.about
                    itemAbout = item.getAbout();
                    // read item.description
                    itemDescription = item.getDescription();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAboutMe, itemAbout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAvailability, itemAvailableInformation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDescription, itemDescription);
        }
        // Runs the toolbar binding's pending work after this binding's own views.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
