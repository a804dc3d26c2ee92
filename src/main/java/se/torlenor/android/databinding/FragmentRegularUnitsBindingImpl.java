/*
 * Binds a RegularUnitsViewModel to a fragment layout that holds a unit list, a progress bar, a
 * "show all" button and two constraint containers. The view model and three LiveData sources
 * (show-all visibility, loading-more flag and unit list) each own a bit in mDirtyFlags, along with
 * a fifth bit for a full invalidate. Setters and observer callbacks set bits and request a rebind.
 * executeBindings then takes and clears the bits, re-reads only the affected LiveData and pushes
 * the values into the views through binding adapters. The full-invalidate bit also installs the
 * list decoration, the layout manager and a click listener that forwards taps to the view model.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;

public class FragmentRegularUnitsBindingImpl extends FragmentRegularUnitsBinding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the header is looked up by id; it lands in slot 5 of the bindings array, which the
        // constructor passes to the base class as the header TextView.
        sViewsWithIds.put(R.id.regular_units_header, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentRegularUnitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy into a 6-element array (slots 0 to 5), which the
        // next constructor unpacks by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentRegularUnitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching registration slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked this view for lookup, now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.regularUnitsRecyclerview.setTag(null);
        this.searchSpinner.setTag(null);
        this.showAllRegularUnits.setTag(null);
        // Links the root view to this binding so that a later bind or getBinding on the same view
        // finds it.
        setRootTag(root);
        // listeners
        mCallback1 = new se.torlenor.android.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, which runs the one-time setup and reads every LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value, so only flag 4 is set.
                // Because 0x10 is inside every mask in executeBindings (0x1f, 0x19, 0x1a, 0x1c), a
                // full invalidate re-reads all three LiveData values.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 95 is the only id this class routes to setViewModel; any other id returns false, so the
        // caller knows the variable was not taken.
        if (95 == variableId) {
            setViewModel((se.torlenor.android.v2.sections.projectunits.regular.RegularUnitsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.v2.sections.projectunits.regular.RegularUnitsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 appears in masks 0x19, 0x1a and 0x1c, so a new view model makes
            // executeBindings re-read and re-register all three LiveData sources.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners on this binding's own bindable property under the same id that
        // setVariable accepts.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is showAllButton, 1 is
        // loadingMore and 2 is regularUnits. Returning true asks the base class to schedule a
        // rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onShowAllButtonChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onLoadingMoreChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onRegularUnitsChanged((androidx.lifecycle.LiveData<java.util.List<se.torlenor.android.domain.models.ProjectRegularUnitItem>>) object, fieldId);
        }
        return false;
    }
    public final boolean onShowAllButtonChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowAllButton, int fieldId) {
        // Only a whole-value change (fieldId 0) marks flag 0; any other fieldId is reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingMoreChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoadingMore, int fieldId) {
        // Same rule as above, for flag 1 (loadingMore).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRegularUnitsChanged(androidx.lifecycle.LiveData<java.util.List<se.torlenor.android.domain.models.ProjectRegularUnitItem>> ViewModelRegularUnits, int fieldId) {
        // Same rule as above, for flag 2 (regularUnits).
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
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelRegularUnitsGetValueIsEmpty = false;
        boolean viewModelShowAllButtonGetValue = false;
        boolean viewModelLoadingMoreGetValue = false;
        se.torlenor.android.v2.sections.projectunits.regular.RegularUnitsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<se.torlenor.android.domain.models.ProjectRegularUnitItem>> viewModelRegularUnits = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowAllButton = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingMore = null;
        java.util.List<se.torlenor.android.domain.models.ProjectRegularUnitItem> viewModelRegularUnitsGetValue1 = null;
        java.lang.Boolean viewModelShowAllButtonGetValue1 = null;
        java.lang.Boolean viewModelLoadingMoreGetValue1 = null;

        // 0x1f covers all five flags, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is flags 0, 3 and 4. For example, if only loadingMore changed (0x2), then 0x2 &
            // 0x19 is 0, and the show-all LiveData is neither re-read nor re-registered.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.showAllButton
                    viewModelShowAllButton = null;
                if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAllButton
                        viewModelShowAllButton = viewModel.getShowAllButton();
                    }
                    // Moves the slot 0 observer to the current LiveData, or drops it when the view
                    // model is null, so later value changes reach onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelShowAllButton);


                    // A null LiveData or a null value leaves the Boolean null, and safeUnbox turns
                    // that into false, which hides mboundView2.
                    if (viewModelShowAllButton != null) {
                        // read viewModel.showAllButton.getValue()
                        viewModelShowAllButtonGetValue1 = viewModelShowAllButton.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAllButton.getValue())
                    viewModelShowAllButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAllButtonGetValue1);
                }
            }
            // 0x1a is flags 1, 3 and 4: loadingMore changed, a new view model, or a full
            // invalidate.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.loadingMore
                    viewModelLoadingMore = null;
                if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingMore
                        viewModelLoadingMore = viewModel.isLoadingMore();
                    }
                    // Slot 1 observer follows the current loadingMore LiveData in the same way as
                    // slot 0.
                    updateLiveDataRegistration(1, viewModelLoadingMore);


                    if (viewModelLoadingMore != null) {
                        // read viewModel.loadingMore.getValue()
                        viewModelLoadingMoreGetValue1 = viewModelLoadingMore.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingMore.getValue())
                    viewModelLoadingMoreGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingMoreGetValue1);
                }
            }
            // 0x1c is flags 2, 3 and 4. Note that the list is read inside this block but the
            // negation below also sits inside it.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.regularUnits
                        viewModelRegularUnits = viewModel.getRegularUnits();
                    }
                    // Slot 2 observer tracks the current list LiveData, so list updates reach
                    // onFieldChange case 2.
                    updateLiveDataRegistration(2, viewModelRegularUnits);


                    if (viewModelRegularUnits != null) {
                        // read viewModel.regularUnits.getValue()
                        viewModelRegularUnitsGetValue1 = viewModelRegularUnits.getValue();
                    }

                // A null list leaves isEmpty false, and after the negation below the variable
                // holds true. So the variable ends up meaning "not an empty list": true for null
                // or non-empty, and false only for a non-null empty list.
                if (viewModelRegularUnitsGetValue1 != null) {
                    // read viewModel.regularUnits.getValue().isEmpty()
                    viewModelRegularUnitsGetValueIsEmpty = viewModelRegularUnitsGetValue1.isEmpty();
                }


                // read !viewModel.regularUnits.getValue().isEmpty()
                viewModelRegularUnitsGetValueIsEmpty = !viewModelRegularUnitsGetValueIsEmpty;
            }
        }
        // Uses the same mask as the read block, so these views are only touched when their inputs
        // were recomputed.
        if ((dirtyFlags & 0x1cL) != 0) {

            // Root container is hidden only for a non-null empty list. For example, an empty list
            // gives isEmpty true, negated to false, so the container is hidden; a null list gives
            // true, so it stays visible.
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.mboundView0, viewModelRegularUnitsGetValueIsEmpty);
            // Passes the raw list, possibly null, to the adapter helper for the recycler.
            se.torlenor.android.common.ui.bindingadapters.RecyclerViewBindingAdaptersKt.setListAdapterItems(this.regularUnitsRecyclerview, viewModelRegularUnitsGetValue1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Visibility of mboundView2 follows showAllButton and falls back to false when the
            // view model, the LiveData or its value is null.
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.mboundView2, viewModelShowAllButtonGetValue);
        }
        // Flag 4 is set only by invalidateAll, so the decoration, layout manager and click
        // listener are applied on the first bind and after later invalidates, never on data
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {

            // getDimension returns the padding in pixels as a float, and getInteger supplies the
            // column count for the layout manager.
            se.torlenor.android.v2.sections.projectunits.featured.view.ProjectUnitsBindingAdapterKt.setProjectUnitsListItemDecoration(this.regularUnitsRecyclerview, this.regularUnitsRecyclerview.getResources().getDimension(R.dimen.list_item_padding));
            se.torlenor.android.v2.sections.projectunits.featured.view.ProjectUnitsBindingAdapterKt.setProjectUnitsListLayoutManager(this.regularUnitsRecyclerview, this.regularUnitsRecyclerview.getResources().getInteger(R.integer.property_list_tablet_columns));
            this.showAllRegularUnits.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Progress bar visibility follows loadingMore, with false when the value is absent.
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.searchSpinner, viewModelLoadingMoreGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        se.torlenor.android.v2.sections.projectunits.regular.RegularUnitsViewModel viewModel = mViewModel;



        // Reads the field once into a local so the null check and the call use the same instance.
        // With no view model set, the tap is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // sourceId is not checked here; every click on this listener ends in
            // showAllButtonClicked.
            viewModel.showAllButtonClicked();
        }
    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showAllButton
        flag 1 (0x2L): viewModel.loadingMore
        flag 2 (0x4L): viewModel.regularUnits
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
