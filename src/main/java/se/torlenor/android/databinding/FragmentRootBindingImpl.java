/*
 * Keeps the app bar's expanded state in sync with SearchModeToolbarViewModel.toolbarExpanded for
 * the fragment_root layout. Setting the view model or a change in the observed LiveData sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits, moves the
 * observer to the current LiveData and calls setExpanded with its unboxed value. Three flags are
 * used: the LiveData value, the view model and a full invalidate.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;

public class FragmentRootBindingImpl extends FragmentRootBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression are looked up by id into slots 2 to 4; slots 0 and 1
        // hold the root and the app bar.
        sViewsWithIds.put(R.id.search_toolbar, 2);
        sViewsWithIds.put(R.id.search_mode_tabs, 3);
        sViewsWithIds.put(R.id.root_frame, 4);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentRootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the toolbarExpanded LiveData at registration slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Clears the lookup tag on the app bar now that it is held in a field.
        this.appBarLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so a later bind on it returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones start value, and since 0x4 & 0x7 is nonzero,
                // the first bind reads the LiveData and applies it.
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
        // 76 is the only id routed to the setter; other ids return false.
        if (76 == variableId) {
            setSearchModeToolbarViewModel((se.torlenor.android.root.SearchModeToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchModeToolbarViewModel(@Nullable se.torlenor.android.root.SearchModeToolbarViewModel SearchModeToolbarViewModel) {
        this.mSearchModeToolbarViewModel = SearchModeToolbarViewModel;
        synchronized(this) {
            // Flag 1 falls inside mask 0x7, so a new model re-reads and re-registers
            // toolbarExpanded.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onToolbarExpandedChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onToolbarExpandedChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelToolbarExpanded, int fieldId) {
        // Only a whole-value change (fieldId 0) marks flag 0 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Snapshot and reset happen under one lock, so a change arriving mid-bind sets a new
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelToolbarExpanded = null;
        java.lang.Boolean viewModelToolbarExpandedGetValue = null;
        boolean viewModelToolbarExpandedGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelToolbarExpandedGetValue = false;
        se.torlenor.android.root.SearchModeToolbarViewModel viewModel = mSearchModeToolbarViewModel;

        // 0x7 is all three flags: any of them means the single LiveData is re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarExpanded
                    viewModelToolbarExpanded = viewModel.getToolbarExpanded();
                }
                // Drops the slot 0 observer when the view model is null, and otherwise moves it to
                // the current LiveData.
                updateLiveDataRegistration(0, viewModelToolbarExpanded);


                if (viewModelToolbarExpanded != null) {
                    // read viewModel.toolbarExpanded.getValue()
                    viewModelToolbarExpandedGetValue = viewModelToolbarExpanded.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.toolbarExpanded.getValue())
                viewModelToolbarExpandedGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelToolbarExpandedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelToolbarExpandedGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With false from an absent value, the app bar is collapsed.
            this.appBarLayout.setExpanded(viewModelToolbarExpandedGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelToolbarExpandedGetValue);
        }
    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toolbarExpanded
        flag 1 (0x2L): searchModeToolbarViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
