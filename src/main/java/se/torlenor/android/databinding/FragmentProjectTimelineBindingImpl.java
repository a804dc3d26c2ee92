/*
 * Concrete timeline binding that finds the header and list, watches two LiveData values of the
 * view model, shows the root while timelineVisible is true, and hands the timeline items to the
 * list. Bits in mDirtyFlags record what changed: 0x1 for items, 0x2 for visibility, 0x4 for a new
 * view model, and 0x8 for invalidateAll. executeBindings takes and clears the bits, then updates
 * only the outputs whose masks match them. Unlike the similar-sold binding, slot 0 here is the
 * item list and slot 1 is the visibility flag.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;

public class FragmentProjectTimelineBindingImpl extends FragmentProjectTimelineBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the header is reached by id, at index 2; indexes 0 and 1 hold the root and the
        // list, which executeBindings writes to.
        sViewsWithIds.put(R.id.timeline_header, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentProjectTimelineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size, for indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentProjectTimelineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each LiveData slot.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags of the two views that executeBindings updates, once they have been
        // located.
        this.timelineRecyclerview.setTag(null);
        setRootTag(root);
        // Forces a first pass that sets both visibility and items.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks 0xd and 0xe, so a full invalidation recomputes both
                // outputs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since the field starts with
            // all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 95 maps to setViewModel; any other id returns false.
        if (95 == variableId) {
            setViewModel((se.torlenor.android.v2.sections.timeline.ProjectTimelineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.v2.sections.timeline.ProjectTimelineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model re-reads and re-registers both LiveData
            // values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the items and slot 1 is visibility; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTimelineItems((androidx.lifecycle.LiveData<java.util.List<se.torlenor.android.domain.models.ProjectTimelineItem>>) object, fieldId);
            case 1 :
                return onChangeTimelineVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTimelineItems(androidx.lifecycle.LiveData<java.util.List<se.torlenor.android.domain.models.ProjectTimelineItem>> ViewModelTimelineItems, int fieldId) {
        // Only fieldId 0 marks the flag; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTimelineVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTimelineVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets changes that come during the update set fresh bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<se.torlenor.android.domain.models.ProjectTimelineItem> viewModelTimelineItemsGetValue = null;
        boolean viewModelTimelineVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTimelineVisible = null;
        androidx.lifecycle.LiveData<java.util.List<se.torlenor.android.domain.models.ProjectTimelineItem>> viewModelTimelineItems = null;
        se.torlenor.android.v2.sections.timeline.ProjectTimelineViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0x1, 0x4 and 0x8: the items changed, a new view model, or a full
            // invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTimelineItems()
                        viewModelTimelineItems = viewModel.getTimelineItems();
                    }
                    // Re-points slot 0 to the current items LiveData, null when there is no view
                    // model.
                    updateLiveDataRegistration(0, viewModelTimelineItems);


                    if (viewModelTimelineItems != null) {
                        // read viewModel.getTimelineItems().getValue()
                        viewModelTimelineItemsGetValue = viewModelTimelineItems.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTimelineVisible()
                        viewModelTimelineVisible = viewModel.isTimelineVisible();
                    }
                    // Re-points slot 1 to the visibility LiveData of the current view model.
                    updateLiveDataRegistration(1, viewModelTimelineVisible);


                    if (viewModelTimelineVisible != null) {
                        // read viewModel.isTimelineVisible().getValue()
                        viewModelTimelineVisibleGetValue = ViewDataBinding.safeUnbox(viewModelTimelineVisible.getValue());
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no view model or no value, the argument is false and the root is hidden.
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.rootLayout, viewModelTimelineVisibleGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The list is passed as read and may be null when there is no view model or no value.
            se.torlenor.android.common.ui.bindingadapters.RecyclerViewBindingAdaptersKt.setListAdapterItems(this.timelineRecyclerview, viewModelTimelineItemsGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timelineItems
        flag 1 (0x2L): viewModel.timelineVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
