/*
 * Fills the guide-profile views from one user-info item and tracks that item with a two-bit dirty
 * flag. setVariable routes BR.item to setItem, which stores the item, sets bit 0x1 and requests a
 * rebind. invalidateAll sets bit 0x2. executeBindings takes both bits under the lock, reads the
 * item's getters once and pushes the values into the image loaders and text views. Views 1–7 carry
 * bindings; views 8–26 are only looked up by id.
 */
package com.lorvera.samyguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.BR;
import com.lorvera.samyguide.R;

/**
 * Fills the cover, the photo, the first name, the city and country and the toolbar names from the user info item; the last name, age and nationality are set by GuideInfoActivity.
 */
public class ActivityGuideInfoBindingImpl extends ActivityGuideInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8–26 are views that are only reached by id. Slots 0–7 are the views with bound
        // values, and the constructor reads both ranges by the same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clMainGuideInfo, 8);
        sViewsWithIds.put(R.id.appBarLayout, 9);
        sViewsWithIds.put(R.id.collapsingToolbar, 10);
        sViewsWithIds.put(R.id.ivUserBackground, 11);
        sViewsWithIds.put(R.id.llName, 12);
        sViewsWithIds.put(R.id.tvLastName, 13);
        sViewsWithIds.put(R.id.tvAge, 14);
        sViewsWithIds.put(R.id.ivNationality, 15);
        sViewsWithIds.put(R.id.tvEmoji, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.ivBack, 18);
        sViewsWithIds.put(R.id.llNameToolbar, 19);
        sViewsWithIds.put(R.id.tabLayout, 20);
        sViewsWithIds.put(R.id.tabProfile, 21);
        sViewsWithIds.put(R.id.tabLocation, 22);
        sViewsWithIds.put(R.id.tabReviews, 23);
        sViewsWithIds.put(R.id.rlMainGuideInfo, 24);
        sViewsWithIds.put(R.id.viewpager, 25);
        sViewsWithIds.put(R.id.sflGuideInfo, 26);
    }

    public ActivityGuideInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 27 covers the root SwipeRefreshLayout at slot 0, the bound views at 1–7 and the
        // id'd views at 8–26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityGuideInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the item's changes are not observed. The screen updates only
        // when setItem or invalidateAll is called again.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[24]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[26]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[20]
            , (com.google.android.material.tabs.TabItem) bindings[22]
            , (com.google.android.material.tabs.TabItem) bindings[21]
            , (com.google.android.material.tabs.TabItem) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (com.lorvera.samyguide.customViews.NonSwipeableViewPager) bindings[25]
            );
        // The tags on the bound views are cleared; views 8–26 keep theirs.
        this.ivCoverImage.setTag(null);
        this.ivUser.setTag(null);
        this.srlGuideInfo.setTag(null);
        this.tvCity.setTag(null);
        this.tvCountry.setTag(null);
        this.tvFirstName.setTag(null);
        this.tvFirstNameToolbar.setTag(null);
        this.tvLastNameToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is set; it is enough because executeBindings tests the mask 0x3.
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
        // Only BR.item is accepted. For any other id the method returns false and changes nothing.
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
        // The item is stored before the flag is set, so a pass that sees bit 0x1 also sees the new
        // item. A null item is allowed.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the item property are told it changed, and then a rebind is scheduled.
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
            // The bits are copied and cleared under the lock. A setItem call during the pass sets
            // a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvera.samyguide.models.ModelUserInfo item = mItem;
        java.lang.String itemCoverPic = null;
        java.lang.String itemProfilePic = null;
        java.lang.String itemFirstName = null;
        java.lang.String itemCity = null;
        java.lang.String itemCountry = null;
        java.lang.String itemLastName = null;

        // The mask 0x3 covers bit 0x1 (item) and bit 0x2 (full invalidation). For example, after
        // setItem, 0x1 & 0x3 = 0x1, so the getters are read; after invalidateAll, 0x2 & 0x3 = 0x2
        // does the same.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item every local stays null, so the image helpers receive null URLs
                // and the text views are set to null.
                if (item != null) {
                    // read item.coverPic
                    itemCoverPic = item.getCoverPic();
                    // read item.profilePic
                    itemProfilePic = item.getProfilePic();
                    // read item.firstName
                    itemFirstName = item.getFirstName();
                    // read item.city
                    itemCity = item.getCity();
                    // read item.country
                    itemCountry = item.getCountry();
                    // read item.lastName
                    itemLastName = item.getLastName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // ImageLoadInView's two methods load the cover URL into ivCoverImage and the profile
            // URL into ivUser.
            com.lorvera.samyguide.extras.ImageLoadInView.setCoverSrcUrl(this.ivCoverImage, itemCoverPic);
            com.lorvera.samyguide.extras.ImageLoadInView.setProfileSrcUrl(this.ivUser, itemProfilePic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, itemCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountry, itemCountry);
            // The first name is written to both the header and the toolbar text views, so the two
            // always show the same value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstName, itemFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstNameToolbar, itemFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastNameToolbar, itemLastName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
