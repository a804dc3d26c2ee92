/*
 * Binds a ProjectSummaryViewModel to a layout of three included summary-item rows and a
 * RecyclerView of energy classifications. executeBindings reads the model's projectSummary
 * LiveData, observes it, and pushes its tenure, area, room count, property count and
 * classification list into the rows and the list. Icons, fixed titles and list spacing are set
 * only on a full invalidation. Each pass ends by running the pending bindings of the three
 * included rows, whose lifecycle owner, invalidation and pending state follow this binding.
 */
package se.torlenor.android.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.util.List;

import se.torlenor.android.R;
import se.torlenor.android.common.ui.bindingadapters.RecyclerViewBindingAdaptersKt;
import se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt;
import se.torlenor.android.domain.models.EnergyClassification;
import se.torlenor.android.v2.model.ProjectSummary;
import se.torlenor.android.v2.sections.summary.ProjectSummaryViewModel;

public class FragmentProjectProSummaryBindingImpl extends FragmentProjectProSummaryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots; the three project_summary_item includes sit inside the view at slot 1
        // and take slots 3, 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"project_summary_item", "project_summary_item", "project_summary_item"},
            new int[] {3, 4, 5},
            new int[] {se.torlenor.android.R.layout.project_summary_item,
                se.torlenor.android.R.layout.project_summary_item,
                se.torlenor.android.R.layout.project_summary_item});
        // No view is located by id alone, so every slot comes from tags or includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Only variable id 95 is accepted and is routed to setViewModel; any other id is ignored and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (95 == variableId) {
            setViewModel((se.torlenor.android.v2.sections.summary.ProjectSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is part of the 0x38 mask, so the next pass re-reads projectSummary from the new
     * model and moves the observer to it.
     */
    @Override
    public void setViewModel(@Nullable se.torlenor.android.v2.sections.summary.ProjectSummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    /**
     * The owner is passed to the included rows so that any LiveData they observe follows the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        summaryItem1.setLifecycleOwner(lifecycleOwner);
        summaryItem2.setLifecycleOwner(lifecycleOwner);
        summaryItem3.setLifecycleOwner(lifecycleOwner);
    }

    public FragmentProjectProSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentProjectProSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: slots 0 to 2 watch the included rows and slot 3 watches the
        // projectSummary LiveData.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (se.torlenor.android.databinding.ProjectSummaryItemBinding) bindings[3]
            , (se.torlenor.android.databinding.ProjectSummaryItemBinding) bindings[4]
            , (se.torlenor.android.databinding.ProjectSummaryItemBinding) bindings[5]
            );
        this.energyClassifications.setTag(null);
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        mboundView1.setTag(null);
        // Links each included binding to this one, so a rebind the child requests is carried out
        // through this binding's pass.
        setContainedBinding(this.summaryItem1);
        setContainedBinding(this.summaryItem2);
        setContainedBinding(this.summaryItem3);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x20, which is inside 0x38, so both the data block and the static resource block
     * run; the children are invalidated as well so that their views are fully refreshed too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        summaryItem1.invalidateAll();
        summaryItem2.invalidateAll();
        summaryItem3.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any included row still has pending work, checking its own
     * flags first.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Slots 0 to 2 map to the included rows and slot 3 to projectSummary; any other slot returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSummaryItem1((se.torlenor.android.databinding.ProjectSummaryItemBinding) object, fieldId);
            case 1 :
                return onChangeSummaryItem2((se.torlenor.android.databinding.ProjectSummaryItemBinding) object, fieldId);
            case 2 :
                return onChangeSummaryItem3((se.torlenor.android.databinding.ProjectSummaryItemBinding) object, fieldId);
            case 3 :
                return onChangeProjectSummary((androidx.lifecycle.LiveData<se.torlenor.android.v2.model.ProjectSummary>) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-value change of the included row sets bit 0x1 and requests a rebind by returning
     * true.
     */
    public final boolean onChangeSummaryItem1(se.torlenor.android.databinding.ProjectSummaryItemBinding SummaryItem1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSummaryItem2(se.torlenor.android.databinding.ProjectSummaryItemBinding SummaryItem2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSummaryItem3(se.torlenor.android.databinding.ProjectSummaryItemBinding SummaryItem3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass re-read the LiveData value and reapply every data-driven field.
     */
    public final boolean onChangeProjectSummary(androidx.lifecycle.LiveData<se.torlenor.android.v2.model.ProjectSummary> ProjectSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are snapshotted and cleared under the lock, so a change that arrives during the pass
     * is kept for the next one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelProjectSummaryTenure = null;
        String viewModelProjectSummaryLivingArea = null;
        String viewModelProjectSummaryPropertyCountText = null;
        LiveData<ProjectSummary> viewModelProjectSummary = null;
        boolean viewModelProjectSummaryEnergyClassificationsVisible = false;
        List<EnergyClassification> viewModelProjectSummaryEnergyClassifications = null;
        int viewModelProjectSummaryPropertyCount = 0;
        String viewModelProjectSummaryNumberOfRooms = null;
        ProjectSummary viewModelProjectSummaryGetValue = null;

        ProjectSummaryViewModel viewModel = mViewModel;

        // 0x38 means the summary emitted, the model was replaced, or invalidateAll ran.
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.projectSummary
                    viewModelProjectSummary = viewModel.getProjectSummary();
                }
            // Attaches the observer at slot 3 so later emissions reach onChangeProjectSummary;
            // with a null model, null is passed and the slot observes nothing.
            updateLiveDataRegistration(3, viewModelProjectSummary);


                if (viewModelProjectSummary != null) {
                    // read viewModel.projectSummary.getValue()
                    viewModelProjectSummaryGetValue = viewModelProjectSummary.getValue();
                }
                // With no current value, every string stays null and the count stays 0, so the
                // rows then receive null texts and a count of 0.
                if (viewModelProjectSummaryGetValue != null) {
                    // read viewModel.projectSummary.getValue().tenure
                    viewModelProjectSummaryTenure = viewModelProjectSummaryGetValue.getTenure();
                    // read viewModel.projectSummary.getValue().numberOfRooms
                    viewModelProjectSummaryNumberOfRooms = viewModelProjectSummaryGetValue.getNumberOfRooms();
                    // read viewModel.projectSummary.getValue().livingArea
                    viewModelProjectSummaryLivingArea = viewModelProjectSummaryGetValue.getLivingArea();
                    // read viewModel.projectSummary.getValue().propertyCount
                    viewModelProjectSummaryPropertyCount = viewModelProjectSummaryGetValue.getPropertyCount();
                    // read viewModel.projectSummary.getValue().energyClassifications
                    viewModelProjectSummaryEnergyClassifications = viewModelProjectSummaryGetValue.getEnergyClassifications();
                }

                // the result of this first lookup is not used
                getRoot().getResources().getQuantityString(R.plurals.project_property_count, viewModelProjectSummaryPropertyCount, Integer.valueOf(viewModelProjectSummaryPropertyCount));
                // The plural form is chosen by the count, and the count is also the format
                // argument; for example, 3 picks the form the locale uses for 3 and formats it
                // with 3.
                viewModelProjectSummaryPropertyCountText = getRoot().getResources().getQuantityString(R.plurals.project_property_count, viewModelProjectSummaryPropertyCount, Integer.valueOf(viewModelProjectSummaryPropertyCount));

                // For example, a two-item list gives isEmpty false, which the next line flips to
                // true, so the list is shown.
                if (viewModelProjectSummaryEnergyClassifications != null) {
                    viewModelProjectSummaryEnergyClassificationsVisible = viewModelProjectSummaryEnergyClassifications.isEmpty();
                }
                // hidden only when the list is present and empty
                viewModelProjectSummaryEnergyClassificationsVisible ^= true;
        }
        // Summary item 1 gets the tenure as its title and the count text as its subtitle; items 2
        // and 3 get only subtitles here, because their titles are fixed below.
        if ((dirtyFlags & 0x38L) != 0) {

            RecyclerViewBindingAdaptersKt.setListAdapterItems(this.energyClassifications, viewModelProjectSummaryEnergyClassifications);
            ViewBindingAdaptersKt.setVisible(this.energyClassifications, viewModelProjectSummaryEnergyClassificationsVisible);
            this.summaryItem1.setSubtitle(viewModelProjectSummaryPropertyCountText);
            this.summaryItem1.setTitle(viewModelProjectSummaryTenure);
            this.summaryItem2.setSubtitle(viewModelProjectSummaryLivingArea);
            this.summaryItem3.setSubtitle(viewModelProjectSummaryNumberOfRooms);
        }
        // Runs only after invalidateAll, because these values come from resources and not from the
        // model.
        if ((dirtyFlags & 0x20L) != 0) {

            // The spacing is read in pixels from the space_medium dimension of the RecyclerView's
            // own resources.
            RecyclerViewBindingAdaptersKt.setVerticalListSpace(this.energyClassifications, this.energyClassifications.getResources().getDimension(R.dimen.space_medium));

            // read getRoot().getContext()
            Context rootGetContext = getRoot().getContext();
            // read getRoot().getResources()
            Resources rootGetResources = getRoot().getResources();

            this.summaryItem1.setDrawable(AppCompatResources.getDrawable(rootGetContext, R.drawable.ic_new_production));
            this.summaryItem2.setDrawable(AppCompatResources.getDrawable(rootGetContext, R.drawable.ic_living_area));
            // Items 2 and 3 take fixed string titles, while item 1's title comes from the tenure
            // above.
            this.summaryItem2.setTitle(rootGetResources.getString(R.string.house_area));
            this.summaryItem3.setDrawable(AppCompatResources.getDrawable(rootGetContext, R.drawable.ic_total_room));
            this.summaryItem3.setTitle(rootGetResources.getString(R.string.total_rooms));
        }
        // Runs last, so the rows apply the values set above within this same pass.
        executeBindingsOn(summaryItem1);
        executeBindingsOn(summaryItem2);
        executeBindingsOn(summaryItem3);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
