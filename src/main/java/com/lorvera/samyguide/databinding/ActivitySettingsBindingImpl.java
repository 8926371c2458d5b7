/*
 * Binds the settings layout to a ModelUserInfo item: the photo view and the first-name, last-name
 * and phone fields are refreshed from the item, while the other views are only exposed as fields.
 * Three dirty bits drive this: 0x1 for the included toolbar binding, 0x2 for the item and 0x4 for
 * a full invalidation. setItem and invalidateAll set bits and schedule a rebind. executeBindings
 * takes and clears the bits under the lock, updates the four views only when 0x2 or 0x4 is set,
 * and then runs the toolbar's own bindings.
 */
package com.lorvera.samyguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.BR;
import com.lorvera.samyguide.R;

/**
 * Fills the photo, names and phone number from the user info item; the included toolbar keeps its own binding.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count 31 matches the array mapBindings fills. The include on the root (index 0)
        // puts the toolbar_detail_setting_request binding into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_detail_setting_request"},
            new int[] {5},
            new int[] {R.layout.toolbar_detail_setting_request});
        // Only slots 6 to 30 come from ids. Slots 1 to 4 hold the expression-bound views, which
        // mapBindings finds by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvEditPhoto, 6);
        sViewsWithIds.put(R.id.etEmail, 7);
        sViewsWithIds.put(R.id.tvDateOfBirth, 8);
        sViewsWithIds.put(R.id.llGender, 9);
        sViewsWithIds.put(R.id.rgGender, 10);
        sViewsWithIds.put(R.id.rbMale, 11);
        sViewsWithIds.put(R.id.rbFemale, 12);
        sViewsWithIds.put(R.id.tvChangePassword, 13);
        sViewsWithIds.put(R.id.llTrackingUpdates, 14);
        sViewsWithIds.put(R.id.tvAllowNotification, 15);
        sViewsWithIds.put(R.id.switchNotification, 16);
        sViewsWithIds.put(R.id.tvTermsOfService, 17);
        sViewsWithIds.put(R.id.tvConfidentiality, 18);
        sViewsWithIds.put(R.id.tvContactUs, 19);
        sViewsWithIds.put(R.id.tvReportBug, 20);
        sViewsWithIds.put(R.id.tvFacebook, 21);
        sViewsWithIds.put(R.id.tvInstagram, 22);
        sViewsWithIds.put(R.id.tvLinkedin, 23);
        sViewsWithIds.put(R.id.tvTwitter, 24);
        sViewsWithIds.put(R.id.tvWebsite, 25);
        sViewsWithIds.put(R.id.btnLayout, 26);
        sViewsWithIds.put(R.id.tvSignOut, 27);
        sViewsWithIds.put(R.id.tvDeleteAccount, 28);
        sViewsWithIds.put(R.id.tvVersionName, 29);
        sViewsWithIds.put(R.id.textCopyrightId, 30);
    }

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, here only the toolbar binding. The argument
        // order follows the parent constructor, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[26]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (com.lorvera.samyguide.databinding.ToolbarDetailSettingRequestBinding) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            );
        // Views 1 to 4 and the root carry binding tags from inflation, and these lines clear them.
        // setContainedBinding then registers the toolbar as local field 0, so its changes reach
        // onFieldChange.
        this.civUserImage.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.rlMainSettings.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit 0x4. executeBindings tests the mask 0x6, so
                // this bit alone makes it re-read the item. The toolbar is invalidated too, so it
                // rebinds in the same pass.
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
        // A pending toolbar rebind counts as pending here, since executeBindings is what runs it.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id returns false and stores nothing.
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
            // The OR keeps bits already set. For example, 0x4 from the constructor plus 0x2 gives
            // 0x6 before the first rebind.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners registered on this binding for BR.item; the views change only when
        // the requested rebind runs.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so any lifecycle-aware observation inside it
        // follows this screen's lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar registered by setContainedBinding. No other local field
        // exists, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.lorvera.samyguide.databinding.ToolbarDetailSettingRequestBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.lorvera.samyguide.databinding.ToolbarDetailSettingRequestBinding ToolbarLayout, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true, which requests a
        // rebind. Other field ids are ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits together under the lock means a setItem that arrives
            // mid-bind sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvera.samyguide.models.ModelUserInfo item = mItem;
        java.lang.String itemProfilePic = null;
        java.lang.String itemFirstName = null;
        java.lang.String itemLastName = null;
        java.lang.String itemMobile = null;

        if ((dirtyFlags & 0x6L) != 0) {


                // A null item leaves all four strings null, and those nulls are still passed to
                // the views below.
                if (item != null) {
                    // read item.profilePic
                    itemProfilePic = item.getProfilePic();
                    // read item.firstName
                    itemFirstName = item.getFirstName();
                    // read item.lastName
                    itemLastName = item.getLastName();
                    // read item.mobile
                    itemMobile = item.getMobile();
                }
        }
        // Example: a toolbar-only change leaves dirtyFlags at 0x1, and 0x1 & 0x6 is 0, so the four
        // views are skipped and only the toolbar rebinds.
        if ((dirtyFlags & 0x6L) != 0) {

            com.lorvera.samyguide.extras.ImageLoadInView.setProfileSrcUrl(this.civUserImage, itemProfilePic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, itemFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, itemLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, itemMobile);
        }
        // Runs whatever the bits are, so a pending toolbar rebind always happens within this pass.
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
