/*
 * Concrete binding that finds the layout's views, watches two LiveData values of the view model
 * and turns them into visibility and list styling. Every change sets a bit in mDirtyFlags:
 * setViewModel sets 0x4, a LiveData change sets 0x1 or 0x2, and invalidateAll sets 0x8.
 * requestRebind then leads to executeBindings, which takes and clears the bits under the lock and
 * updates only the outputs whose masks meet them. The root is shown while areSimilarSoldAvailable
 * is true. The show-more button is shown when the list holds more than one item. The divider
 * drawable is set only on a full invalidation.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;

public class FragmentProjectSimilarSoldListingsBindingImpl extends FragmentProjectSimilarSoldListingsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to indexes in the bindings array, 3 to 9; indexes 0 to 2 hold the root, the
     * list and the button, which executeBindings writes to.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 3);
        sViewsWithIds.put(R.id.end_guideline, 4);
        sViewsWithIds.put(R.id.top_divider, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.button_start_guideline, 7);
        sViewsWithIds.put(R.id.button_end_guideline, 8);
        sViewsWithIds.put(R.id.show_more_button_container, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentProjectSimilarSoldListingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentProjectSimilarSoldListingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 local fields, matching the two LiveData slots 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags of the three views that executeBindings updates, once mapBindings has
        // located them.
        this.rootLayout.setTag(null);
        this.recyclerview.setTag(null);
        this.showMoreSimilarSoldPropertiesButton.setTag(null);
        // Stores this binding on the root view so that a later lookup from that view finds it.
        setRootTag(root);
        // The first pass must run every branch, including the one-time divider setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is contained in every mask (0xf, 0xd, 0xe, 0x8), so
                // this one bit makes executeBindings recompute every output.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, since the field starts
            // with all bits set and the constructor leaves 0x8.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 95 is recognised; any other id returns false so the caller knows the variable
        // was not taken.
        if (95 == variableId) {
            setViewModel((se.torlenor.android.v2.sections.similarsold.PropertySimilarSoldListingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.v2.sections.similarsold.PropertySimilarSoldListingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in masks 0xd and 0xe, so both LiveData values are read again and
            // re-registered, while the divider (0x8) is not set again.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id 95 that setVariable accepts, so observers of this binding learn the
        // view model changed.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for availability, 1 for
        // the listings; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAreSimilarSoldAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSimilarSoldListings((androidx.lifecycle.LiveData<java.util.List<se.torlenor.android.domain.models.SoldListingItem>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAreSimilarSoldAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAreSimilarSoldAvailable, int fieldId) {
        // Only fieldId 0 marks the flag; any other id returns false and leaves the views as they
        // are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSimilarSoldListings(androidx.lifecycle.LiveData<java.util.List<se.torlenor.android.domain.models.SoldListingItem>> ViewModelSimilarSoldListings, int fieldId) {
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
            // Copying and clearing under the lock means a change that arrives while the views are
            // updated sets fresh bits and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelAreSimilarSoldAvailableGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAreSimilarSoldAvailable = null;
        java.util.List<se.torlenor.android.domain.models.SoldListingItem> viewModelSimilarSoldListingsGetValue = null;
        se.torlenor.android.v2.sections.similarsold.PropertySimilarSoldListingsViewModel viewModel = mViewModel;
        int viewModelSimilarSoldListingsGetValueSize = 0;
        boolean viewModelSimilarSoldListingsGetValueSizeInt1 = false;
        androidx.lifecycle.LiveData<java.util.List<se.torlenor.android.domain.models.SoldListingItem>> viewModelSimilarSoldListings = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers bits 0x1, 0x4 and 0x8: the availability value changed, the view model was
            // replaced, or all was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.areSimilarSoldAvailable
                        viewModelAreSimilarSoldAvailable = viewModel.getAreSimilarSoldAvailable();
                    }
                    // Points slot 0 at the current LiveData, or at null when there is no view
                    // model, so a replaced view model no longer drives this binding.
                    updateLiveDataRegistration(0, viewModelAreSimilarSoldAvailable);


                    if (viewModelAreSimilarSoldAvailable != null) {
                        // read viewModel.areSimilarSoldAvailable.getValue()
                        viewModelAreSimilarSoldAvailableGetValue = ViewDataBinding.safeUnbox(viewModelAreSimilarSoldAvailable.getValue());
                    }
            }
            // 0xe covers bits 0x2, 0x4 and 0x8, so the listings are re-read for their own change,
            // a new view model, or a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSimilarSoldListings()
                        viewModelSimilarSoldListings = viewModel.getSimilarSoldListings();
                    }
                    updateLiveDataRegistration(1, viewModelSimilarSoldListings);


                    if (viewModelSimilarSoldListings != null) {
                        // read viewModel.getSimilarSoldListings().getValue()
                        viewModelSimilarSoldListingsGetValue = viewModelSimilarSoldListings.getValue();
                    }


                    // With a null list the size stays 0. For example, size 0 or 1 gives false and
                    // hides the button, while size 2 gives true and shows it.
                    if (viewModelSimilarSoldListingsGetValue != null) {
                        // read viewModel.getSimilarSoldListings().getValue().size()
                        viewModelSimilarSoldListingsGetValueSize = viewModelSimilarSoldListingsGetValue.size();
                    }


                    // read (viewModel.getSimilarSoldListings().getValue().size()) > (1)
                    viewModelSimilarSoldListingsGetValueSizeInt1 = (viewModelSimilarSoldListingsGetValueSize) > (1);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.rootLayout, viewModelAreSimilarSoldAvailableGetValue);
        }
        // Runs only when bit 0x8 is set, so the divider is set at construction and on
        // invalidateAll, not when the view model or its data change.
        if ((dirtyFlags & 0x8L) != 0) {

            se.torlenor.android.common.ui.bindingadapters.RecyclerViewBindingAdaptersKt.setVerticalListDivider(this.recyclerview, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerview.getContext(), R.drawable.line_divider_light));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Uses the comparison computed above, false when there is no view model or no list.
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.showMoreSimilarSoldPropertiesButton, viewModelSimilarSoldListingsGetValueSizeInt1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.areSimilarSoldAvailable
        flag 1 (0x2L): viewModel.similarSoldListings
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
