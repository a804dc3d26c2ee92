/*
 * Concrete binding for the similar-projects layout. The view model's similarProjects LiveData
 * supplies the list for the RecyclerView adapter, and its similarSectionVisible LiveData shows or
 * hides the section container. The two LiveData values occupy observable slots 0 and 1 and dirty
 * bits 0 and 1; bit 2 marks a new view model and bit 3 a full invalidation. Setters and change
 * callbacks only set bits under this object's lock and request a rebind. executeBindings snapshots
 * and clears the bits, recomputes just the matching branches and applies the adapters. Slot order
 * here is the reverse of the similar-listings binding, where slot 0 holds the Boolean.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;

public class FragmentProjectSimilarProjectsBindingImpl extends FragmentProjectSimilarProjectsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The guideline and header are found by id at indices 2 and 3; the section root is at 0
        // and the RecyclerView at 1.
        sViewsWithIds.put(R.id.start_guideline, 2);
        sViewsWithIds.put(R.id.similar_projects_header, 3);
    }

    public FragmentProjectSimilarProjectsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentProjectSimilarProjectsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not index order: header 3, RecyclerView 1,
        // section 0, guideline 2.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            );
        this.similarProjectsRecyclerview.setTag(null);
        this.similarProjectsSection.setTag(null);
        setRootTag(root);
        // Schedules the first full pass with flag 3, which also applies the item decoration.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits, but 0b1000 alone still matches every branch mask.
                mDirtyFlags = 0b1000L;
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
        if (95 == variableId) {
            setViewModel((se.torlenor.android.v2.sections.related.similarlist.ProjectSimilarProjectsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.v2.sections.related.similarlist.ProjectSimilarProjectsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 sits in both 0b1101 and 0b1110, so both LiveData values are re-read and
            // re-registered against the new model.
            mDirtyFlags |= 0b100L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSimilarProjectsChanged((androidx.lifecycle.LiveData<se.torlenor.android.domain.models.ProjectRelatedListings>) object, fieldId);
            case 1 :
                return onSimilarSectionVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onSimilarProjectsChanged(androidx.lifecycle.LiveData<se.torlenor.android.domain.models.ProjectRelatedListings> SimilarProjects, int fieldId) {
        // Only field id 0 sets the flag and returns true to request a rebind; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSimilarSectionVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> SimilarSectionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0b10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets changes that arrive mid-pass set bits for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.util.List<se.torlenor.android.domain.models.RelatedProjectItem> androidXDatabindingViewDataBindingSafeUnboxSimilarProjectsSimilarProjectsListing = null;
        se.torlenor.android.domain.models.ProjectRelatedListings similarProjectsValue = null;
        androidx.lifecycle.LiveData<se.torlenor.android.domain.models.ProjectRelatedListings> similarProjects = null;
        boolean sectionVisible = false;
        se.torlenor.android.v2.sections.related.similarlist.ProjectSimilarProjectsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> similarSectionVisible = null;
        java.lang.Boolean similarSectionVisibleValue = null;

        if ((dirtyFlags & 0b1111L) != 0) {
            // 0b1101 selects flags 0, 2 and 3. Example: if similarSectionVisible alone changed,
            // dirtyFlags is 0b10. Then 0b10 & 0b1101 = 0, so the list is not rebuilt, while 0b10 &
            // 0b1110 = 0b10 reruns the visibility branch.
            if ((dirtyFlags & 0b1101L) != 0) {

                if (viewModel != null) {
                    // read viewModel.similarProjects
                    similarProjects = viewModel.getSimilarProjects();
                }
                // Slot 0 must match case 0 in onFieldChange, which routes to
                // onSimilarProjectsChanged.
                updateLiveDataRegistration(0, similarProjects);


                if (similarProjects != null) {
                    // read viewModel.similarProjects.getValue()
                    similarProjectsValue = similarProjects.getValue();
                }
                // read similarProjects.getValue() != null ? similarProjects.getValue().getList() : null
                androidXDatabindingViewDataBindingSafeUnboxSimilarProjectsSimilarProjectsListing = ((similarProjectsValue) != null) ? (similarProjectsValue.getList()) : (null);
            }
            if ((dirtyFlags & 0b1110L) != 0) {

                if (viewModel != null) {
                    // read viewModel.similarSectionVisible
                    similarSectionVisible = viewModel.isSimilarSectionVisible();
                }
                updateLiveDataRegistration(1, similarSectionVisible);


                if (similarSectionVisible != null) {
                    // read viewModel.similarSectionVisible.getValue()
                    similarSectionVisibleValue = similarSectionVisible.getValue();
                }
                // read safeUnbox(viewModel.similarSectionVisible.getValue())
                sectionVisible = safeUnbox(similarSectionVisibleValue);
            }
        }
        // Only a full invalidation reapplies the decoration, sized from R.dimen.space_normal.
        if ((dirtyFlags & 0b1000L) != 0) {

            se.torlenor.android.common.ui.itemdecoration.HorizontalListItemDecorationKt.setHorizontalListItemDecoration(this.similarProjectsRecyclerview, this.similarProjectsRecyclerview.getResources().getDimension(se.torlenor.android.R.dimen.space_normal));
        }
        if ((dirtyFlags & 0b1101L) != 0) {

            se.torlenor.android.common.ui.bindingadapters.RecyclerViewBindingAdaptersKt.setListAdapterItems(this.similarProjectsRecyclerview, androidXDatabindingViewDataBindingSafeUnboxSimilarProjectsSimilarProjectsListing);
        }
        // Runs for flags 1, 2 or 3, never for a list-only change.
        if ((dirtyFlags & 0b1110L) != 0) {

            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.similarProjectsSection, sectionVisible);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.similarProjects
        flag 1 (0x2L): viewModel.similarSectionVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
