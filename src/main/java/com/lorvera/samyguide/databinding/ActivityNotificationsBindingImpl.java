/*
 * Creates ActivityNotificationsBinding from the inflated tree and manages four child bindings: the
 * toolbar and three placeholder rows inside the shimmer. Slot 0 is the root, 1 the shimmer, 2 a
 * LinearLayout under it that holds rows 4 to 6, 3 the toolbar, and 7 and 8 the id views. The
 * constructor maps and registers every child, then invalidates. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each reach all four children. Only the toolbar is an
 * observed field, so only its change sets bit 0x1, while 0x2 marks a full invalidation.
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

public class ActivityNotificationsBindingImpl extends ActivityNotificationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 9 matches mapBindings: slots 0 through 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The toolbar include hangs from the root at slot 0 and takes slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_title"},
            new int[] {3},
            new int[] {R.layout.toolbar_with_title});
        // The same layout is included three times under the view at slot 2. Each copy has its own
        // slot (4, 5, 6) and so its own binding object.
        sIncludes.setIncludes(2, 
            new String[] {"row_placeholder_notification", "row_placeholder_notification", "row_placeholder_notification"},
            new int[] {4, 5, 6},
            new int[] {R.layout.row_placeholder_notification,
                R.layout.row_placeholder_notification,
                R.layout.row_placeholder_notification});
        // Only two ids are listed. The root, the shimmer and the slot 2 layout are not, and the
        // constructor clears their tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvNotifications, 7);
        sViewsWithIds.put(R.id.tvNoNotification, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Three bindings of the one placeholder layout, kept private to this class.
     */
    @NonNull
    private final com.lorvera.samyguide.databinding.RowPlaceholderNotificationBinding mboundView4;
    @NonNull
    private final com.lorvera.samyguide.databinding.RowPlaceholderNotificationBinding mboundView5;
    @NonNull
    private final com.lorvera.samyguide.databinding.RowPlaceholderNotificationBinding mboundView6;

    public ActivityNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers only the toolbar. The rows are contained but not
        // observed.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (com.lorvera.samyguide.databinding.ToolbarWithTitleBinding) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // sflNotifications is assigned by the superclass constructor before this line, so its tag
        // can be cleared here.
        this.sflNotifications.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.toolbarLayout);
        this.mboundView4 = (com.lorvera.samyguide.databinding.RowPlaceholderNotificationBinding) bindings[4];
        // Each row is registered as a contained binding right after it is read from the array.
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.lorvera.samyguide.databinding.RowPlaceholderNotificationBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (com.lorvera.samyguide.databinding.RowPlaceholderNotificationBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Every child is invalidated along with this binding, so the placeholders rebind too.
        toolbarLayout.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children in order and stops at the first one with pending work.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        // All three rows get the same owner as the toolbar.
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the toolbar. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.lorvera.samyguide.databinding.ToolbarWithTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.lorvera.samyguide.databinding.ToolbarWithTitleBinding ToolbarLayout, int fieldId) {
        // Only whole-object changes count. Other field ids mark nothing.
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
            mDirtyFlags = 0;
        }
        // Child bindings run after this binding's flags are cleared: the toolbar first, then rows
        // 4, 5 and 6.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
