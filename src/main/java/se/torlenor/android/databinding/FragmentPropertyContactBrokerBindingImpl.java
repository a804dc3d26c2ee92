/*
 * Binds a contact-broker section to its view model. The model's property-broker LiveData decides
 * whether the included broker card shows, which broker and agency it displays, whether its
 * separator appears, and whether the "want to know more" text is visible. The included card
 * binding is a child of this one: invalidation, pending-binding checks and the lifecycle owner are
 * passed down to it, and each pass ends by running the card's own bindings. Bits in mDirtyFlags:
 * 0x1 property broker, 0x2 card binding, 0x4 view model, 0x8 full invalidation.
 */
package se.torlenor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import se.torlenor.android.R;
import se.torlenor.android.brokercontact.BrokerContactViewModelDelegate;
import se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt;
import se.torlenor.android.core.network.dtos.Broker;
import se.torlenor.android.domain.dtos.BrokerAgency;
import se.torlenor.android.v2.model.PropertyBroker;
import se.torlenor.android.v2.sections.broker.PropertyContactBrokerViewModel;

public class FragmentPropertyContactBrokerBindingImpl extends FragmentPropertyContactBrokerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots. The root at index 0 includes one broker_card layout whose binding
        // lands in slot 2, which the array constructor casts to BrokerCardBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"broker_card"},
            new int[] {2},
            new int[] {R.layout.broker_card});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentPropertyContactBrokerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentPropertyContactBrokerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 observes the property-broker LiveData and slot 1 the
        // included card binding, matching onFieldChange.
        super(bindingComponent, root, 2
            , (BrokerCardBinding) bindings[2]
            , (TextView) bindings[1]
            );
        // Makes this binding the card's container, so rebind requests from the card go through
        // this binding.
        setContainedBinding(this.brokerCardView);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wantToKnowMoreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x8 is in both masks of executeBindings, so every card variable is pushed again. The
        // card is invalidated too, since its own dirty state is kept apart.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        brokerCardView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending while only the card has unfinished bindings.
        if (brokerCardView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 95, the id setViewModel announces, is accepted; other ids return false.
        if (95 == variableId) {
            setViewModel((PropertyContactBrokerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PropertyContactBrokerViewModel ViewModel) {
        // Bit 0x4 matches both masks, so a new model rereads the broker LiveData and resets the
        // card's model and contact-button variables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to the card so its own LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.brokerCardView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPropertyBrokerChanged((LiveData<PropertyBroker>) object, fieldId);
            case 1 :
                return onBrokerCardChanged((BrokerCardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole LiveData value as changed: it sets 0x1 and returns true to
     * request a rebind. onBrokerCardChanged does the same with 0x2 for the card.
     */
    public final boolean onPropertyBrokerChanged(LiveData<PropertyBroker> PropertyBroker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBrokerCardChanged(BrokerCardBinding BrokerCard, int fieldId) {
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
        // Clears the dirty bits under the lock before reading, so changes during the pass schedule
        // another one. Example: with sold true and a broker present, the card shows, the separator
        // is hidden and the "want to know more" text shows. With sold null it unboxes to false, so
        // the separator shows and the text is hidden.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<PropertyBroker> viewModelPropertyBroker = null;
        BrokerAgency propertyBrokerBrokerAgency = null;
        Broker propertyBrokerBroker = null;
        boolean propertyBrokerSold = false;
        BrokerContactViewModelDelegate viewModelGetBrokerContactViewModel = null;
        PropertyBroker propertyBroker = null;
        java.lang.Boolean propertyBrokerSoldBoxed = null;
        boolean showSeparator = false;
        boolean brokerCardVisible = false;
        PropertyContactBrokerViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPropertyBroker()
                    viewModelPropertyBroker = viewModel.getPropertyBroker();
                }
            // Moves slot 0's observer to the current LiveData. A null model unregisters it and
            // leaves every derived value at its null or false default.
            updateLiveDataRegistration(0, viewModelPropertyBroker);


            if (viewModelPropertyBroker != null) {
                // read viewModel.getPropertyBroker().getValue()
                propertyBroker = viewModelPropertyBroker.getValue();
            }


            if (propertyBroker != null) {
                // read viewModel.getPropertyBroker().getValue().getBrokerAgency()
                propertyBrokerBrokerAgency = propertyBroker.getBrokerAgency();
                // read viewModel.getPropertyBroker().getValue().getSold()
                propertyBrokerSoldBoxed = propertyBroker.isSold();
                // read viewModel.getPropertyBroker().getValue().getBroker()
                propertyBrokerBroker = propertyBroker.getBroker();
            }


            // read viewModel.getPropertyBroker().getValue().getSold().booleanValue()
            propertyBrokerSold = ViewDataBinding.safeUnbox(propertyBrokerSoldBoxed);
            // the broker card is only shown when there is a broker
            brokerCardVisible = propertyBrokerBroker != null;

            if(propertyBrokerSold) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }

            // read !viewModel.getPropertyBroker().getValue().getSold().booleanValue()
            showSeparator = !propertyBrokerSold;

            // The contact-buttons delegate comes from the model itself, not from LiveData, so it
            // is read only on a model change or a full invalidation.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelGetBrokerContactViewModel = viewModel.getBrokerContactViewModel();
                }
            }
        }
        // Sets the card's broker, agency and separator variables; they take effect when the card
        // binds at the end of this method.
        if ((dirtyFlags & 0xdL) != 0) {

            this.brokerCardView.setBroker(propertyBrokerBroker);

            this.brokerCardView.setBrokerAgency(propertyBrokerBrokerAgency);

            this.brokerCardView.setShowSeparator(showSeparator);

            ViewBindingAdaptersKt.setVisible(this.brokerCardView.getRoot(), brokerCardVisible);
            ViewBindingAdaptersKt.setVisible(this.wantToKnowMoreText, propertyBrokerSold);
        }
        // The model itself becomes the card's brokerCard variable.
        if ((dirtyFlags & 0xcL) != 0) {

                    this.brokerCardView.setBrokerCard(viewModel);

                    this.brokerCardView.setContactButtons(viewModelGetBrokerContactViewModel);
        }
        // Runs the card's pending bindings now, inside this pass, so its views show the values
        // just set.
        executeBindingsOn(brokerCardView);
    }
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
}
