/*
 * Keeps the dirty-flag bookkeeping that turns setItem and setUser calls into view updates for the
 * travellers row. Each setter stores its model, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the bits under the lock, reads the model getters only for
 * the groups whose bits are set, and then writes those values into the text views and the profile
 * image. Bit 0x4 stands for a full refresh and belongs to both group masks, so invalidateAll
 * repaints every bound view. Every read and write of mDirtyFlags happens inside
 * synchronized(this).
 */
package com.lorvera.samyguide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.samyguide.BR;
import com.lorvera.samyguide.R;

public class RowMyTravellersBindingImpl extends RowMyTravellersBinding  {

    /**
     * No included sub-layouts, so mapBindings has no includes to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 12 to 27 for views that only need a field reference; slots 1 to 11
     * hold the views that carry expressions and are located without this table, and slot 0 is the
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvRowMyTrips, 12);
        sViewsWithIds.put(R.id.rlDateTime, 13);
        sViewsWithIds.put(R.id.ivDotGreen, 14);
        sViewsWithIds.put(R.id.llStartDateTime, 15);
        sViewsWithIds.put(R.id.tvStartDotSeparator, 16);
        sViewsWithIds.put(R.id.ivDotRed, 17);
        sViewsWithIds.put(R.id.llEndDateTime, 18);
        sViewsWithIds.put(R.id.tvEndDotSeparator, 19);
        sViewsWithIds.put(R.id.viewSeparator, 20);
        sViewsWithIds.put(R.id.tvDotSeparator, 21);
        sViewsWithIds.put(R.id.rlChat, 22);
        sViewsWithIds.put(R.id.ivChat, 23);
        sViewsWithIds.put(R.id.tvChatCounter, 24);
        sViewsWithIds.put(R.id.ivMore, 25);
        sViewsWithIds.put(R.id.rlAcceptRequest, 26);
        sViewsWithIds.put(R.id.tvAcceptRequest, 27);
    }
    /**
     * Root LinearLayout from slot 0, kept so its tag can be cleared, since the base class has no
     * field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Asks mapBindings for 28 slots; the array must reach the highest index used below, 27, or the
     * private constructor would index past its end.
     */
    public RowMyTravellersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private RowMyTravellersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields and hands the slots to the parent in its parameter order,
        // which is alphabetical by field and does not follow slot numbers; for example, ivUser is
        // slot 7 while tvAcceptRequest is slot 27.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[25]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[20]
            );
        // Clears the tags on the root and on the eleven views that receive expression values, now
        // that the slots are resolved.
        this.ivUser.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAge.setTag(null);
        this.tvArrivalAddress.setTag(null);
        this.tvBookingNumber.setTag(null);
        this.tvCity.setTag(null);
        this.tvEndDate.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvFirstName.setTag(null);
        this.tvLastName.setTag(null);
        this.tvStartDate.setTag(null);
        this.tvStartTime.setTag(null);
        // Stores this binding on the root, so a later bind or getBinding on the same view can find
        // it.
        setRootTag(root);
        // Sets only 0x4, which matches both masks in executeBindings, so the first pass fills
        // every view even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, which covers a pass that was requested but has not run
     * yet.
     */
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
        // Only item and user are accepted. Any other id returns false.
        boolean variableSet = true;
        // A value of the wrong type throws ClassCastException at this cast rather than returning
        // false.
        if (BR.item == variableId) {
            setItem((com.lorvera.samyguide.models.ModelBookingData) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.lorvera.samyguide.models.ModelUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bit is set before requestRebind so the scheduled pass sees it; notifyPropertyChanged
     * tells listeners registered on this binding about BR.item.
     */
    public void setItem(@Nullable com.lorvera.samyguide.models.ModelBookingData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Same sequence as setItem but with bit 0x2, so setting only the user never rereads the
     * booking getters.
     */
    public void setUser(@Nullable com.lorvera.samyguide.models.ModelUserInfo User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the count passed up is 0), so a field change never
     * triggers a pass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock; a setter that runs after this point sets a
        // fresh bit and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the pass consistent if mItem or mUser is replaced while it runs.
        com.lorvera.samyguide.models.ModelBookingData item = mItem;
        com.lorvera.samyguide.models.ModelUserInfo user = mUser;
        // Every value starts as null, so a null item or user leaves these nulls in place and the
        // matching text views are set to empty text.
        java.lang.String bookingNumberItemTo = null;
        java.lang.String startDateItemFromModelBookingData = null;
        java.lang.String userAge = null;
        java.lang.String cityUser = null;
        java.lang.String firstNameUser = null;
        java.lang.String endTimeItem = null;
        java.lang.String startTimeItem = null;
        java.lang.String lastNameUser = null;
        java.lang.String endDateItemFromModelBookingData = null;
        java.lang.String arrivalAddressItem = null;
        java.lang.String profilePicUser = null;

        // Mask 0x5 is item (0x1) plus full refresh (0x4); after setUser alone the flags are 0x2,
        // and 0x2 & 0x5 is 0, so the booking getters are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.bookingNumber
                    bookingNumberItemTo = item.getBookingNumber();
                    // read item.endTime
                    endTimeItem = item.getEndTime();
                    // read item.startTime
                    startTimeItem = item.getStartTime();
                    // read item.endDate
                    endDateItemFromModelBookingData = item.getEndDate();
                    // read item.arrivalAddress
                    arrivalAddressItem = item.getArrivalAddress();
                    // read item.startDate
                    startDateItemFromModelBookingData = item.getStartDate();
                }
        }
        // Mask 0x6 is user (0x2) plus full refresh (0x4); after setItem alone the flags are 0x1,
        // and 0x1 & 0x6 is 0, so the user getters are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                if (user != null) {
                    // read user.city
                    cityUser = user.getCity();
                    // read user.age
                    userAge = user.getAge();
                    // read user.firstName
                    firstNameUser = user.getFirstName();
                    // read user.lastName
                    lastNameUser = user.getLastName();
                    // read user.profilePic
                    profilePicUser = user.getProfilePic();
                }
        }
        // Writes happen in a second phase that uses the same masks as the reads, so a view is
        // updated only when its values were just read.
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives the profile picture value as read, which is null when no user is set.
            com.lorvera.samyguide.extras.ImageLoadInView.setProfileSrcUrl(this.ivUser, profilePicUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, userAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, cityUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstName, firstNameUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastName, lastNameUser);
        }
        // Booking values go to their six text views; TextViewBindingAdapter.setText returns early
        // when the content is unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrivalAddress, arrivalAddressItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookingNumber, bookingNumberItemTo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndDate, endDateItemFromModelBookingData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, endTimeItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartDate, startDateItemFromModelBookingData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, startTimeItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
