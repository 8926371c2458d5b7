/*
 * Fills the guide-info placeholder row from a ModelUserInfo. Its cover picture, first name, last
 * name, city and country are pushed into six of the 26 mapped views. setItem and invalidateAll
 * record dirty bits under a lock and request a rebind. executeBindings then takes and clears the
 * bits, reads the five getters only for a non-null item, and writes every bound view whenever bit
 * 0x1 or 0x2 was set.
 */
package com.lorvera.samyguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.BR;
import com.lorvera.samyguide.R;

public class RowPlaceholderGuideInfoBindingImpl extends RowPlaceholderGuideInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appBarLayoutPlaceholder, 7);
        sViewsWithIds.put(R.id.collapsingToolbarPlaceholder, 8);
        sViewsWithIds.put(R.id.ivUserBackgroundPlaceholder, 9);
        sViewsWithIds.put(R.id.ivUserPlaceholder, 10);
        sViewsWithIds.put(R.id.llNamePlaceholder, 11);
        sViewsWithIds.put(R.id.tvFirstNamePlaceholder, 12);
        sViewsWithIds.put(R.id.tvAgePlaceholder, 13);
        sViewsWithIds.put(R.id.toolbarPlaceholder, 14);
        sViewsWithIds.put(R.id.ivBackPlaceholder, 15);
        sViewsWithIds.put(R.id.llNameToolbarPlaceholder, 16);
        sViewsWithIds.put(R.id.ivLikePlaceholder, 17);
        sViewsWithIds.put(R.id.ivMorePlaceholder, 18);
        sViewsWithIds.put(R.id.tabLayoutPlaceholder, 19);
        sViewsWithIds.put(R.id.tabProfilePlaceholder, 20);
        sViewsWithIds.put(R.id.tabLocationPlaceholder, 21);
        sViewsWithIds.put(R.id.tabReviewsPlaceholder, 22);
        sViewsWithIds.put(R.id.tv_activity_onePlaceholder, 23);
        sViewsWithIds.put(R.id.tv_activity_twoPlaceholder, 24);
        sViewsWithIds.put(R.id.tv_transport_lablePlaceholder, 25);
    }

    /**
     * All bits set from the start, so a pass is pending at construction. Bit 0x1 marks an item
     * change and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowPlaceholderGuideInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size, covering slots 0 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private RowPlaceholderGuideInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // tabLocationPlaceholder receives bindings[21] and tabProfilePlaceholder bindings[20],
        // matching the id map's entries for those tabs.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[19]
            , (com.google.android.material.tabs.TabItem) bindings[21]
            , (com.google.android.material.tabs.TabItem) bindings[20]
            , (com.google.android.material.tabs.TabItem) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            );
        // Only the seven views filled from slots 0 to 6 are cleared here.
        this.clMainGuideInfoPlaceholder.setTag(null);
        this.ivCoverImagePlaceholder.setTag(null);
        this.tvCityPlaceholder.setTag(null);
        this.tvCountryPlaceholder.setTag(null);
        this.tvFirstNameToolbarPlaceholder.setTag(null);
        this.tvLastNamePlaceholder.setTag(null);
        this.tvLastNameToolbarPlaceholder.setTag(null);
        setRootTag(root);
        // Guarantees a first pass that writes all six views, even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, but the 0x3 mask in executeBindings still applies a
                // pending item change.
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
        // Only item is accepted; other ids return false and leave the binding
        // unchanged.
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
            // ORs so that a pending 0x2 invalidation is kept alongside the item bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen in one locked step, so a setItem arriving during the pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFirstName = null;
        com.lorvera.samyguide.models.ModelUserInfo item = mItem;
        java.lang.String itemCoverPic = null;
        java.lang.String itemLastName = null;
        java.lang.String itemCity = null;
        java.lang.String itemCountry = null;

        // Flags 0x1 or 0x2 both pass this check, since 0x1 & 0x3 = 1 and 0x2 & 0x3 = 2. A pass
        // with no bits skips all reads and writes.
        if ((dirtyFlags & 0x3L) != 0) {



                    // Every local starts null, so a null item leaves all five values null.
                    boolean itemJavaLangObjectNull = false;
                    java.lang.String itemFirstNameJavaLangObjectNull = null;
                    com.lorvera.samyguide.models.ModelUserInfo itemJavaLangObjectNullItem = null;
                    java.lang.String itemCoverPicJavaLangObjectNull = null;
                    java.lang.String itemLastNameJavaLangObjectNull = null;
                    java.lang.String itemCityJavaLangObjectNull = null;
                    java.lang.String itemCountryJavaLangObjectNull = null;


                    // read item != null
                    itemJavaLangObjectNull = (item) != (null);
                    // The getters are called only on a non-null item; with null the values stay
                    // null instead of throwing.
                    if (itemJavaLangObjectNull) {



                        itemJavaLangObjectNullItem = item;
                if(itemJavaLangObjectNullItem != null) {
                    // read item.getFirstName()
                    itemFirstNameJavaLangObjectNull = itemJavaLangObjectNullItem.getFirstName();
                    // read item.getCoverPic()
                    itemCoverPicJavaLangObjectNull = itemJavaLangObjectNullItem.getCoverPic();
                    // read item.getLastName()
                    itemLastNameJavaLangObjectNull = itemJavaLangObjectNullItem.getLastName();
                    // read item.getCity()
                    itemCityJavaLangObjectNull = itemJavaLangObjectNullItem.getCity();
                    // read item.getCountry()
                    itemCountryJavaLangObjectNull = itemJavaLangObjectNullItem.getCountry();
                }
                    }


                // Copies the read values out of the guarded block so the write step below uses one
                // set of locals.
                itemFirstName = itemFirstNameJavaLangObjectNull;
                itemCoverPic = itemCoverPicJavaLangObjectNull;
                itemLastName = itemLastNameJavaLangObjectNull;
                itemCity = itemCityJavaLangObjectNull;
                itemCountry = itemCountryJavaLangObjectNull;
        }
        // Same mask as above, so views are written exactly when values were read. With a null item
        // each view receives null.
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover picture value goes through ImageLoadInView.setCoverSrcUrl rather than
            // being set on the ImageView directly.
            com.lorvera.samyguide.extras.ImageLoadInView.setCoverSrcUrl(this.ivCoverImagePlaceholder, itemCoverPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityPlaceholder, itemCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryPlaceholder, itemCountry);
            // First name is written only to the toolbar name view. tvFirstNamePlaceholder, slot
            // 12, is never written here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstNameToolbarPlaceholder, itemFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastNamePlaceholder, itemLastName);
            // Last name is written to both the body and the toolbar name views from the same
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastNameToolbarPlaceholder, itemLastName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist because the constructor passes 0, so this never requests a
        // rebind.
        return false;
    }

}
