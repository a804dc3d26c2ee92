/*
 * Checks one rating chip and sets the rating title from the housing cooperative, and shows or
 * hides the whole root layout from the view model's isRatingVisible LiveData. Two LiveData sources
 * are watched, slot 0 for visibility and slot 1 for the association, and each has its own dirty
 * bit. A change to one of them therefore recomputes only its own branch, while the view-model bit
 * 0x4 and the full-invalidation bit 0x8 reach both. executeBindings snapshots the flags, reads
 * each chain with null checks, and passes the results to binding adapter functions.
 */
package se.torlenor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import se.torlenor.android.R;
import se.torlenor.android.apollo.fragment.GraphHousingCooperative;
import se.torlenor.android.domain.models.PropertyAssociation;

public class PropertyAssociationRatingBindingImpl extends PropertyAssociationRatingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon and the five chips have ids but no binding tags, so they are mapped through
        // this table to indexes 3 to 8.
        sViewsWithIds.put(R.id.association_icon, 3);
        sViewsWithIds.put(R.id.rating_c, 4);
        sViewsWithIds.put(R.id.rating_b, 5);
        sViewsWithIds.put(R.id.rating_a, 6);
        sViewsWithIds.put(R.id.rating_a_plus, 7);
        sViewsWithIds.put(R.id.rating_a_plus_plus, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public PropertyAssociationRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0, the tagged title at 1 and chip group at 2, and six views found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PropertyAssociationRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for isRatingVisible and 1 for getAssociation, matching the
        // updateLiveDataRegistration slots.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.chip.ChipGroup) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (com.google.android.material.chip.Chip) bindings[4]
            );
        // Only the title, the chip group and the root carry binding tags; the views found by id
        // have none to clear.
        this.associationRate.setTag(null);
        this.associationRateTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside both masks 0xd and 0xe, so it refreshes visibility and the
                // association views together.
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
        // 95: id of the viewModel variable
        if (95 == variableId) {
            setViewModel((se.torlenor.android.v2.sections.association.PropertyAssociationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.v2.sections.association.PropertyAssociationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each case matches a registration slot: 0 is the visibility LiveData and 1 is the
                // association LiveData.
                return onChangeRatingVisible((LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAssociation((LiveData<PropertyAssociation>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRatingVisible(LiveData<java.lang.Boolean> RatingVisible, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeAssociation(LiveData<PropertyAssociation> Association, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x2, which reaches only the association branch through mask 0xe.
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<PropertyAssociation> association = null;
        java.lang.Boolean viewModelIsRatingVisibleGetValue = null;
        boolean viewModelIsRatingVisibleGetValueBooleanValue = false;
        PropertyAssociation associationGetValue = null;
        // localize variables for thread safety
        // viewModel
        se.torlenor.android.v2.sections.association.PropertyAssociationViewModel viewModel = mViewModel;
        // viewModel.getAssociation().getValue().getHousingCooperative()
        GraphHousingCooperative associationGetValueGetHousingCooperative = null;
        // viewModel.isRatingVisible()
        LiveData<java.lang.Boolean> viewModelIsRatingVisible = null;

        // Mask 0xf covers every bit; the inner masks then decide which of the two chains to read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 combined. Example: a new association value sets only 0x2;
            // 0x2 & 0xd is 0, so visibility is skipped, while 0x2 & 0xe is 0x2, so the association
            // branch runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRatingVisible()
                        viewModelIsRatingVisible = viewModel.isRatingVisible();
                    }
                    // Registers even when the LiveData is null, so slot 0 keeps following the
                    // current view model.
                    updateLiveDataRegistration(0, viewModelIsRatingVisible);


                    if (viewModelIsRatingVisible != null) {
                        // read viewModel.isRatingVisible().getValue()
                        viewModelIsRatingVisibleGetValue = viewModelIsRatingVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRatingVisible().getValue())
                    viewModelIsRatingVisibleGetValueBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRatingVisibleGetValue);
            }
            // 0xe is 0x2, 0x4 and 0x8 combined, so this branch runs on a new association value, a
            // new view model or a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAssociation()
                        association = viewModel.getAssociation();
                    }
                    // Slot 1 must follow the current association LiveData so that its updates
                    // reach onChangeAssociation.
                    updateLiveDataRegistration(1, association);


                    if (association != null) {
                        // read viewModel.getAssociation().getValue()
                        associationGetValue = association.getValue();
                    }
                    if (associationGetValue != null) {
                        // read viewModel.getAssociation().getValue().getHousingCooperative()
                        associationGetValueGetHousingCooperative = associationGetValue.getHousingCooperative();
                    }


            }
        }
        // Both adapters are called even when the chain broke, in which case they receive a null
        // housing cooperative.
        if ((dirtyFlags & 0xeL) != 0) {

            se.torlenor.android.v2.sections.association.PropertyAssociationBindingAdapterKt.checkRatingChip(this.associationRate, associationGetValueGetHousingCooperative);
            se.torlenor.android.v2.sections.association.PropertyAssociationBindingAdapterKt.setRatingTitle(this.associationRateTitle, associationGetValueGetHousingCooperative);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // mboundView0 is the root layout, so the visibility flag applies to the whole rating
            // section.
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.mboundView0, viewModelIsRatingVisibleGetValueBooleanValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRatingVisible()
        flag 1 (0x2L): viewModel.getAssociation()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
