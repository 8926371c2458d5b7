/*
 * Binds the profile layout's 21 mapped views and one ModelUserInfo variable. setItem, or
 * setVariable with BR.item, stores the item, sets dirty bit 0x1 and schedules a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the object lock. If
 * either bit was set, it reads the photo URL and both names from the item and pushes them to
 * ivUser, tvFirstName and tvLastName. Every other view is only exposed as a field.
 */
package com.lorvera.samyguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.BR;
import com.lorvera.samyguide.R;

/**
 * Fills the photo and both names from the user info item; the rest of the profile card is set by MyProfileFragment.
 */
public class FragmentMyProfileBindingImpl extends FragmentMyProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 20 are id-only views. Slots 1 to 3 hold ivUser, tvFirstName and tvLastName,
        // found by their binding tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvUserDetails, 4);
        sViewsWithIds.put(R.id.llSecond, 5);
        sViewsWithIds.put(R.id.ratingNum, 6);
        sViewsWithIds.put(R.id.ratingBar, 7);
        sViewsWithIds.put(R.id.tvTotalReviews, 8);
        sViewsWithIds.put(R.id.llThird, 9);
        sViewsWithIds.put(R.id.llAccountStatus, 10);
        sViewsWithIds.put(R.id.ivStatusDot, 11);
        sViewsWithIds.put(R.id.tvUserStatus, 12);
        sViewsWithIds.put(R.id.ivEnableDisable, 13);
        sViewsWithIds.put(R.id.llViewProfile, 14);
        sViewsWithIds.put(R.id.cvProfileInformation, 15);
        sViewsWithIds.put(R.id.cvRatesOptions, 16);
        sViewsWithIds.put(R.id.cvLocation, 17);
        sViewsWithIds.put(R.id.cvFaq, 18);
        sViewsWithIds.put(R.id.llPayments, 19);
        sViewsWithIds.put(R.id.llSettings, 20);
    }

    public FragmentMyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; the first is
        // slot 18, cvFaq. Each cast must match the view type that mapBindings put in that slot.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // These four views carried binding tags so mapBindings could find them, and the tags are
        // cleared once the views are held.
        this.ivUser.setTag(null);
        this.rlMainFaq.setTag(null);
        this.tvFirstName.setTag(null);
        this.tvLastName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-all bit. Assigning it drops a pending 0x1, but nothing is lost
                // because 0x2 already makes executeBindings refresh every bound view.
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
        // A value that is not a ModelUserInfo fails the cast with ClassCastException. Any other id
        // returns false, telling the caller that this layout has no such variable.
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
        // The item is stored before bit 0x1 is set, so a pass that sees the bit also sees the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding that item changed, then schedules a rebind.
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
            // Flags are copied and reset in one locked step. A setItem arriving during the pass
            // therefore sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once into a local, so all three getters run on the same object even if
        // setItem runs meanwhile.
        com.lorvera.samyguide.models.ModelUserInfo item = mItem;
        java.lang.String itemProfilePic = null;
        java.lang.String itemFirstName = null;
        java.lang.String itemLastName = null;

        // Either bit triggers the refresh: after setItem alone, 0x1 & 0x3 = 1, and after
        // invalidateAll, 0x2 & 0x3 = 2, both non-zero.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves all three values null. Those nulls are still passed to the
                // setters below, so the views do not keep the previous user's data.
                if (item != null) {
                    // read item.profilePic
                    itemProfilePic = item.getProfilePic();
                    // read item.firstName
                    itemFirstName = item.getFirstName();
                    // read item.lastName
                    itemLastName = item.getLastName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The photo goes through the app's ImageLoadInView helper. The names go through the
            // library text adapter, which skips setText when the text has not changed.
            com.lorvera.samyguide.extras.ImageLoadInView.setProfileSrcUrl(this.ivUser, itemProfilePic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstName, itemFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastName, itemLastName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
