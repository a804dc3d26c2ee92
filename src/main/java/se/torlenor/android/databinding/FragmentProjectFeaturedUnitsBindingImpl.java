/*
 * Binds the featured-units fragment layout to a FeaturedUnitsViewModel by observing three of its
 * LiveData values (total units, the featured units list and an availability flag) and writing them
 * into a header, a RecyclerView and a second TextView. Setters and LiveData callbacks only OR bits
 * into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under
 * the lock, then re-reads only the values whose bits are set. A new view model re-registers all
 * three LiveData observers, while a change in one LiveData refreshes only the views it feeds. The
 * RecyclerView's decoration and layout manager are applied only on a full invalidation.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;
import se.torlenor.android.common.ui.bindingadapters.RecyclerViewBindingAdaptersKt;
import se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt;
import se.torlenor.android.v2.sections.projectunits.featured.view.FeaturedUnitsBindingAdapterKt;
import se.torlenor.android.v2.sections.projectunits.featured.view.ProjectUnitsBindingAdapterKt;

public class FragmentProjectFeaturedUnitsBindingImpl extends FragmentProjectFeaturedUnitsBinding {

    /**
     * There are no included layouts; sViewsWithIds puts the two guidelines and the divider in
     * slots 4 to 6 of the bindings array, after the root in slot 0 and the expression-bound views
     * in slots 1 to 3.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 4);
        sViewsWithIds.put(R.id.end_guideline, 5);
        sViewsWithIds.put(R.id.top_divider, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView3;

    public FragmentProjectFeaturedUnitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: the six views passed to the superclass plus mboundView3,
        // which the superclass does not hold, so this class keeps it itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentProjectFeaturedUnitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observer slots used by updateLiveDataRegistration: 0 for total
        // units, 1 for featured units and 2 for availability.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.featuredUnitsHeader.setTag(null);
        this.featuredUnitsRecyclerview.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.playerContainer.setTag(null);
        setRootTag(root);
        // This runs only after every view field is assigned, because the first executeBindings
        // reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, which also replaces the all-ones initial value;
                // 0x10 is the full-refresh bit and is part of every mask tested in
                // executeBindings, so every block runs, including the one-time RecyclerView setup.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x10 left by invalidateAll, counts as pending until
            // executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 95 is the only variable id this binding accepts, for the view model; any other id leaves
        // state untouched and returns false so the caller knows nothing was applied.
        if (95 == variableId) {
            setViewModel((se.torlenor.android.v2.sections.projectunits.featured.FeaturedUnitsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable se.torlenor.android.v2.sections.projectunits.featured.FeaturedUnitsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of all three LiveData masks (0x19, 0x1a, 0x1c), so a new view model
            // makes executeBindings re-fetch and re-register all three LiveData objects; for
            // example, dirtyFlags 0x8 passes each of those masks but not the 0x10 setup block.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding are told the view model property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so each cast must match
        // the type registered in that slot in executeBindings; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onTotalUnitsChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onFeaturedUnitsChanged((androidx.lifecycle.LiveData<java.util.List<se.torlenor.android.domain.models.PropertyListingItem>>) object, fieldId);
            case 2 :
                return onAreUnitsAvailableChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onTotalUnitsChanged(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTotalUnits, int fieldId) {
        // Only field id 0, the whole-value change that LiveData observation reports, sets bit 0x1;
        // returning true tells the base class a rebind is needed, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFeaturedUnitsChanged(androidx.lifecycle.LiveData<java.util.List<se.torlenor.android.domain.models.PropertyListingItem>> ViewModelFeaturedUnits, int fieldId) {
        // This follows the same rule with bit 0x2, which is only in mask 0x1a, so only the adapter
        // items are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAreUnitsAvailableChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAreUnitsAvailable, int fieldId) {
        // Bit 0x4 is only in mask 0x1c, which drives both visibility calls.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together under the lock means a change that arrives
            // during binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ViewModelAreUnitsAvailableGetValue = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAreUnitsAvailableGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTotalUnits = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAreUnitsAvailable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAreUnitsAvailableGetValueViewModelAreUnitsAvailableGetValue = false;
        androidx.lifecycle.LiveData<java.util.List<se.torlenor.android.domain.models.PropertyListingItem>> ViewModelFeaturedUnits = null;
        se.torlenor.android.v2.sections.projectunits.featured.FeaturedUnitsViewModel viewModel = mViewModel;
        java.lang.Integer ViewModelTotalUnitsGetValue = null;
        java.util.List<se.torlenor.android.domain.models.PropertyListingItem> ViewModelFeaturedUnitsGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTotalUnitsGetValue = 0;

        // 0x19 combines full refresh 0x10, view model 0x8 and total units 0x1.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.totalUnits
                    ViewModelTotalUnits = viewModel.getTotalUnits();
                }
                // With no view model this passes null and drops the slot-0 observer; otherwise
                // slot 0 now observes this LiveData, and its updates come back through
                // onFieldChange case 0.
                updateLiveDataRegistration(0, ViewModelTotalUnits);


                // If the view model, the LiveData or its value is missing, the Integer stays null
                // and safeUnbox turns it into 0, so the header is given 0.
                if (ViewModelTotalUnits != null) {
                    // read viewModel.totalUnits.getValue()
                    ViewModelTotalUnitsGetValue = ViewModelTotalUnits.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.totalUnits.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelTotalUnitsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelTotalUnitsGetValue);
        }
        // 0x1a combines full refresh 0x10, view model 0x8 and featured units 0x2.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.featuredUnits
                    ViewModelFeaturedUnits = viewModel.getFeaturedUnits();
                }
                // Null drops the slot-1 observer, and setListAdapterItems then receives a null
                // list.
                updateLiveDataRegistration(1, ViewModelFeaturedUnits);


                if (ViewModelFeaturedUnits != null) {
                    // read viewModel.featuredUnits.getValue()
                    ViewModelFeaturedUnitsGetValue = ViewModelFeaturedUnits.getValue();
                }
        }
        // 0x1c combines full refresh 0x10, view model 0x8 and availability 0x4.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.areUnitsAvailable
                    ViewModelAreUnitsAvailable = viewModel.getAreUnitsAvailable();
                }
                updateLiveDataRegistration(2, ViewModelAreUnitsAvailable);


                // With no value, safeUnbox yields false, so the RecyclerView is given false and
                // mboundView3 its negation, true; the two views always receive opposite values.
                if (ViewModelAreUnitsAvailable != null) {
                    // read viewModel.areUnitsAvailable.getValue()
                    ViewModelAreUnitsAvailableGetValue = ViewModelAreUnitsAvailable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.areUnitsAvailable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelAreUnitsAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelAreUnitsAvailableGetValue);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.areUnitsAvailable.getValue())!
                androidxDatabindingViewDataBindingSafeUnboxViewModelAreUnitsAvailableGetValueViewModelAreUnitsAvailableGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelAreUnitsAvailableGetValue;
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // This block uses the same mask that recomputed the count, so the header is set only
            // in passes where the count was actually read.
            FeaturedUnitsBindingAdapterKt.featuredUnitsSectionTitle(this.featuredUnitsHeader, androidxDatabindingViewDataBindingSafeUnboxViewModelTotalUnitsGetValue);
        }
        // Only the full-refresh bit 0x10 reaches this block, so view-model or LiveData changes
        // never rebuild the decoration or layout manager.
        if ((dirtyFlags & 0x10L) != 0) {

            // read @dimen/list_item_padding
            float propertyFragmentListItemDecorationInt_0 = (float) this.featuredUnitsRecyclerview.getResources().getDimension(R.dimen.list_item_padding);
            // read @integer/property_list_tablet_columns
            int propertyLayoutManagerInt_0 = this.featuredUnitsRecyclerview.getResources().getInteger(R.integer.property_list_tablet_columns);
            // The padding and the column count are read from the RecyclerView's own resources just
            // before being applied.
            ProjectUnitsBindingAdapterKt.setProjectUnitsListItemDecoration(this.featuredUnitsRecyclerview, propertyFragmentListItemDecorationInt_0);
            ProjectUnitsBindingAdapterKt.setProjectUnitsListLayoutManager(this.featuredUnitsRecyclerview, propertyLayoutManagerInt_0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            RecyclerViewBindingAdaptersKt.setListAdapterItems(this.featuredUnitsRecyclerview, ViewModelFeaturedUnitsGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewBindingAdaptersKt.setVisible(this.featuredUnitsRecyclerview, androidxDatabindingViewDataBindingSafeUnboxViewModelAreUnitsAvailableGetValue);
            ViewBindingAdaptersKt.setVisible(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelAreUnitsAvailableGetValueViewModelAreUnitsAvailableGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalUnits
        flag 1 (0x2L): viewModel.featuredUnits
        flag 2 (0x4L): viewModel.areUnitsAvailable
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
