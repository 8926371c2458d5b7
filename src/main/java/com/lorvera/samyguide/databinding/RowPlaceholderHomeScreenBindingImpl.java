/*
 * Concrete binding for the home screen placeholder row: a static table gives each of 33 view ids a
 * slot, mapBindings fills a 34-slot array from the view tree, and the constructor passes all 33
 * views, each cast to its widget type, to the parent. Slot 0 is the root LinearLayout, which is
 * kept privately. One dirty bit is tracked: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings only clears it. No view is ever written, so
 * the placeholder shows whatever the layout itself defines.
 */
package com.lorvera.samyguide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.R;

public class RowPlaceholderHomeScreenBindingImpl extends RowPlaceholderHomeScreenBinding  {

    /**
     * sIncludes is null because no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 up to 33 with no gaps; slot 0 is left for the root.
        sViewsWithIds.put(R.id.tvNewRequestTitlePlaceholder, 1);
        sViewsWithIds.put(R.id.cvRowMyTripsPlaceholder, 2);
        sViewsWithIds.put(R.id.rlCardPlaceholder, 3);
        sViewsWithIds.put(R.id.tvBookingNumberPlaceholder, 4);
        sViewsWithIds.put(R.id.rlDateTimePlaceholder, 5);
        sViewsWithIds.put(R.id.ivDotGreenPlaceholder, 6);
        sViewsWithIds.put(R.id.llStartDateTimePlaceholder, 7);
        sViewsWithIds.put(R.id.tvStartDatePlaceholder, 8);
        sViewsWithIds.put(R.id.tvStartDotSeparatorPlaceholder, 9);
        sViewsWithIds.put(R.id.tvStartTimePlaceholder, 10);
        sViewsWithIds.put(R.id.tvArrivalAddressPlaceholder, 11);
        sViewsWithIds.put(R.id.tvArrivalAddressPlaceholderOne, 12);
        sViewsWithIds.put(R.id.ivDotRedPlaceholder, 13);
        sViewsWithIds.put(R.id.llEndDateTimePlaceholder, 14);
        sViewsWithIds.put(R.id.tvEndDatePlaceholder, 15);
        sViewsWithIds.put(R.id.tvEndDotSeparatorPlaceholder, 16);
        sViewsWithIds.put(R.id.tvEndTimePlaceholder, 17);
        sViewsWithIds.put(R.id.viewSeparatorPlaceholder, 18);
        sViewsWithIds.put(R.id.rlUserImagePlaceholder, 19);
        sViewsWithIds.put(R.id.ivUserBackgroundPlaceholder, 20);
        sViewsWithIds.put(R.id.ivUserPlaceholder, 21);
        sViewsWithIds.put(R.id.tvFirstNamePlaceholder, 22);
        sViewsWithIds.put(R.id.tvLastNamePlaceholder, 23);
        sViewsWithIds.put(R.id.tvAgePlaceholder, 24);
        sViewsWithIds.put(R.id.tvDotSeparatorPlaceholder, 25);
        sViewsWithIds.put(R.id.tvCityPlaceholder, 26);
        sViewsWithIds.put(R.id.rlChatPlaceholder, 27);
        sViewsWithIds.put(R.id.ivChatPlaceholder, 28);
        sViewsWithIds.put(R.id.tvChatCounterPlaceholder, 29);
        sViewsWithIds.put(R.id.ivMorePlaceholder, 30);
        sViewsWithIds.put(R.id.rlAcceptRequestPlaceholder, 31);
        sViewsWithIds.put(R.id.tvAcceptRequestPlaceholder, 32);
        // tvNotificationTitle takes the last slot, 33, so the array needs 34 entries.
        sViewsWithIds.put(R.id.tvNotificationTitle, 33);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowPlaceholderHomeScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots: the root plus 33 ids; adding an id to the table means raising this count and
        // adding a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private RowPlaceholderHomeScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are grouped by widget type in the parent constructor's order, so the slot
        // numbers jump. The first argument is the CardView from slot 2, followed by four
        // ImageViews, two CircleImageViews, two LinearLayouts, five RelativeLayouts and eighteen
        // TextViews, and the last is the plain View from slot 18. Each of slots 1 to 33 is used
        // exactly once. A wrong index would put a view in the wrong field or fail the cast at
        // runtime.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[30]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[20]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[18]
            );
        // The root's tag is cleared, and setRootTag then tags root with this binding so that bind
        // on the same view returns it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 in place of the all-ones initial value and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the whole row; it is written only under this binding's lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while the flag is non-zero, including before the constructor's invalidateAll
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Takes any id and value, keeps nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole rebind is clearing the flag; the 33 views are never written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
