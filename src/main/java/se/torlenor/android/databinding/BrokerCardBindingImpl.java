/*
 * Drives the broker card layout from five variables: a broker, its agency, a card view model, a
 * contact-buttons view model and a separator flag. Each setter sets its own bit in mDirtyFlags,
 * and two LiveData booleans set further bits through onFieldChange. executeBindings then uses
 * masks over those bits to recompute only the views that depend on the changed inputs. Two
 * included layouts are nested bindings: the contact buttons get their model and root visibility,
 * the award layout gets the broker's award, and both are run at the end of each pass. Tapping the
 * info container calls openBrokerProfile on the card view model.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import se.torlenor.android.R;
import se.torlenor.android.brokercontact.BrokerCardViewModel;
import se.torlenor.android.brokercontact.BrokerContactViewModel;
import se.torlenor.android.common.bindingadapters.ImageViewBindingAdaptersKt;
import se.torlenor.android.common.extensions.dtos.BrokerAgencyExtensionsKt;
import se.torlenor.android.common.extensions.dtos.BrokerExtensionsKt;
import se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt;
import se.torlenor.android.core.network.dtos.Broker;
import se.torlenor.android.domain.dtos.Award;
import se.torlenor.android.domain.dtos.BrokerAgency;

public class BrokerCardBindingImpl extends BrokerCardBinding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots; the root in slot 0 holds the two included layouts, which are placed into
        // slots 8 and 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"broker_contact_buttons", "broker_award_layout"},
            new int[] {8, 9},
            new int[] {R.layout.broker_contact_buttons,
                R.layout.broker_award_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The logotype frame is mapped by id into slot 10; no slot holds the barrier, so the
        // constructor passes null for it.
        sViewsWithIds.put(R.id.broker_logotype_frame, 10);
    }
    // views
    @Nullable
    public final se.torlenor.android.databinding.BrokerAwardLayoutBinding mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public BrokerCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public BrokerCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields match the three slots handled by onFieldChange; slots 1 and 2 are
        // the LiveData registrations made in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) null
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (se.torlenor.android.databinding.BrokerContactButtonsBinding) bindings[8]
            , (android.view.View) bindings[1]
            );
        this.brokerAgencyName.setTag(null);
        this.brokerCardContainer.setTag(null);
        this.brokerImage.setTag(null);
        this.brokerInfoContainer.setTag(null);
        this.brokerLogotype.setTag(null);
        this.brokerName.setTag(null);
        this.brokerProfileText.setTag(null);
        // Registers the included bindings as children of this one, so their pending state and
        // invalidation are tied to this binding.
        setContainedBinding(this.contactOptionsContainer);
        // The award layout's binding is kept only in this subclass; executeBindings feeds it the
        // broker's award.
        this.mboundView9 = (se.torlenor.android.databinding.BrokerAwardLayoutBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        this.separator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new se.torlenor.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so the next pass recomputes
                // every view; the nested bindings are invalidated as well.
                mDirtyFlags = 0x100L;
        }
        contactOptionsContainer.invalidateAll();
        mboundView9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts as pending while this binding or either nested binding has work.
        if (contactOptionsContainer.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // generated variable ids: 82 showSeparator, 12 brokerCard, 16 contactButtons, 9 broker, 10 brokerAgency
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
        this.mShowSeparator = ShowSeparator;
        synchronized(this) {
            // Example: setShowSeparator sets 0x8, which only the 0x108 tests include, so only the
            // separator visibility is rewritten.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setBrokerCard(@Nullable se.torlenor.android.brokercontact.BrokerCardViewModel BrokerCard) {
        this.mBrokerCard = BrokerCard;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setContactButtons(@Nullable se.torlenor.android.brokercontact.BrokerContactViewModel ContactButtons) {
        this.mContactButtons = ContactButtons;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setBroker(@Nullable se.torlenor.android.core.network.dtos.Broker Broker) {
        this.mBroker = Broker;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setBrokerAgency(@Nullable se.torlenor.android.domain.dtos.BrokerAgency BrokerAgency) {
        this.mBrokerAgency = BrokerAgency;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Passing the owner down lets the nested bindings observe their own LiveData with the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contactOptionsContainer.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the contact-buttons binding, and slots 1 and 2 are the two LiveData booleans.
        // Each handler sets its bit and returns true only for fieldId 0; other field ids and
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeContactOptionsContainer((se.torlenor.android.databinding.BrokerContactButtonsBinding) object, fieldId);
            case 1 :
                return onChangeBrokerCardHasBrokerProfile((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeContactButtonsContactBrokerBarVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeContactOptionsContainer(se.torlenor.android.databinding.BrokerContactButtonsBinding ContactOptionsContainer, int fieldId) {
        // No mask in executeBindings tests 0x1, so this bit alone leads only to the nested
        // executeBindingsOn calls.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBrokerCardHasBrokerProfile(androidx.lifecycle.LiveData<java.lang.Boolean> BrokerCardHasBrokerProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeContactButtonsContactBrokerBarVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ContactButtonsContactBrokerBarVisible, int fieldId) {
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
            // Taking and zeroing the bits in one locked step keeps a setter that runs during this
            // pass from being lost; it sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showSeparator = mShowSeparator;
        BrokerCardViewModel brokerCard = mBrokerCard;
        BrokerContactViewModel contactButtons = mContactButtons;
        Broker broker = mBroker;
        BrokerAgency brokerAgency = mBrokerAgency;
        boolean safeUnboxShowSeparator = false;
        boolean brokerCardHasBrokerProfile = false;
        boolean contactButtonsContactBrokerBarVisible = false;
        String brokerProfileImageUrl = null;
        String brokerBrokerName = null;
        Award brokerAward = null;
        boolean brokerNotNull = false;
        boolean brokerProfileImageUrlNotNull = false;
        String brokerAgencyAgencyName = null;
        String brokerAgencyFirmLogoUrl = null;
        boolean brokerAgencyFirmLogoUrlNotNull = false;

        // A null showSeparator unboxes to false, which hides the separator.
        if ((dirtyFlags & 0x108L) != 0) {
                // read safeUnbox(showSeparator)
                safeUnboxShowSeparator = ViewDataBinding.safeUnbox(showSeparator);
        }
        // Mask 0x112 combines the LiveData bit 0x2, the brokerCard bit 0x10 and the invalidate bit
        // 0x100.
        if ((dirtyFlags & 0x112L) != 0) {
                LiveData<Boolean> brokerCardHasBrokerProfileLiveData = null;
                if (brokerCard != null) {
                    // read brokerCard.hasBrokerProfile
                    brokerCardHasBrokerProfileLiveData = brokerCard.getHasBrokerProfile();
                }
                // Re-registering slot 1 here moves the observer to the current brokerCard's
                // LiveData; with a null brokerCard it passes null, so nothing is observed in that
                // slot.
                updateLiveDataRegistration(1, brokerCardHasBrokerProfileLiveData);
                // A missing LiveData and a null value both give false, which hides the profile
                // text and makes the info container not clickable.
                brokerCardHasBrokerProfile = ViewDataBinding.safeUnbox(brokerCardHasBrokerProfileLiveData != null ? brokerCardHasBrokerProfileLiveData.getValue() : null);
        }
        if ((dirtyFlags & 0x124L) != 0) {
                LiveData<Boolean> contactButtonsContactBrokerBarVisibleLiveData = null;
                if (contactButtons != null) {
                    // read contactButtons.contactBrokerBarVisible
                    contactButtonsContactBrokerBarVisibleLiveData = contactButtons.getContactBrokerBarVisible();
                }
                // Same registration swap for slot 2, keyed to the current contactButtons.
                updateLiveDataRegistration(2, contactButtonsContactBrokerBarVisibleLiveData);
                contactButtonsContactBrokerBarVisible = ViewDataBinding.safeUnbox(contactButtonsContactBrokerBarVisibleLiveData != null ? contactButtonsContactBrokerBarVisibleLiveData.getValue() : null);
        }
        // Example: a null broker leaves the name and award null and brokerNotNull false, which
        // hides the whole card container; profileImageUrl is still called with null.
        if ((dirtyFlags & 0x140L) != 0) {
                if (broker != null) {
                    // read broker.name
                    brokerBrokerName = broker.getName();
                    // read broker.award
                    brokerAward = broker.getAward();
                }
                // read broker != null
                brokerNotNull = (broker) != (null);
                brokerProfileImageUrl = BrokerExtensionsKt.profileImageUrl(broker);
                // The image view is shown only when that URL is non-null.
                brokerProfileImageUrlNotNull = (brokerProfileImageUrl) != (null);
        }
        if ((dirtyFlags & 0x180L) != 0) {
                // read brokerAgency.name
                brokerAgencyAgencyName = brokerAgency != null ? brokerAgency.getName() : null;
                // The logo URL comes from the agency extension even when brokerAgency is null; the
                // logotype is shown only for a non-null URL.
                brokerAgencyFirmLogoUrl = BrokerAgencyExtensionsKt.getFirmLogoUrl(brokerAgency);
                brokerAgencyFirmLogoUrlNotNull = (brokerAgencyFirmLogoUrl) != (null);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setText(this.brokerAgencyName, brokerAgencyAgencyName);
            ImageViewBindingAdaptersKt.loadLogo(this.brokerLogotype, brokerAgencyFirmLogoUrl);
            ViewBindingAdaptersKt.setVisible(this.brokerLogotype, brokerAgencyFirmLogoUrlNotNull);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            ViewBindingAdaptersKt.setVisible(this.brokerCardContainer, brokerNotNull);
            ImageViewBindingAdaptersKt.loadCircularImage(this.brokerImage, brokerProfileImageUrl);
            ViewBindingAdaptersKt.setVisible(this.brokerImage, brokerProfileImageUrlNotNull);
            TextViewBindingAdapter.setText(this.brokerName, brokerBrokerName);
            // Only sets the child's variable; the child applies it in executeBindingsOn at the end
            // of this pass.
            this.mboundView9.setAward(brokerAward);
        }
        if ((dirtyFlags & 0x112L) != 0) {
            // The same flag also decides whether the container is clickable, so with no broker
            // profile a tap does nothing.
            ViewBindingAdapter.setOnClick(this.brokerInfoContainer, mCallback1, brokerCardHasBrokerProfile);
            ViewBindingAdaptersKt.setVisible(this.brokerProfileText, brokerCardHasBrokerProfile);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // Mask 0x120 leaves out the bar-visible bit 0x4, so a change of that LiveData alone
            // does not reassign the model.
            this.contactOptionsContainer.setModel(contactButtons);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            // Shows or hides the included layout's root, not a view of this layout.
            ViewBindingAdaptersKt.setVisible(this.contactOptionsContainer.getRoot(), contactButtonsContactBrokerBarVisible);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            ViewBindingAdaptersKt.setVisible(this.separator, safeUnboxShowSeparator);
        }
        // Runs the nested bindings after their inputs are set above, so they update in the same
        // pass.
        executeBindingsOn(contactOptionsContainer);
        executeBindingsOn(mboundView9);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
            // Reads the current brokerCard at click time; sourceId is not checked because this
            // binding has one callback. With no brokerCard set, the tap does nothing.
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
        flag 8 (0x100L): null
    flag mapping end*/
}
