/*
 * Shows the housing cooperative's name in the headline, following the view model's association
 * LiveData. The constructor maps three views and declares one observable slot, then calls
 * invalidateAll. executeBindings walks viewModel, getAssociation(), getValue(),
 * getHousingCooperative() and getName(), stopping at the first null, and always sets the headline
 * text to the result. A new view model (bit 0x2) or a new LiveData value (bit 0x1, through
 * onChangeAssociation) marks the binding dirty and schedules a rebind. The subtitle view is
 * exposed as a field but never written here.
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

public class PropertyAssociationHeaderBindingImpl extends PropertyAssociationHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The subtitle has an id but no binding tag, so it is looked up through this table and
        // stored at index 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.association_subtitle, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public PropertyAssociationHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PropertyAssociationHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, which holds the association LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The subtitle was found by id, so only the headline and the root carry binding tags to
        // clear.
        this.associationHeadline.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough to force a full pass, because executeBindings tests the
                // mask 0x7, which includes it.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the slot passed to updateLiveDataRegistration, so a change in
                // it comes from the association LiveData.
                return onChangeAssociation((LiveData<PropertyAssociation>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAssociation(LiveData<PropertyAssociation> Association, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // viewModel.getAssociation()
        LiveData<PropertyAssociation> association = null;
        // localize variables for thread safety
        // viewModel
        se.torlenor.android.v2.sections.association.PropertyAssociationViewModel viewModel = mViewModel;
        // viewModel.getAssociation().getValue()
        PropertyAssociation associationGetValue = null;
        // viewModel.getAssociation().getValue().getHousingCooperative()
        GraphHousingCooperative associationGetValueGetHousingCooperative = null;
        // viewModel.getAssociation().getValue().getHousingCooperative().getName()
        java.lang.String associationGetValueGetHousingCooperativeGetName = null;

        // Mask 0x7 covers every bit, so a change to the view model, to the LiveData value, or a
        // full invalidation each recomputes the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getAssociation()
                    association = viewModel.getAssociation();
                }
                // This is called even when association is null, so slot 0 always follows the
                // current view model's LiveData; the registration is what sends later value
                // changes to onChangeAssociation.
                updateLiveDataRegistration(0, association);

                if (association != null) {
                    // read viewModel.getAssociation().getValue()
                    associationGetValue = association.getValue();
                }
                if (associationGetValue != null) {
                    // read viewModel.getAssociation().getValue().getHousingCooperative()
                    associationGetValueGetHousingCooperative = associationGetValue.getHousingCooperative();
                }
                if (associationGetValueGetHousingCooperative != null) {
                    // read viewModel.getAssociation().getValue().getHousingCooperative().getName()
                    associationGetValueGetHousingCooperativeGetName = associationGetValueGetHousingCooperative.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When any step of the chain is null, the name stays null and that null is what is
            // passed as the headline text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.associationHeadline, associationGetValueGetHousingCooperativeGetName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getAssociation()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
