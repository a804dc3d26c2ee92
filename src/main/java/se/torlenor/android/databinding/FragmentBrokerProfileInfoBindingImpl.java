/*
 * Binds the broker info section of a profile screen: it takes the inflated views and three
 * included layout bindings, and copies the view model's broker data and contact-bar state into
 * them. Setters and LiveData callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later reads and clears those bits, re-reads only the view-model paths they
 * cover, writes views, and then flushes the included bindings. Invalidation, pending checks and
 * lifecycle owners are forwarded to the three included bindings so parent and children act as one.
 */
package se.torlenor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBrokerProfileInfoBindingImpl extends FragmentBrokerProfileInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for nine binding slots, matching the nine-entry array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The three included layouts sit inside the view in slot 1 (innerLayout) and are placed
        // into slots 4, 5 and 6 in the order listed.
        sIncludes.setIncludes(1, 
            new String[] {"broker_profile_primary_agency", "broker_contact_buttons", "broker_award_layout"},
            new int[] {4, 5, 6},
            new int[] {se.torlenor.android.R.layout.broker_profile_primary_agency,
                se.torlenor.android.R.layout.broker_contact_buttons,
                se.torlenor.android.R.layout.broker_award_layout});
        sViewsWithIds = new SparseIntArray();
        // Views reached by id rather than by tag; start_guideline goes to slot 7 and end_guideline
        // to slot 8.
        sViewsWithIds.put(se.torlenor.android.R.id.start_guideline, 7);
        sViewsWithIds.put(se.torlenor.android.R.id.end_guideline, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout innerLayout;
    @Nullable
    public final se.torlenor.android.databinding.BrokerAwardLayoutBinding brokerAwardLayout;

    public FragmentBrokerProfileInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and returns the slot array that the second
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentBrokerProfileInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per case in onFieldChange. Slot 8 is passed as endGuideline and
        // slot 7 as startGuideline, matching the id mapping in the static block.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (se.torlenor.android.databinding.BrokerProfilePrimaryAgencyBinding) bindings[4]
            , (se.torlenor.android.databinding.BrokerContactButtonsBinding) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        // Views in the slot array are cleared of their tags once they have been resolved.
        this.brokerImage.setTag(null);
        this.brokerName.setTag(null);
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.brokerPrimaryAgency);
        setContainedBinding(this.contactOptionsContainer);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.innerLayout.setTag(null);
        this.brokerAwardLayout = (se.torlenor.android.databinding.BrokerAwardLayoutBinding) bindings[6];
        setContainedBinding(this.brokerAwardLayout);
        setRootTag(root);
        // Forces the first pass to bind every view from whatever view model is set, or from nulls
        // if none is.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x36, 0x34, 0x32, 0x30),
                // so a full invalidation refreshes every view.
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated as well, so their own views are rebound when executeBindingsOn
        // runs for them.
        brokerPrimaryAgency.invalidateAll();
        contactOptionsContainer.invalidateAll();
        brokerAwardLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, under the same lock that writers use; each child is
            // then asked in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (brokerPrimaryAgency.hasPendingBindings()) {
            return true;
        }
        if (contactOptionsContainer.hasPendingBindings()) {
            return true;
        }
        if (brokerAwardLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 95 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (95 == variableId) {
            setViewModel((se.torlenor.android.v2.brokerprofile.sections.info.BrokerProfileInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.v2.brokerprofile.sections.info.BrokerProfileInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x10 falls inside every mask in executeBindings, so a new view model re-reads
            // both the broker data and the contact state.
            mDirtyFlags |= 0x10L;
        }
        // Notifies with the same id 95 that setVariable accepts.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each child so that LiveData in the included layouts observe the same owner
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        brokerPrimaryAgency.setLifecycleOwner(lifecycleOwner);
        contactOptionsContainer.setLifecycleOwner(lifecycleOwner);
        brokerAwardLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used when the object was registered, so the slot determines
        // which dirty bit is set; an unknown slot returns false and nothing is marked.
        switch (localFieldId) {
            case 0 :
                return onChangeContactButtons((se.torlenor.android.databinding.BrokerContactButtonsBinding) object, fieldId);
            case 1 :
                return onChangeViewModelContactBarVisibleLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPropertyBrokerInfoLiveData((androidx.lifecycle.LiveData<se.torlenor.android.v2.brokerprofile.model.BrokerProfileInfo>) object, fieldId);
            case 3 :
                return onChangePrimaryAgency((se.torlenor.android.databinding.BrokerProfilePrimaryAgencyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeContactButtons(se.torlenor.android.databinding.BrokerContactButtonsBinding ContactButtons, int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other field id returns false and leaves the
        // flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelContactBarVisibleLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContactBarVisibleLiveData, int fieldId) {
        // Sets 0x2. In executeBindings that matches 0x36 and 0x32 but not 0x34 or 0x30, so only
        // the contact bar's visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPropertyBrokerInfoLiveData(androidx.lifecycle.LiveData<se.torlenor.android.v2.brokerprofile.model.BrokerProfileInfo> ViewModelPropertyBrokerInfoLiveData, int fieldId) {
        // Sets 0x4, which matches 0x34: the broker image, name, agency and award are re-read,
        // while the contact bar is left as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePrimaryAgency(se.torlenor.android.databinding.BrokerProfilePrimaryAgencyBinding PrimaryAgency, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        se.torlenor.android.v2.brokerprofile.sections.info.BrokerProfileInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelPropertyBrokerInfoLiveDataValuePrimaryAgencyName = null;
        se.torlenor.android.core.network.dtos.Broker viewModelPropertyBrokerInfoLiveDataValuePropertyBrokerBroker = null;
        se.torlenor.android.domain.dtos.params.BrokerCustomization viewModelPropertyBrokerInfoLiveDataValuePrimaryAgencyBrokerCustomization = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContactBrokerViewModelContactBarVisibleLiveData = null;
        se.torlenor.android.domain.dtos.Award viewModelPropertyBrokerInfoLiveDataValuePropertyBrokerBrokerAward = null;
        java.lang.String viewModelPropertyBrokerInfoLiveDataValuePrimaryAgencyBrokerCustomizationLogoUrlCompact = null;
        androidx.lifecycle.LiveData<se.torlenor.android.v2.brokerprofile.model.BrokerProfileInfo> viewModelPropertyBrokerInfoLiveData = null;
        se.torlenor.android.v2.brokerprofile.model.BrokerProfileInfo viewModelPropertyBrokerInfoLiveDataValue = null;
        boolean viewModelContactBarVisible = false;
        java.lang.Boolean viewModelContactBarVisibleValue = null;
        java.lang.String viewModelPropertyBrokerInfoLiveDataValueProfileImageUrl = null;
        se.torlenor.android.domain.dtos.BrokerAgency viewModelPropertyBrokerInfoLiveDataValuePrimaryAgency = null;
        java.lang.String viewModelPropertyBrokerInfoLiveDataValueName = null;
        se.torlenor.android.v2.model.PropertyBroker viewModelPropertyBrokerInfoLiveDataValuePropertyBroker = null;
        se.torlenor.android.brokercontact.BrokerContactViewModelDelegate viewModelContactBrokerViewModel = null;

        // 0x36 is the union of the two read branches below, so the pass skips all view-model reads
        // when only the included-binding bits 0x1 or 0x8 are set.
        if ((dirtyFlags & 0x36L) != 0) {
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.propertyBroker
                        viewModelPropertyBrokerInfoLiveData = viewModel.getPropertyBroker();
                    }
                    // Runs even when the LiveData is null, so slot 2 follows whatever the current
                    // view model exposes, and later value changes arrive in onFieldChange as case
                    // 2.
                    updateLiveDataRegistration(2, viewModelPropertyBrokerInfoLiveData);

                    if (viewModelPropertyBrokerInfoLiveData != null) {
                        // read viewModel.propertyBroker.value
                        viewModelPropertyBrokerInfoLiveDataValue = viewModelPropertyBrokerInfoLiveData.getValue();
                    }

                    // Each step in this chain runs only if the one before is non-null; a missing
                    // link leaves every value after it null, and those nulls are then passed to
                    // the views.
                    if (viewModelPropertyBrokerInfoLiveDataValue != null) {
                        // read viewModel.propertyBroker.value.propertyBroker
                        viewModelPropertyBrokerInfoLiveDataValuePropertyBroker = viewModelPropertyBrokerInfoLiveDataValue.getPropertyBroker();
                        // read viewModel.propertyBroker.value.profileImageUrl
                        viewModelPropertyBrokerInfoLiveDataValueProfileImageUrl = viewModelPropertyBrokerInfoLiveDataValue.getProfileImageUrl();
                        // read viewModel.propertyBroker.value.primaryBrokerAgency
                        viewModelPropertyBrokerInfoLiveDataValuePrimaryAgency = viewModelPropertyBrokerInfoLiveDataValue.getPrimaryBrokerAgency();
                        // read viewModel.propertyBroker.value.name
                        viewModelPropertyBrokerInfoLiveDataValueName = viewModelPropertyBrokerInfoLiveDataValue.getName();
                    }

                    if (viewModelPropertyBrokerInfoLiveDataValuePropertyBroker != null) {
                        // read viewModel.propertyBroker.value.propertyBroker.broker
                        viewModelPropertyBrokerInfoLiveDataValuePropertyBrokerBroker = viewModelPropertyBrokerInfoLiveDataValuePropertyBroker.getBroker();
                    }
                    if (viewModelPropertyBrokerInfoLiveDataValuePrimaryAgency != null) {
                        // read viewModel.propertyBroker.value.primaryBrokerAgency.name
                        viewModelPropertyBrokerInfoLiveDataValuePrimaryAgencyName = viewModelPropertyBrokerInfoLiveDataValuePrimaryAgency.getName();
                        // read viewModel.propertyBroker.value.primaryBrokerAgency.brokerCustomization
                        viewModelPropertyBrokerInfoLiveDataValuePrimaryAgencyBrokerCustomization = viewModelPropertyBrokerInfoLiveDataValuePrimaryAgency.getBrokerCustomization();
                    }

                    if (viewModelPropertyBrokerInfoLiveDataValuePropertyBrokerBroker != null) {
                        // read viewModel.propertyBroker.value.propertyBroker.broker.award
                        viewModelPropertyBrokerInfoLiveDataValuePropertyBrokerBrokerAward = viewModelPropertyBrokerInfoLiveDataValuePropertyBrokerBroker.getAward();
                    }
                    if (viewModelPropertyBrokerInfoLiveDataValuePrimaryAgencyBrokerCustomization != null) {
                        // read viewModel.propertyBroker.value.primaryBrokerAgency.brokerCustomization.logoUrlCompact
                        viewModelPropertyBrokerInfoLiveDataValuePrimaryAgencyBrokerCustomizationLogoUrlCompact = viewModelPropertyBrokerInfoLiveDataValuePrimaryAgencyBrokerCustomization.getLogoUrlCompact();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.contactBrokerViewModel
                        viewModelContactBrokerViewModel = viewModel.getContactBrokerViewModel();
                    }
                    if (viewModelContactBrokerViewModel != null) {
                        // read viewModel.contactBrokerViewModel.contactBrokerBarVisible
                        viewModelContactBrokerViewModelContactBarVisibleLiveData = viewModelContactBrokerViewModel.getContactBrokerBarVisible();
                    }
                    // Registered before the value is read, so slot 1 reports later changes of the
                    // visibility LiveData as flag 0x2.
                    updateLiveDataRegistration(1, viewModelContactBrokerViewModelContactBarVisibleLiveData);

                    if (viewModelContactBrokerViewModelContactBarVisibleLiveData != null) {
                        // read viewModel.contactBrokerViewModel.contactBrokerBarVisible.value
                        viewModelContactBarVisibleValue = viewModelContactBrokerViewModelContactBarVisibleLiveData.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so a missing view model,
                    // delegate, LiveData or value all give false here.
                    viewModelContactBarVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContactBarVisibleValue);
            }
        }
        // Uses the same mask as the read branch, so these setters always receive freshly read
        // values and never stale nulls from a skipped read.
        if ((dirtyFlags & 0x34L) != 0) {
            se.torlenor.android.common.bindingadapters.ImageViewBindingAdaptersKt.loadBrokerImage(this.brokerImage, viewModelPropertyBrokerInfoLiveDataValueProfileImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brokerName, viewModelPropertyBrokerInfoLiveDataValueName);
            this.brokerPrimaryAgency.setAgencyLogoUrl(viewModelPropertyBrokerInfoLiveDataValuePrimaryAgencyBrokerCustomizationLogoUrlCompact);
            this.brokerPrimaryAgency.setAgencyName(viewModelPropertyBrokerInfoLiveDataValuePrimaryAgencyName);
            this.brokerAwardLayout.setAward(viewModelPropertyBrokerInfoLiveDataValuePropertyBrokerBrokerAward);
        }
        // 0x30 excludes 0x2, so a change in the bar's visibility alone does not pass the delegate
        // to the contact buttons again.
        if ((dirtyFlags & 0x30L) != 0) {
            this.contactOptionsContainer.setModel(viewModelContactBrokerViewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Example: with only 0x2 set, this is the one write in the pass, applied to the
            // included layout's root view.
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.contactOptionsContainer.getRoot(), viewModelContactBarVisible);
        }
        // Runs last, so the children bind in this same pass using the values set on them above.
        executeBindingsOn(brokerPrimaryAgency);
        executeBindingsOn(contactOptionsContainer);
        executeBindingsOn(brokerAwardLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactOptionsContainer
        flag 1 (0x2L): viewModel.contactBrokerViewModel.contactBrokerBarVisible
        flag 2 (0x4L): viewModel.propertyBroker
        flag 3 (0x8L): brokerPrimaryAgency
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
