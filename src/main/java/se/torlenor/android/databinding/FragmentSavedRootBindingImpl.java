/*
 * Binds a coordinator-layout screen holding an app bar, a tab strip and a container to a
 * SavedPropertyRootViewModel. Setting the view model, or a change in its toolbarExpanded LiveData,
 * sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits
 * under the lock, reads the view model again, re-registers the LiveData in observer slot 0, and
 * pushes the expanded state to the app bar and the tab listener to the tab strip. The constructor
 * ends with invalidateAll so that the first pass applies both values.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;
import se.torlenor.android.common.bindingadapters.TabLayoutBindingAdaptersKt;

public class FragmentSavedRootBindingImpl extends FragmentSavedRootBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 of the array that mapBindings builds holds the saved_container view, which the
        // constructor passes on as the FrameLayout.
        sViewsWithIds.put(R.id.saved_container, 3);
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentSavedRootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: 0 is the root coordinator layout, 1 the app bar, 2 the tab layout
        // and 3 the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentSavedRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the toolbarExpanded LiveData, which executeBindings
        // registers in slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        this.appBarLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subscriptionTabs.setTag(null);
        // Stores this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both masks used in executeBindings (0x7 and 0x6), so a full
                // invalidation rewrites the app bar state and the tab listener.
                mDirtyFlags = 0x4L;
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
        // Id 95 is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // returns false to show the variable is not part of this layout.
        if (95 == variableId) {
            setViewModel((se.torlenor.android.savedroot.SavedPropertyRootViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.savedroot.SavedPropertyRootViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both 0x7 and 0x6, so a new view model refreshes the LiveData
            // registration, the app bar state and the tab listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
                // executeBindings.
                return onChangeToolbarExpanded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbarExpanded(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelToolbarExpanded, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Only bit 0x1 is set. For flags 0x1, 0x1 & 0x7 = 1 and 0x1 & 0x6 = 0, so only
                    // the app bar expansion runs again and the tab listener is left alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelToolbarExpandedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelToolbarExpanded = null;
        se.torlenor.android.savedroot.SavedPropertyRootViewModel viewModel = mViewModel;
        boolean viewModelToolbarExpandedUnboxed = false;
        com.google.android.material.tabs.TabLayout.OnTabSelectedListener viewModelTabListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getToolbarExpanded()
                    viewModelToolbarExpanded = viewModel.getToolbarExpanded();
                }
                // This runs even when the LiveData is null, so a LiveData from an earlier view
                // model stops being observed.
                updateLiveDataRegistration(0, viewModelToolbarExpanded);


                if (viewModelToolbarExpanded != null) {
                    // read viewModel.getToolbarExpanded().getValue()
                    viewModelToolbarExpandedGetValue = viewModelToolbarExpanded.getValue();
                }


                // read safeUnbox(viewModel.getToolbarExpanded().getValue())
                viewModelToolbarExpandedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelToolbarExpandedGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getTabListener()
                    viewModelTabListener = viewModel.getTabListener();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A missing view model, a missing LiveData or a null value all reach this line as
            // false through safeUnbox, which collapses the app bar.
            this.appBarLayout.setExpanded(viewModelToolbarExpandedUnboxed);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When the view model is null the listener passed here is null.
            TabLayoutBindingAdaptersKt.setOnTabSelectedListener(this.subscriptionTabs, viewModelTabListener);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * the first pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toolbarExpanded
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
