/*
 * Binds the sold-listings section of a broker profile to a BrokerProfileSoldViewModel held in
 * mViewModel. Setters and LiveData change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads just the
 * LiveData whose bits are set, and re-registers their observers in slots 0 to 2. It then pushes
 * the values into the header, the list, the empty-state text, the disclaimer and the show-all
 * button. Full invalidation sets bit 0x10, which every mask includes, so it refreshes all views
 * and also installs the list divider and the click listener.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;

public class FragmentBrokerProfileSoldBindingImpl extends FragmentBrokerProfileSoldBinding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by id; the two guidelines land at indices 6
        // and 7 of the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 6);
        sViewsWithIds.put(R.id.end_guideline, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentBrokerProfileSoldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 views: index 0 is the root, 1 to 5 are the views with
        // expressions, and 6 and 7 are the guidelines from sViewsWithIds. The casts in the next
        // constructor rely on exactly this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentBrokerProfileSoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observer slots, matching registration ids 0, 1 and 2
        // used in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.soldHeader.setTag(null);
        this.soldListDisclaimer.setTag(null);
        this.soldShowAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new se.torlenor.android.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with bit 0x10 and schedules the first bind,
        // which therefore runs every branch of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending bits, which loses nothing because
                // 0x10 is part of every mask tested in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 95 is handled and forwarded to setViewModel; any other id changes nothing and
        // returns false, so the caller knows the variable does not belong here.
        if (95 == variableId) {
            setViewModel((se.torlenor.android.v2.brokerprofile.sections.sold.BrokerProfileSoldViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.v2.brokerprofile.sections.sold.BrokerProfileSoldViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x1a and 0x1c, so a new view model re-reads all three
            // LiveData and moves the observers to the new instances.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each slot sets one
        // dirty bit (0 sets 0x1, 1 sets 0x2, 2 sets 0x4). An unknown slot returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeSoldListingsAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTotal((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeSoldShowAllVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSoldListingsAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> SoldListingsAvailable, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the section dirty; returning
        // true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTotal(androidx.lifecycle.LiveData<java.lang.Integer> Total, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSoldShowAllVisible(androidx.lifecycle.LiveData<java.lang.Boolean> SoldShowAllVisible, int fieldId) {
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
            // The flags are copied and cleared inside one lock, so a change arriving while the
            // views update sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        se.torlenor.android.v2.brokerprofile.sections.sold.BrokerProfileSoldViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSoldListingsAvailable = null;
        java.lang.Boolean viewModelSoldListingsAvailableGetValue = null;
        java.lang.Integer viewModelTotalGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotal = null;
        java.lang.Boolean viewModelSoldShowAllVisibleGetValue = null;
        boolean safeUnboxViewModelSoldShowAllVisibleValue = false;
        boolean viewModelSoldListingsAvailableGetValueNot = false;
        boolean viewModelSoldListingsAvailableGetValueSafeUnboxViewModelSoldListingsAvailableAndroidxLifecycleLiveDataBooleanGetValueNot = false;
        boolean safeUnboxViewModelSoldListingsAvailableValue = false;
        android.graphics.drawable.Drawable recyclerViewAndroidxAppCompatContentResResourcesGetDrawableRecyclerViewGetContextDrawableLineDividerLightForRecyclerViewAndroidAttrDividerHorizontal = null;
        android.content.Context recyclerViewGetContext = null;
        int safeUnboxViewModelTotalValue = 0;
        boolean viewModelTotalGreaterThanZero = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSoldShowAllVisible = null;

        // 0x1f is the union of all bits; when none is set nothing is read, and since every apply
        // block below also needs one of these bits, nothing is written either.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Worked example: a change to total alone sets 0x2. Because 0x2 & 0x19 and 0x2 & 0x1c
            // are 0, only the 0x1a block re-reads total, refreshing just the header and the
            // disclaimer.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.soldListingsAvailable
                        viewModelSoldListingsAvailable = viewModel.getSoldListingsAvailable();
                    }
                    // This call is made even when the LiveData is null, so a null view model
                    // removes the observer left in slot 0.
                    updateLiveDataRegistration(0, viewModelSoldListingsAvailable);


                    if (viewModelSoldListingsAvailable != null) {
                        // read viewModel.soldListingsAvailable.getValue()
                        viewModelSoldListingsAvailableGetValue = viewModelSoldListingsAvailable.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so before the LiveData has a
                    // value recyclerView receives false and mboundView5 receives the negation,
                    // true.
                    safeUnboxViewModelSoldListingsAvailableValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSoldListingsAvailableGetValue);
                    // read !(viewModel.soldListingsAvailable.getValue())
                    viewModelSoldListingsAvailableGetValueNot = !(safeUnboxViewModelSoldListingsAvailableValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!(viewModel.soldListingsAvailable.getValue()))
                    viewModelSoldListingsAvailableGetValueSafeUnboxViewModelSoldListingsAvailableAndroidxLifecycleLiveDataBooleanGetValueNot = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSoldListingsAvailableGetValueNot);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.total
                        viewModelTotal = viewModel.getTotal();
                    }
                    updateLiveDataRegistration(1, viewModelTotal);


                    if (viewModelTotal != null) {
                        // read viewModel.total.getValue()
                        viewModelTotalGetValue = viewModelTotal.getValue();
                    }


                    // A null total unboxes to 0; for example, total 0 gives
                    // viewModelTotalGreaterThanZero false and total 3 gives true.
                    safeUnboxViewModelTotalValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTotalGetValue);
                    // read viewModel.total.getValue() > 0
                    viewModelTotalGreaterThanZero = safeUnboxViewModelTotalValue > 0;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.soldShowAllVisible
                        viewModelSoldShowAllVisible = viewModel.getSoldShowAllVisible();
                    }
                    updateLiveDataRegistration(2, viewModelSoldShowAllVisible);


                    if (viewModelSoldShowAllVisible != null) {
                        // read viewModel.soldShowAllVisible.getValue()
                        viewModelSoldShowAllVisibleGetValue = viewModelSoldShowAllVisible.getValue();
                    }


                    safeUnboxViewModelSoldShowAllVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSoldShowAllVisibleGetValue);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.mboundView5, viewModelSoldListingsAvailableGetValueSafeUnboxViewModelSoldListingsAvailableAndroidxLifecycleLiveDataBooleanGetValueNot);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.recyclerView, safeUnboxViewModelSoldListingsAvailableValue);
        }
        // Runs only on full invalidation, which covers the first bind, so the divider drawable is
        // loaded once from the RecyclerView's context and the click listener is attached once.
        if ((dirtyFlags & 0x10L) != 0) {

            recyclerViewGetContext = this.recyclerView.getContext();
            recyclerViewAndroidxAppCompatContentResResourcesGetDrawableRecyclerViewGetContextDrawableLineDividerLightForRecyclerViewAndroidAttrDividerHorizontal = androidx.appcompat.content.res.AppCompatResources.getDrawable(recyclerViewGetContext, se.torlenor.android.R.drawable.line_divider_light);
            se.torlenor.android.common.ui.bindingadapters.RecyclerViewBindingAdaptersKt.setVerticalListDivider(this.recyclerView, recyclerViewAndroidxAppCompatContentResResourcesGetDrawableRecyclerViewGetContextDrawableLineDividerLightForRecyclerViewAndroidAttrDividerHorizontal);
            this.soldShowAll.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null total reaches setSoldSectionTitle as 0, and the disclaimer receives total >
            // 0.
            se.torlenor.android.v2.brokerprofile.sections.BrokerProfileBindingAdapterKt.setSoldSectionTitle(this.soldHeader, safeUnboxViewModelTotalValue);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.soldListDisclaimer, viewModelTotalGreaterThanZero);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.soldShowAll, safeUnboxViewModelSoldShowAllVisibleValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getBrokerAgencyName()
        androidx.lifecycle.LiveData<java.lang.String> viewModelBrokerAgencyName = null;
        // viewModel.getBrokerAgencyName() != null
        boolean viewModelBrokerAgencyNameJavaLangObjectNull = false;
        // viewModel
        se.torlenor.android.v2.brokerprofile.sections.sold.BrokerProfileSoldViewModel viewModel = mViewModel;
        // viewModel.getBrokerAgencyName().getValue()
        java.lang.String viewModelBrokerAgencyNameGetValue = null;



        // The click does nothing when no view model is set or getBrokerAgencyName returns null.
        // The name is read at click time, and a null value inside the LiveData is still passed to
        // showAllSold.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelBrokerAgencyName = viewModel.getBrokerAgencyName();

            viewModelBrokerAgencyNameJavaLangObjectNull = (viewModelBrokerAgencyName) != (null);
            if (viewModelBrokerAgencyNameJavaLangObjectNull) {




                viewModelBrokerAgencyNameGetValue = viewModelBrokerAgencyName.getValue();

                viewModel.showAllSold(viewModelBrokerAgencyNameGetValue);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.soldListingsAvailable
        flag 1 (0x2L): viewModel.total
        flag 2 (0x4L): viewModel.soldShowAllVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
