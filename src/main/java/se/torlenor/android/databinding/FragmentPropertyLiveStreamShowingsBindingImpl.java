/*
 * Keeps the showings layout in step with a PropertyLiveStreamShowingsViewModel through dirty bits
 * in mDirtyFlags. Bit 0x1 tracks the showingsVisible LiveData, 0x2 the propertyStreams list, 0x4
 * the view model and 0x8 a full pass. Setters and LiveData callbacks only set bits and request a
 * rebind. executeBindings then toggles the container's visibility, sets the recycler's layout
 * manager on a full pass, and hands the current list to the recycler.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;

public class FragmentPropertyLiveStreamShowingsBindingImpl extends FragmentPropertyLiveStreamShowingsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title has an id without an expression; it is placed in slot 2.
        sViewsWithIds.put(R.id.showings_title, 2);
    }

    public FragmentPropertyLiveStreamShowingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 3 slots (0 to 2), which must match the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentPropertyLiveStreamShowingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable local fields, matching ids 0 and 1 in onFieldChange; slots are 0 container,
        // 1 recycler, 2 title.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the views that carry binding expressions lose their marker tags; the title, found
        // by id, keeps its own.
        this.container.setTag(null);
        this.showingsRecyclerview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone lies inside every mask in executeBindings (0xd, 0xe and 0x8), so one
                // full pass refreshes everything.
                mDirtyFlags = 0x8L;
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
        // 95 is the viewModel variable id, the same id passed to notifyPropertyChanged; other ids
        // return false.
        if (95 == variableId) {
            setViewModel((se.torlenor.android.v2.sections.livestream.showings.PropertyLiveStreamShowingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.v2.sections.livestream.showings.PropertyLiveStreamShowingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in both 0xd and 0xe, so a new view model re-reads and re-registers both
            // LiveData sources, but does not set the layout manager again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is showingsVisible and slot 1 is propertyStreams, matching the
        // updateLiveDataRegistration calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowingsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPropertyStreams((androidx.lifecycle.LiveData<java.util.List<se.torlenor.android.v2.sections.livestream.PropertyLiveSteamViewModel>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelShowingsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowingsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is inside 0xd only, so only the container's visibility is recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPropertyStreams(androidx.lifecycle.LiveData<java.util.List<se.torlenor.android.v2.sections.livestream.PropertyLiveSteamViewModel>> ViewModelPropertyStreams, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is inside 0xe only, so only the recycler's items are replaced.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically, so a change that arrives mid-pass waits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowingsVisibleGetValue = false;
        java.lang.Boolean viewModelShowingsVisibleValue = null;
        androidx.lifecycle.LiveData<java.util.List<se.torlenor.android.v2.sections.livestream.PropertyLiveSteamViewModel>> viewModelPropertyStreams = null;
        java.util.List<se.torlenor.android.v2.sections.livestream.PropertyLiveSteamViewModel> viewModelPropertyStreamsValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowingsVisible = null;
        se.torlenor.android.v2.sections.livestream.showings.PropertyLiveStreamShowingsViewModel viewModel = mViewModel;
        int androidxRecyclerviewRecyclerViewViewGetResourcesGetIntegerPropertyListTabletColumns = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showingsVisible
                    viewModelShowingsVisible = viewModel.isShowingsVisible();
                }
                // Registers even when the LiveData is null, so slot 0 follows the current view
                // model.
                updateLiveDataRegistration(0, viewModelShowingsVisible);


                // A missing LiveData or a null value unboxes to false, which hides the container.
                if (viewModelShowingsVisible != null) {
                    // read viewModel.showingsVisible.getValue()
                    viewModelShowingsVisibleValue = viewModelShowingsVisible.getValue();
                }


                // read safeUnbox(viewModel.showingsVisible.getValue())
                viewModelShowingsVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowingsVisibleValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.propertyStreams
                    viewModelPropertyStreams = viewModel.getPropertyStreams();
                }
                updateLiveDataRegistration(1, viewModelPropertyStreams);


                // The list stays null when there is no view model or no value, and null is passed
                // on to setListAdapterItems.
                if (viewModelPropertyStreams != null) {
                    // read viewModel.propertyStreams.getValue()
                    viewModelPropertyStreamsValue = viewModelPropertyStreams.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.container, viewModelShowingsVisibleGetValue);
        }
        // The layout manager is set only on a full pass; the column count is read from the
        // property_list_tablet_columns integer resource each time.
        if ((dirtyFlags & 0x8L) != 0) {

            androidxRecyclerviewRecyclerViewViewGetResourcesGetIntegerPropertyListTabletColumns = this.showingsRecyclerview.getResources().getInteger(R.integer.property_list_tablet_columns);
            se.torlenor.android.v2.sections.projectunits.featured.view.ProjectUnitsBindingAdapterKt.setProjectUnitsListLayoutManager(this.showingsRecyclerview, androidxRecyclerviewRecyclerViewViewGetResourcesGetIntegerPropertyListTabletColumns);
        }
        // Runs for bits 0x2, 0x4 or 0x8. For example, flags 0x1 give 0x1 & 0xe = 0 and leave the
        // list alone.
        if ((dirtyFlags & 0xeL) != 0) {

            se.torlenor.android.common.ui.bindingadapters.RecyclerViewBindingAdaptersKt.setListAdapterItems(this.showingsRecyclerview, viewModelPropertyStreamsValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showingsVisible
        flag 1 (0x2L): viewModel.propertyStreams
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
