/*
 * Concrete binding for activity_gallery_picture. A static table maps each view id and the included
 * toolbar to a slot in a 33-entry array. The public constructor has mapBindings walk the inflated
 * tree to fill that array, and the private constructor then casts each slot into the inherited
 * final fields. The layout declares no variables, so the only state tracked is mDirtyFlags,
 * guarded by synchronized(this), together with the nested toolbarLayout binding. Invalidation,
 * pending checks, the lifecycle owner and executeBindings are all forwarded to toolbarLayout, so
 * its changes run through this binding's rebind cycle.
 */
package com.lorvera.samyguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.BR;

public class ActivityGalleryPictureBindingImpl extends ActivityGalleryPictureBinding {

    /**
     * Built once in the static block and shared by every instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 33 is the size of the bindings array: slot 0 is the root, slot 1 the included toolbar,
        // and slots 2 to 32 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // Under the view in slot 0, the include named toolbar_with_title inflates
        // R.layout.toolbar_with_title and its binding goes to slot 1; the three arrays are
        // parallel, with one entry per include.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_title"},
            new int[] {1},
            new int[] {com.lorvera.samyguide.R.layout.toolbar_with_title});
        // Each id maps to the slot that the private constructor casts to that view's type; for
        // example R.id.btnSave goes to slot 32 and is read back as a Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvera.samyguide.R.id.tvCoverTitle, 2);
        sViewsWithIds.put(com.lorvera.samyguide.R.id.rlCoverImage, 3);
        sViewsWithIds.put(com.lorvera.samyguide.R.id.cvCover, 4);
        sViewsWithIds.put(com.lorvera.samyguide.R.id.ivImageCover, 5);
        sViewsWithIds.put(com.lorvera.samyguide.R.id.ivCancelCover, 6);
        sViewsWithIds.put(com.lorvera.samyguide.R.id.tvGalleryTitle, 7);
        sViewsWithIds.put(com.lorvera.samyguide.R.id.card_gallery_one, 8);
        sViewsWithIds.put(com.lorvera.samyguide.R.id.cvOne, 9);
        sViewsWithIds.put(com.lorvera.samyguide.R.id.ivImageOne, 10);
        sViewsWithIds.put(com.lorvera.samyguide.R.id.ivCancelOne, 11);
        sViewsWithIds.put(com.lorvera.samyguide.R.id.card_gallery_three, 12);
        sViewsWithIds.put(com.lorvera.samyguide.R.id.cvThree, 13);
        sViewsWithIds.put(com.lorvera.samyguide.R.id.ivImageThree, 14);
        sViewsWithIds.put(com.lorvera.samyguide.R.id.ivCancelThree, 15);
        sViewsWithIds.put(com.lorvera.samyguide.R.id.card_gallery_five, 16);
        sViewsWithIds.put(com.lorvera.samyguide.R.id.cvFive, 17);
        sViewsWithIds.put(com.lorvera.samyguide.R.id.ivImageFive, 18);
        sViewsWithIds.put(com.lorvera.samyguide.R.id.ivCancelFive, 19);
        sViewsWithIds.put(com.lorvera.samyguide.R.id.card_gallery_two, 20);
        sViewsWithIds.put(com.lorvera.samyguide.R.id.cvTwo, 21);
        sViewsWithIds.put(com.lorvera.samyguide.R.id.ivImageTwo, 22);
        sViewsWithIds.put(com.lorvera.samyguide.R.id.ivCancelTwo, 23);
        sViewsWithIds.put(com.lorvera.samyguide.R.id.card_gallery_forth, 24);
        sViewsWithIds.put(com.lorvera.samyguide.R.id.cvFour, 25);
        sViewsWithIds.put(com.lorvera.samyguide.R.id.ivImageFour, 26);
        sViewsWithIds.put(com.lorvera.samyguide.R.id.ivCancelFour, 27);
        sViewsWithIds.put(com.lorvera.samyguide.R.id.card_gallery_six, 28);
        sViewsWithIds.put(com.lorvera.samyguide.R.id.cvSix, 29);
        sViewsWithIds.put(com.lorvera.samyguide.R.id.ivImageSix, 30);
        sViewsWithIds.put(com.lorvera.samyguide.R.id.ivCancelSix, 31);
        sViewsWithIds.put(com.lorvera.samyguide.R.id.btnSave, 32);
    }

    public ActivityGalleryPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root, guided by sIncludes and sViewsWithIds, and
        // returns the 33-slot array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityGalleryPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's parameter order, not slot order; the 1 is
        // the local field count, for toolbarLayout, which onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[32]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.lorvera.samyguide.databinding.ToolbarWithTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the plain tag on the root view once mapBindings has read it.
        this.rlMainGalleryPicture.setTag(null);
        // Makes this binding the container of toolbarLayout, so rebinds the toolbar requests are
        // routed through this binding.
        setContainedBinding(this.toolbarLayout);
        // Stores this binding on root so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Marks the initial state dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with every bit set; this overwrites it with only flag 1
                // (0x2), which names no variable, so the next pass still runs even when the
                // toolbar bit is clear.
                mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        // Schedules executeBindings after both this binding and the toolbar have been marked
        // dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag of this binding is set or while the included toolbar reports
            // pending work; either one is enough.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing; the flag mapping lists no variables for this
        // layout.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives toolbarLayout the same owner, so both bindings follow one lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is toolbarLayout, the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.lorvera.samyguide.databinding.ToolbarWithTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.lorvera.samyguide.databinding.ToolbarWithTitleBinding ToolbarLayout, int fieldId) {
        // Only a BR._all change of the toolbar binding sets flag 0 (0x1) and returns true to ask
        // for a rebind. For example, flags of 0x2 after invalidateAll become 0x3; any other field
        // id returns false.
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
            // Clears every flag under the lock before the pass, so a change that arrives during
            // the pass sets fresh flags for a later pass.
            mDirtyFlags = 0;
        }
        // No view of this layout is bound here; the pass only runs the toolbar binding's pending
        // work.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
        flag mapping end
        */
}
