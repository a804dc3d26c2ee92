/*
 * Binds a broker card layout to five inputs (a separator flag, a card view model, a contact view
 * model, a broker and a broker agency) and drives two included layouts, contact buttons and award,
 * from them. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * LiveData changes come through onFieldChange, which sets their own bits. executeBindings takes
 * and clears the bits, recomputes only the values whose mask matches, writes them into the views
 * and then runs the contained bindings. A tap on the info container goes through mCallback7 to
 * _internalCallbackOnClick, which asks the card model to open the broker profile.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;

public class BrokerCardBindingW480dpImpl extends BrokerCardBinding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in all. Slots 0 to 7 hold bound views, 8 and 9 the included contact-buttons
        // and award bindings, and 10 and 11 the views found by id. The count must match the 12
        // passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"broker_contact_buttons", "broker_award_layout"},
            new int[] {8, 9},
            new int[] {R.layout.broker_contact_buttons, R.layout.broker_award_layout});
        // Views located by resource id rather than by tag: the barrier goes to slot 10 and the
        // logotype frame to slot 11. The constructor hands both to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 10);
        sViewsWithIds.put(R.id.broker_logotype_frame, 11);
    }
    /**
     * Award binding taken from slot 9 and kept in this class. executeBindings feeds it the
     * broker's award.
     */
    @Nullable
    public final se.torlenor.android.databinding.BrokerAwardLayoutBinding mboundView01;
    /**
     * The only click listener here. It is created with source id 1 and routes taps to
     * _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    /**
     * Inflation entry point: maps the root's view tree into the twelve-slot array, then delegates
     * to the array constructor.
     */
    public BrokerCardBindingW480dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public BrokerCardBindingW480dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields and matches cases 0 to 2 in
        // onFieldChange. Each cast picks a slot laid out by sIncludes and sViewsWithIds.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (se.torlenor.android.databinding.BrokerContactButtonsBinding) bindings[8]
            , (android.view.View) bindings[1]
            );
        // Each bound view is now held in a field, so its tag is cleared.
        this.brokerAgencyName.setTag(null);
        this.brokerCardContainer.setTag(null);
        this.brokerImage.setTag(null);
        this.brokerInfoContainer.setTag(null);
        this.brokerLogotype.setTag(null);
        this.brokerName.setTag(null);
        this.brokerProfileText.setTag(null);
        // Registers the included bindings as contained in this one, which lets lifecycle and
        // rebind work reach them.
        setContainedBinding(this.contactOptionsContainer);
        this.mboundView01 = (se.torlenor.android.databinding.BrokerAwardLayoutBinding) bindings[9];
        setContainedBinding(this.mboundView01);
        this.separator.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback7 = new se.torlenor.android.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view. It must follow the
        // creation of mCallback7, because that first pass installs the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only the all-bindings bit 0x100 is set. Every mask in executeBindings includes 0x100, so
        // every section runs on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The children are invalidated before the rebind request so their own next pass also
        // refreshes everything.
        contactOptionsContainer.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first, then each contained binding, so a
            // pending change in either included layout also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contactOptionsContainer.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id below is the same id its setter reports through notifyPropertyChanged. An
        // unlisted id returns false and changes nothing; a value of the wrong type fails at the
        // cast.
        boolean variableSet = true;
        if (82 == variableId) {
            setShowSeparator((java.lang.Boolean) variable);
        }
        else if (12 == variableId) {
            setBrokerCard((se.torlenor.android.brokercontact.BrokerCardViewModel) variable);
        }
        else if (16 == variableId) {
            setContactButtons((se.torlenor.android.brokercontact.BrokerContactViewModel) variable);
        }
        else if (9 == variableId) {
            setBroker((se.torlenor.android.core.network.dtos.Broker) variable);
        }
        else if (10 == variableId) {
            setBrokerAgency((se.torlenor.android.domain.dtos.BrokerAgency) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowSeparator(@Nullable java.lang.Boolean ShowSeparator) {
        // Example: setShowSeparator(true) sets bit 0x8. Only the 0x108 masks match it, so the next
        // pass recomputes and applies just the separator's visibility.
        this.mShowSeparator = ShowSeparator;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setBrokerCard(@Nullable se.torlenor.android.brokercontact.BrokerCardViewModel BrokerCard) {
        // Bit 0x10 falls in mask 0x112. That mask re-reads hasBrokerProfile from the new model and
        // moves the LiveData observation to it.
        this.mBrokerCard = BrokerCard;
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setContactButtons(@Nullable se.torlenor.android.brokercontact.BrokerContactViewModel ContactButtons) {
        // Bit 0x20 falls in two masks: 0x120, which passes the model to the contact buttons, and
        // 0x124, which re-reads the model's bar-visible LiveData.
        this.mContactButtons = ContactButtons;
        synchronized(this) {
                mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setBroker(@Nullable se.torlenor.android.core.network.dtos.Broker Broker) {
        // Bit 0x40 matches only mask 0x140. Name, award, profile image and card visibility are
        // refreshed while the agency views stay untouched.
        this.mBroker = Broker;
        synchronized(this) {
                mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setBrokerAgency(@Nullable se.torlenor.android.domain.dtos.BrokerAgency BrokerAgency) {
        // Bit 0x80 matches only mask 0x180, which refreshes the agency name, the logo and the
        // logo's visibility.
        this.mBrokerAgency = BrokerAgency;
        synchronized(this) {
                mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both contained bindings so their LiveData observations follow
        // the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        contactOptionsContainer.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Handles local field 0. A change with field id 0 sets bit 0x1, and returning true makes a
     * rebind pending. No mask in executeBindings tests 0x1, so that pass only re-runs the
     * contained bindings at its end.
     */
    public final boolean onChangeContactOptionsContainer(se.torlenor.android.databinding.BrokerContactButtonsBinding ContactOptionsContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1 is the hasBrokerProfile LiveData registered in executeBindings. A value change
     * sets 0x2, which mask 0x112 picks up.
     */
    public final boolean onChangeHasBrokerProfile(androidx.lifecycle.LiveData<java.lang.Boolean> HasBrokerProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 is the contactBrokerBarVisible LiveData. A change sets 0x4, which mask 0x124
     * picks up.
     */
    public final boolean onChangeContactBarVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ContactBarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 and 2 are the indices passed to updateLiveDataRegistration. Any id not listed
        // returns false, so no rebind is requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeContactOptionsContainer((se.torlenor.android.databinding.BrokerContactButtonsBinding) object, fieldId);
            case 1 :
                return onChangeHasBrokerProfile((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeContactBarVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. Changes that arrive while views are
        // being written then set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showSeparator = mShowSeparator;
        // These defaults make a missing model or a null LiveData value end up as false or null,
        // which every later step accepts.
        java.lang.Boolean brokerProfileTextHasBrokerProfileGetValue = false;
        boolean showSeparatorSafeUnboxShowSeparator = false;
        boolean brokerProfileTextHasBrokerProfileGetValueSetOnClickBrokerCardOpenBrokerProfileHasBrokerProfileGetValueMboundView01Root = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> hasBrokerProfileGetValue = null;
        se.torlenor.android.core.network.dtos.Broker broker = mBroker;
        java.lang.Boolean contactBarVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> contactBarVisibleGetValue1 = null;
        java.lang.String brokerName = null;
        boolean contactOptionsContainerRoot = false;
        java.lang.String brokerAgencyName = null;
        boolean brokerLogotypeFirmLogoUrlIsSet = false;
        boolean brokerImageProfileImageUrlIsSet = false;
        boolean brokerCardContainerBrokerIsSet = false;
        se.torlenor.android.domain.dtos.BrokerAgency brokerAgency = mBrokerAgency;
        se.torlenor.android.brokercontact.BrokerContactViewModel contactButtons = mContactButtons;
        java.lang.String brokerLogotypeFirmLogoUrl = null;
        se.torlenor.android.brokercontact.BrokerCardViewModel brokerCard = mBrokerCard;
        se.torlenor.android.domain.dtos.Award brokerGetAward = null;
        java.lang.String firmLogoUrl = null;
        java.lang.String brokerImageProfileImageUrl = null;
        java.lang.String brokerAgencyGetName = null;

        // Mask 0x140 is broker (0x40) or all bindings (0x100). A null broker leaves name and award
        // null and the card flag false. profileImageUrl still receives the null broker, and its
        // result alone decides whether the image shows.
        if ((dirtyFlags & 0x140L) != 0) {

                if (broker != null) {
                    // read broker.name
                    brokerName = broker.getName();
                    // read broker.award
                    brokerGetAward = broker.getAward();
                }


                // read broker != null
                brokerCardContainerBrokerIsSet = (broker) != (null);
                // read BrokerExtensions.profileImageUrl(broker)
                brokerImageProfileImageUrl = se.torlenor.android.common.extensions.dtos.BrokerExtensionsKt.profileImageUrl(broker);

                // read BrokerExtensions.profileImageUrl(broker) != null
                brokerImageProfileImageUrlIsSet = (brokerImageProfileImageUrl) != (null);
        }
        // Mask 0x180 is brokerAgency or all bindings. getFirmLogoUrl is called even for a null
        // agency, and the logo is shown only when it returns non-null.
        if ((dirtyFlags & 0x180L) != 0) {

                if (brokerAgency != null) {
                    // read brokerAgency.name
                    brokerAgencyGetName = brokerAgency.getName();
                }


                // read BrokerAgencyExtensions.getFirmLogoUrl(brokerAgency)
                firmLogoUrl = se.torlenor.android.common.extensions.dtos.BrokerAgencyExtensionsKt.getFirmLogoUrl(brokerAgency);

                // read BrokerAgencyExtensions.getFirmLogoUrl(brokerAgency) != null
                brokerLogotypeFirmLogoUrlIsSet = (firmLogoUrl) != (null);

                // read brokerAgency.name
                brokerAgencyName = brokerAgencyGetName;
                // read BrokerAgencyExtensions.getFirmLogoUrl(brokerAgency)
                brokerLogotypeFirmLogoUrl = firmLogoUrl;
        }
        // Mask 0x112 matches all bindings, a new brokerCard, or a value change in its
        // hasBrokerProfile LiveData.
        if ((dirtyFlags & 0x112L) != 0) {

                if (brokerCard != null) {
                    // read brokerCard.hasBrokerProfile
                    hasBrokerProfileGetValue = brokerCard.getHasBrokerProfile();
                }
                // Slot 1's observation is replaced by the current LiveData, or dropped when it is
                // null. Later value changes then arrive through onChangeHasBrokerProfile.
                updateLiveDataRegistration(1, hasBrokerProfileGetValue);


                // Example: with no card, or a LiveData holding null, the value stays false or
                // null. safeUnbox then gives false, so the info container is not clickable and the
                // profile text is hidden.
                if (hasBrokerProfileGetValue != null) {
                    // read hasBrokerProfile.getValue()
                    brokerProfileTextHasBrokerProfileGetValue = hasBrokerProfileGetValue.getValue();
                }


                // read safeUnbox(hasBrokerProfile.getValue())
                brokerProfileTextHasBrokerProfileGetValueSetOnClickBrokerCardOpenBrokerProfileHasBrokerProfileGetValueMboundView01Root = androidx.databinding.ViewDataBinding.safeUnbox(brokerProfileTextHasBrokerProfileGetValue);
        }
        // Mask 0x124 matches all bindings, a new contactButtons, or its bar-visible LiveData.
        // Registration slot 2 follows the same pattern as slot 1.
        if ((dirtyFlags & 0x124L) != 0) {

                if (contactButtons != null) {
                    // read contactButtons.contactBrokerBarVisible
                    contactBarVisibleGetValue1 = contactButtons.getContactBrokerBarVisible();
                }
                updateLiveDataRegistration(2, contactBarVisibleGetValue1);


                if (contactBarVisibleGetValue1 != null) {
                    // read contactBarVisible.getValue()
                    contactBarVisibleGetValue = contactBarVisibleGetValue1.getValue();
                }


                // read safeUnbox(contactBarVisible.getValue())
                contactOptionsContainerRoot = androidx.databinding.ViewDataBinding.safeUnbox(contactBarVisibleGetValue);
        }
        // Mask 0x108. safeUnbox turns a null separator flag into false.
        if ((dirtyFlags & 0x108L) != 0) {



                // read safeUnbox(showSeparator)
                showSeparatorSafeUnboxShowSeparator = androidx.databinding.ViewDataBinding.safeUnbox(showSeparator);
        }

        // The apply phase repeats the compute masks, so each view is written only when its inputs
        // changed or on a full refresh.
        if ((dirtyFlags & 0x140L) != 0) {

            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.brokerCardContainer, brokerCardContainerBrokerIsSet);
            se.torlenor.android.common.bindingadapters.ImageViewBindingAdaptersKt.loadCircularImage(this.brokerImage, brokerImageProfileImageUrl);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.brokerImage, brokerImageProfileImageUrlIsSet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brokerName, brokerName);
            // The award goes to the included award binding and reaches its views when that binding
            // executes at the end of this pass.
            this.mboundView01.setAward(brokerGetAward);
        }
        // The model is handed over only when it changes or on a full refresh. Changes inside the
        // model are observed by the buttons' own binding.
        if ((dirtyFlags & 0x120L) != 0) {

            this.contactOptionsContainer.setModel(contactButtons);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brokerAgencyName, brokerAgencyName);
            se.torlenor.android.common.bindingadapters.ImageViewBindingAdaptersKt.loadLogo(this.brokerLogotype, brokerLogotypeFirmLogoUrl);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.brokerLogotype, brokerLogotypeFirmLogoUrlIsSet);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            // One boolean sets both the clickable state of the info container and the profile
            // text's visibility. The text therefore appears only when the container reacts to
            // taps.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.brokerInfoContainer, mCallback7, brokerProfileTextHasBrokerProfileGetValueSetOnClickBrokerCardOpenBrokerProfileHasBrokerProfileGetValueMboundView01Root);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.brokerProfileText, brokerProfileTextHasBrokerProfileGetValueSetOnClickBrokerCardOpenBrokerProfileHasBrokerProfileGetValueMboundView01Root);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            // Visibility is applied to the included layout's root view, not to a view in this
            // layout.
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.contactOptionsContainer.getRoot(), contactOptionsContainerRoot);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.separator, showSeparatorSafeUnboxShowSeparator);
        }
        // The contained bindings run last, after receiving their model and award above, so they
        // see this pass's values.
        executeBindingsOn(contactOptionsContainer);
        executeBindingsOn(mboundView01);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because mCallback7 is this binding's only callback. The model is
        // read at tap time, and a null model means a tap does nothing.
        se.torlenor.android.brokercontact.BrokerCardViewModel brokerCard = mBrokerCard;
        // brokerCard != null
        boolean brokerCardJavaLangObjectNull = false;



        brokerCardJavaLangObjectNull = (brokerCard) != (null);
        if (brokerCardJavaLangObjectNull) {




            brokerCard.openBrokerProfile();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactOptionsContainer
        flag 1 (0x2L): brokerCard.hasBrokerProfile
        flag 2 (0x4L): contactButtons.contactBrokerBarVisible
        flag 3 (0x8L): showSeparator
        flag 4 (0x10L): brokerCard
        flag 5 (0x20L): contactButtons
        flag 6 (0x40L): broker
        flag 7 (0x80L): brokerAgency
        flag 8 (0x100L): all bindings
    flag mapping end*/
}
