/*
 * Binds the upcoming-listings section of a broker profile to a BrokerProfileUpcomingViewModel.
 * Setters and the four LiveData callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then swaps the flags out under the lock and re-reads each LiveData whose own bit
 * is set, or the view-model bit 0x10, or the full-invalidate bit 0x20, re-registering observers in
 * slots 0 to 3. It applies the values to the list, its empty-state text, the header and the
 * show-all button. Only full invalidation installs the item spacing and the click listener, whose
 * taps return through _internalCallbackOnClick.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;

public class FragmentBrokerProfileUpcomingBindingImpl extends FragmentBrokerProfileUpcomingBinding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline has no binding expression, so it is found by id and placed at index 5 of
        // the bindings array.
        sViewsWithIds.put(R.id.start_guideline, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentBrokerProfileUpcomingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: index 0 is the root, 1 to 4 are the views with expressions,
        // and 5 is the guideline. The casts in the next constructor depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentBrokerProfileUpcomingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observer slots, one for each LiveData registered in executeBindings with ids 0 to 3.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.upcomingHeader.setTag(null);
        this.upcomingShowAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new se.torlenor.android.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x20, which every mask in executeBindings includes, so the first bind
        // applies everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending bits, which loses nothing since 0x20 covers every
                // block.
                mDirtyFlags = 0x20L;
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
        // Only id 95 is accepted and forwarded to setViewModel; other ids return false and change
        // nothing.
        if (95 == variableId) {
            setViewModel((se.torlenor.android.v2.brokerprofile.sections.upcoming.BrokerProfileUpcomingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.v2.brokerprofile.sections.upcoming.BrokerProfileUpcomingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x32, 0x34 and 0x38, so replacing the view model re-reads
            // and re-registers all four LiveData. Passing null unregisters them and leaves the
            // defaults false, 0 and a null list.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order differs from the sold section: 0 is show-all visibility, 1 the listings, 2
        // the total and 3 the availability, each setting bits 0x1 to 0x8 in turn. An unknown slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeUpcomingShowAllVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeUpcomingListings((androidx.lifecycle.LiveData<java.util.List<se.torlenor.android.domain.models.PropertyListingItem>>) object, fieldId);
            case 2 :
                return onChangeTotal((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeUpcomingListingsAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUpcomingShowAllVisible(androidx.lifecycle.LiveData<java.lang.Boolean> UpcomingShowAllVisible, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, counts; returning true lets the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUpcomingListings(androidx.lifecycle.LiveData<java.util.List<se.torlenor.android.domain.models.PropertyListingItem>> UpcomingListings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTotal(androidx.lifecycle.LiveData<java.lang.Integer> Total, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUpcomingListingsAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> UpcomingListingsAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock keeps any change that arrives
            // during the update for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        se.torlenor.android.v2.brokerprofile.sections.upcoming.BrokerProfileUpcomingViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUpcomingShowAllVisible = null;
        java.lang.Boolean viewModelUpcomingShowAllVisibleGetValue = null;
        boolean safeUnboxViewModelUpcomingShowAllVisibleValue = false;
        java.lang.Integer viewModelTotalGetValue = null;
        int safeUnboxViewModelTotalValue = 0;
        androidx.lifecycle.LiveData<java.util.List<se.torlenor.android.domain.models.PropertyListingItem>> viewModelUpcomingListings = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUpcomingListingsAvailable = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotal = null;
        boolean viewModelUpcomingListingsAvailableGetValueNot = false;
        boolean viewModelUpcomingListingsAvailableGetValueSafeUnboxViewModelUpcomingListingsAvailableAndroidxLifecycleLiveDataBooleanGetValueNot = false;
        java.util.List<se.torlenor.android.domain.models.PropertyListingItem> viewModelUpcomingListingsGetValue = null;
        boolean viewModelUpcomingListingsAvailableGetValueSafeUnboxViewModelUpcomingListingsAvailableAndroidxLifecycleLiveDataBooleanGetValue = false;
        java.lang.Boolean viewModelUpcomingListingsAvailableGetValue = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Worked example: a new listings value sets 0x2. Because 0x2 masked with 0x31, 0x34
            // and 0x38 is 0, only the 0x32 block runs, and only the adapter items are replaced.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upcomingShowAllVisible
                        viewModelUpcomingShowAllVisible = viewModel.getUpcomingShowAllVisible();
                    }
                    updateLiveDataRegistration(0, viewModelUpcomingShowAllVisible);


                    if (viewModelUpcomingShowAllVisible != null) {
                        // read viewModel.upcomingShowAllVisible.getValue()
                        viewModelUpcomingShowAllVisibleGetValue = viewModelUpcomingShowAllVisible.getValue();
                    }


                    safeUnboxViewModelUpcomingShowAllVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUpcomingShowAllVisibleGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upcomingListings
                        viewModelUpcomingListings = viewModel.getUpcomingListings();
                    }
                    // Registration runs even for a null LiveData, so the observer left from a
                    // previous view model is removed.
                    updateLiveDataRegistration(1, viewModelUpcomingListings);


                    // The list is not unboxed, so a null value reaches setListAdapterItems as is.
                    if (viewModelUpcomingListings != null) {
                        // read viewModel.upcomingListings.getValue()
                        viewModelUpcomingListingsGetValue = viewModelUpcomingListings.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.total
                        viewModelTotal = viewModel.getTotal();
                    }
                    updateLiveDataRegistration(2, viewModelTotal);


                    if (viewModelTotal != null) {
                        // read viewModel.total.getValue()
                        viewModelTotalGetValue = viewModelTotal.getValue();
                    }


                    // A null total unboxes to 0, and that is what setUpcomingSectionTitle
                    // receives.
                    safeUnboxViewModelTotalValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTotalGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upcomingListingsAvailable
                        viewModelUpcomingListingsAvailable = viewModel.getUpcomingListingsAvailable();
                    }
                    updateLiveDataRegistration(3, viewModelUpcomingListingsAvailable);


                    if (viewModelUpcomingListingsAvailable != null) {
                        // read viewModel.upcomingListingsAvailable.getValue()
                        viewModelUpcomingListingsAvailableGetValue = viewModelUpcomingListingsAvailable.getValue();
                    }


                    // A null availability unboxes to false, so recyclerView receives false and
                    // mboundView4 receives the negation, true.
                    viewModelUpcomingListingsAvailableGetValueSafeUnboxViewModelUpcomingListingsAvailableAndroidxLifecycleLiveDataBooleanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUpcomingListingsAvailableGetValue);
                    // read !(viewModel.upcomingListingsAvailable.getValue())
                    viewModelUpcomingListingsAvailableGetValueNot = !(viewModelUpcomingListingsAvailableGetValueSafeUnboxViewModelUpcomingListingsAvailableAndroidxLifecycleLiveDataBooleanGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!(viewModel.upcomingListingsAvailable.getValue()))
                    viewModelUpcomingListingsAvailableGetValueSafeUnboxViewModelUpcomingListingsAvailableAndroidxLifecycleLiveDataBooleanGetValueNot = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUpcomingListingsAvailableGetValueNot);
            }
        }
        // The two views always get opposite values from one read of upcomingListingsAvailable.
        if ((dirtyFlags & 0x38L) != 0) {

            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.mboundView4, viewModelUpcomingListingsAvailableGetValueSafeUnboxViewModelUpcomingListingsAvailableAndroidxLifecycleLiveDataBooleanGetValueNot);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.recyclerView, viewModelUpcomingListingsAvailableGetValueSafeUnboxViewModelUpcomingListingsAvailableAndroidxLifecycleLiveDataBooleanGetValue);
        }
        // Runs only on full invalidation. The spacing comes from the space_normal dimension in
        // pixels, as a float from getDimension, and it and the click listener are applied once
        // rather than on each data change.
        if ((dirtyFlags & 0x20L) != 0) {

            se.torlenor.android.common.ui.itemdecoration.HorizontalListItemDecorationKt.setHorizontalListItemDecoration(this.recyclerView, recyclerView.getResources().getDimension(se.torlenor.android.R.dimen.space_normal));
            this.upcomingShowAll.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            se.torlenor.android.common.ui.bindingadapters.RecyclerViewBindingAdaptersKt.setListAdapterItems(this.recyclerView, viewModelUpcomingListingsGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            se.torlenor.android.v2.brokerprofile.sections.BrokerProfileBindingAdapterKt.setUpcomingSectionTitle(this.upcomingHeader, safeUnboxViewModelTotalValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Show-all visibility depends only on upcomingShowAllVisible, not on the total or the
            // list.
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.upcomingShowAll, safeUnboxViewModelUpcomingShowAllVisibleValue);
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
        // viewModel.getBrokerAgencyName().getValue()
        java.lang.String viewModelBrokerAgencyNameGetValue = null;
        // viewModel
        se.torlenor.android.v2.brokerprofile.sections.upcoming.BrokerProfileUpcomingViewModel viewModel = mViewModel;



        // Nothing happens if the view model or its broker agency LiveData is null. The name is
        // read at click time and may itself be null when passed to showAll.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelBrokerAgencyName = viewModel.getBrokerAgencyName();

            viewModelBrokerAgencyNameJavaLangObjectNull = (viewModelBrokerAgencyName) != (null);
            if (viewModelBrokerAgencyNameJavaLangObjectNull) {




                viewModelBrokerAgencyNameGetValue = viewModelBrokerAgencyName.getValue();

                viewModel.showAll(viewModelBrokerAgencyNameGetValue);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.upcomingShowAllVisible
        flag 1 (0x2L): viewModel.upcomingListings
        flag 2 (0x4L): viewModel.total
        flag 3 (0x8L): viewModel.upcomingListingsAvailable
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
