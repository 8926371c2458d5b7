/*
 * Concrete binding for the guide info fragment. mapBindings gathers fourteen views into slots, and
 * the private constructor hands them to the parent's fields. Two dirty bits drive updates:
 * setUserInfo sets 0x1 and invalidateAll sets 0x2. executeBindings acts when either bit is
 * present, copying about, available information and description from the current ModelUserInfo
 * into tvAbout, tvAvailability and tvDescription.
 */
package com.lorvera.samyguide.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.samyguide.BR;
import com.lorvera.samyguide.R;
import com.lorvera.samyguide.models.ModelUserInfo;

public class FragmentGuideInfoBindingImpl extends FragmentGuideInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are absent here. They hold tvAbout, tvDescription and tvAvailability, the
        // views with expressions, which mapBindings finds by their layout tags rather than by id.
        sViewsWithIds.put(R.id.tvDescriptionTitle, 4);
        sViewsWithIds.put(R.id.tvPhotosGallery, 5);
        sViewsWithIds.put(R.id.rvGallery, 6);
        sViewsWithIds.put(R.id.tvFavActivities, 7);
        sViewsWithIds.put(R.id.rvFavoriteActivity, 8);
        sViewsWithIds.put(R.id.tvTransportationMode, 9);
        sViewsWithIds.put(R.id.rvTransportationMode, 10);
        sViewsWithIds.put(R.id.tvSpokenLanguage, 11);
        sViewsWithIds.put(R.id.rvSpokenLanguage, 12);
        sViewsWithIds.put(R.id.tvAvailabilityTitle, 13);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentGuideInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: the root at slot 0 plus slots 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentGuideInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The three expression views have their mapping tags cleared, as the root does.
        this.tvAbout.setTag(null);
        this.tvAvailability.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped; the pass still runs
                // because 0x2 alone passes the 0x3 mask in executeBindings.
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
        // Only BR.userInfo is accepted and any other id returns false; a value that is not a
        // ModelUserInfo fails the cast.
        if (BR.userInfo == variableId) {
            setUserInfo((ModelUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable ModelUserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // OR keeps any bit already pending; for example, 0x2 from invalidateAll becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the userInfo property before the rebind is scheduled.
        notifyPropertyChanged(BR.userInfo);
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
            // Taking and clearing the flags under the lock means a change made during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userInfoAbout = null;
        String userInfoAvailableInformation = null;
        String userInfoDescription = null;
        // Read once so that all three views come from the same object, even if setUserInfo runs
        // meanwhile.
        ModelUserInfo userInfo = mUserInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no user info, the three strings stay null and are passed to the text views
                // as null.
                if (userInfo != null) {
                    // read userInfo.description
                    userInfoDescription = userInfo.getDescription();
                    // read userInfo.availableInformation
                    userInfoAvailableInformation = userInfo.getAvailableInformation();
                    // read userInfo.about
                    userInfoAbout = userInfo.getAbout();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setUserInfo with a value whose about is "x", dirtyFlags is 0x1, 0x1 &
            // 0x3 is nonzero, and tvAbout receives "x".
            TextViewBindingAdapter.setText(this.tvAbout, userInfoAbout);
            TextViewBindingAdapter.setText(this.tvAvailability, userInfoAvailableInformation);
            TextViewBindingAdapter.setText(this.tvDescription, userInfoDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
