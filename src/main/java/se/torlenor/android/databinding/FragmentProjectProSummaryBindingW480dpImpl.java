/*
 * Binds a project summary view model to a ConstraintLayout that holds a RecyclerView of energy
 * classifications and three included summary-item bindings. Setters and change callbacks only set
 * bits in mDirtyFlags under the object's lock and request a rebind. executeBindings later takes
 * and clears those bits in one step and writes only the values those bits affect. The
 * projectSummary LiveData is registered again on every pass that reads it, so later values come
 * back through onFieldChange. The three included bindings share this binding's lifecycle owner,
 * are invalidated along with it and run their own bindings at the end of each pass.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentProjectProSummaryBindingW480dpImpl extends FragmentProjectProSummaryBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the slot count given to mapBindings. setIncludes(0, ...) places the
        // layouts included under the root view (slot 0) into slots 2, 3 and 4, each as a
        // project_summary_item binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"project_summary_item", "project_summary_item", "project_summary_item"},
            new int[] {2, 3, 4},
            new int[] {se.torlenor.android.R.layout.project_summary_item,
                se.torlenor.android.R.layout.project_summary_item,
                se.torlenor.android.R.layout.project_summary_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    public long mDirtyFlags = -1L;

    /**
     * Maps the inflated view tree into five slots (0 root layout, 1 energy list, 2 to 4 included
     * items) and passes the array to the main constructor.
     */
    public FragmentProjectProSummaryBindingW480dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentProjectProSummaryBindingW480dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, ids 0 to 3, which match the cases in
        // onFieldChange. The casts must agree with the slot layout described by sIncludes.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (se.torlenor.android.databinding.ProjectSummaryItemBinding) bindings[2]
            , (se.torlenor.android.databinding.ProjectSummaryItemBinding) bindings[3]
            , (se.torlenor.android.databinding.ProjectSummaryItemBinding) bindings[4]
            );
        // Clears the tag the layout used to locate this view while the bindings were mapped.
        this.energyClassifications.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of each included binding, so rebind requests from them
        // go through this one.
        setContainedBinding(this.summaryItem1);
        setContainedBinding(this.summaryItem2);
        setContainedBinding(this.summaryItem3);
        setRootTag(root);
        // Schedules a full first pass so that the static icons and titles are written as well as
        // the data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. It also lies inside mask 0x38, so one invalidation
                // refreshes both the summary values and the fixed resources.
                mDirtyFlags = 0x20L;
        }
        // Included bindings keep their own dirty state and must be invalidated separately.
        summaryItem1.invalidateAll();
        summaryItem2.invalidateAll();
        summaryItem3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then reports true if any included
        // binding still has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (summaryItem1.hasPendingBindings()) {
            return true;
        }
        if (summaryItem2.hasPendingBindings()) {
            return true;
        }
        if (summaryItem3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 95 is handled. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable was not applied.
        if (95 == variableId) {
            setViewModel((se.torlenor.android.v2.sections.summary.ProjectSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.v2.sections.summary.ProjectSummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 marks a new view model. It lies inside mask 0x38, so the next pass re-reads
            // projectSummary from it and registers that LiveData again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included bindings observe under the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        summaryItem1.setLifecycleOwner(lifecycleOwner);
        summaryItem2.setLifecycleOwner(lifecycleOwner);
        summaryItem3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 to 2 for the included bindings and 3
        // for the projectSummary LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onSummaryItem1Changed((se.torlenor.android.databinding.ProjectSummaryItemBinding) object, fieldId);
            case 1 :
                return onSummaryItem2Changed((se.torlenor.android.databinding.ProjectSummaryItemBinding) object, fieldId);
            case 2 :
                return onSummaryItem3Changed((se.torlenor.android.databinding.ProjectSummaryItemBinding) object, fieldId);
            case 3 :
                return onProjectSummaryChanged((androidx.lifecycle.LiveData<se.torlenor.android.v2.model.ProjectSummary>) object, fieldId);
        }
        return false;
    }
    public final boolean onSummaryItem1Changed(se.torlenor.android.databinding.ProjectSummaryItemBinding SummaryItem1, int fieldId) {
        // Only a whole-object change (field id 0) marks this binding dirty. A change to a specific
        // property returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x1 records a change in summaryItem1, and 0x2 and 0x4 do the same for the other
            // two items. executeBindings tests only masks 0x38 and 0x20, so these bits only keep
            // hasPendingBindings true until the next pass clears them.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    public final boolean onSummaryItem2Changed(se.torlenor.android.databinding.ProjectSummaryItemBinding SummaryItem2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    public final boolean onSummaryItem3Changed(se.torlenor.android.databinding.ProjectSummaryItemBinding SummaryItem3, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    public final boolean onProjectSummaryChanged(androidx.lifecycle.LiveData<se.torlenor.android.v2.model.ProjectSummary> projectSummary, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x8 lies inside mask 0x38, so a new projectSummary value refreshes the list, its
            // visibility and the item texts.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass works on one view model even
        // if setViewModel runs meanwhile.
        se.torlenor.android.v2.sections.summary.ProjectSummaryViewModel viewModel = mViewModel;
        boolean energyClassificationsVisible = false;
        java.util.List<se.torlenor.android.domain.models.EnergyClassification> viewModelProjectSummaryEnergyClassifications = null;
        java.lang.String viewModelProjectSummaryNumberOfRooms = null;
        java.lang.String viewModelProjectSummaryLivingArea = null;
        java.lang.String viewModelProjectSummaryTenure = null;
        java.lang.String propertyCountText = null;

        // The mask 0x38 = 0x8 | 0x10 | 0x20 covers a new LiveData value, a new view model or a
        // full invalidation. With a null view model or a null summary value, the strings and the
        // list stay null and the property count stays 0.
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.lifecycle.LiveData<se.torlenor.android.v2.model.ProjectSummary> viewModelProjectSummary = null;
            if (viewModel != null) {
                // read viewModel.projectSummary
                viewModelProjectSummary = viewModel.getProjectSummary();
            }
            // Points slot 3 at whatever LiveData the current view model returns. Passing null
            // drops the earlier registration.
            updateLiveDataRegistration(3, viewModelProjectSummary);

            se.torlenor.android.v2.model.ProjectSummary viewModelProjectSummaryValue = null;
            if (viewModelProjectSummary != null) {
                // read viewModel.projectSummary.getValue()
                viewModelProjectSummaryValue = viewModelProjectSummary.getValue();
            }

            int viewModelProjectSummaryPropertyCount = 0;
            if (viewModelProjectSummaryValue != null) {
                viewModelProjectSummaryTenure = viewModelProjectSummaryValue.getTenure();
                viewModelProjectSummaryNumberOfRooms = viewModelProjectSummaryValue.getNumberOfRooms();
                viewModelProjectSummaryLivingArea = viewModelProjectSummaryValue.getLivingArea();
                viewModelProjectSummaryPropertyCount = viewModelProjectSummaryValue.getPropertyCount();
                viewModelProjectSummaryEnergyClassifications = viewModelProjectSummaryValue.getEnergyClassifications();
            }

            getRoot().getResources().getQuantityString(se.torlenor.android.R.plurals.project_property_count, viewModelProjectSummaryPropertyCount, Integer.valueOf(viewModelProjectSummaryPropertyCount));
            // The count both selects the plural form and serves as the format argument. For
            // example, a null summary gives a count of 0, which is formatted with the form the
            // locale uses for 0.
            propertyCountText = getRoot().getResources().getQuantityString(se.torlenor.android.R.plurals.project_property_count, viewModelProjectSummaryPropertyCount, Integer.valueOf(viewModelProjectSummaryPropertyCount));

            // hidden only when the list is present and empty
            energyClassificationsVisible = !(viewModelProjectSummaryEnergyClassifications != null && viewModelProjectSummaryEnergyClassifications.isEmpty());
        }
        // Uses the same mask as the block that reads the values, so views are written only when
        // their values were just computed.
        if ((dirtyFlags & 0x38L) != 0) {
            se.torlenor.android.common.ui.bindingadapters.RecyclerViewBindingAdaptersKt.setListAdapterItems(this.energyClassifications, viewModelProjectSummaryEnergyClassifications);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.energyClassifications, energyClassificationsVisible);
            this.summaryItem1.setSubtitle(propertyCountText);
            this.summaryItem1.setTitle(viewModelProjectSummaryTenure);
            this.summaryItem2.setSubtitle(viewModelProjectSummaryLivingArea);
            this.summaryItem3.setSubtitle(viewModelProjectSummaryNumberOfRooms);
        }
        // Bit 0x20 comes only from invalidateAll or the initial -1 flags. The spacing, icons and
        // fixed titles are therefore written once per full invalidation and not on each data
        // change.
        if ((dirtyFlags & 0x20L) != 0) {
            se.torlenor.android.common.ui.bindingadapters.RecyclerViewBindingAdaptersKt.setVerticalListSpace(this.energyClassifications, this.energyClassifications.getResources().getDimension(se.torlenor.android.R.dimen.space_medium));
            this.summaryItem1.setDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), se.torlenor.android.R.drawable.ic_new_production));
            this.summaryItem2.setDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), se.torlenor.android.R.drawable.ic_living_area));
            this.summaryItem2.setTitle(getRoot().getResources().getString(se.torlenor.android.R.string.house_area));
            this.summaryItem3.setDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), se.torlenor.android.R.drawable.ic_total_room));
            this.summaryItem3.setTitle(getRoot().getResources().getString(se.torlenor.android.R.string.total_rooms));
        }
        // Runs the included bindings last, so they apply the titles, subtitles and drawables set
        // above in the same pass.
        executeBindingsOn(summaryItem1);
        executeBindingsOn(summaryItem2);
        executeBindingsOn(summaryItem3);
    }
}
