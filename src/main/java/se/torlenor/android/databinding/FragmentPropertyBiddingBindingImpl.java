/*
 * Keeps a bidding section's views in step with a view model. Each of the four LiveData the model
 * exposes (bidding state, card body text, card icon, section visibility) is observed in its own
 * slot, and a change sets one bit in mDirtyFlags and schedules a rebind. executeBindings then
 * reads only the values whose bits, or the view model bit, are set and pushes them into the views.
 * Click listeners made in the constructor are attached on a full invalidation and route back
 * through _internalCallbackOnClick, by a numeric source id, to the current view model. Flag bits:
 * 0x1 bidding, 0x2 card body, 0x4 section visibility, 0x8 card icon, 0x10 view model, 0x20 full
 * invalidation.
 */
package se.torlenor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import se.torlenor.android.R;
import se.torlenor.android.common.bindingadapters.ImageViewBindingAdaptersKt;
import se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt;
import se.torlenor.android.common.ui.text.StringResource;
import se.torlenor.android.common.ui.text.StringResourceBindingAdapterKt;
import se.torlenor.android.domain.models.PropertyBidding;
import se.torlenor.android.generated.callback.OnClickListener;
import se.torlenor.android.v2.sections.bidding.PropertyBiddingViewModel;

public class FragmentPropertyBiddingBindingImpl extends FragmentPropertyBiddingBinding implements OnClickListener.Listener {

    /**
     * Both are null: the layout includes no other binding layouts and no view is looked up by id
     * alone, so every bound view comes from the tagged positions that mapBindings fills.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // click listeners, dispatched by source id to _internalCallbackOnClick
    @Nullable
    public final View.OnClickListener mCallback19;
    @Nullable
    public final View.OnClickListener mCallback18;
    @Nullable
    public final View.OnClickListener mCallback17;

    /**
     * Maps the inflated tree into 8 slots: index 0 is the root LinearLayout and 1 to 7 are the
     * seven views handed to the superclass. It then delegates to the array constructor.
     */
    public FragmentPropertyBiddingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentPropertyBiddingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 4, one observer slot per LiveData handled in onFieldChange. The
        // tags are cleared once mapping has used them, the root is tagged with this binding, and
        // invalidateAll schedules the first full bind.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[7]
            , (ImageView) bindings[6]
            , (TextView) bindings[5]
            );
        this.biddingCardContainer.setTag(null);
        this.brokerCardBody.setTag(null);
        this.brokerCardHeading.setTag(null);
        this.brokerCardIcon.setTag(null);
        this.informationButton.setTag(null);
        this.informationIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showBidsButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 2);
        mCallback18 = new OnClickListener(this, 3);
        mCallback17 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (95 == variableId) {
            setViewModel((PropertyBiddingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PropertyBiddingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBiddingChanged((LiveData<PropertyBidding>) object, fieldId);
            case 1 :
                return onBiddingCardBodyChanged((LiveData<StringResource>) object, fieldId);
            case 2 :
                return onSectionVisibleChanged((LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onBiddingCardIconChanged((LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole LiveData value, counts as a change: it sets bit 0x1 and returns
     * true so a rebind is requested. The three handlers below do the same with bits 0x2, 0x4 and
     * 0x8.
     */
    public final boolean onBiddingChanged(LiveData<PropertyBidding> Bidding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBiddingCardBodyChanged(LiveData<StringResource> BiddingCardBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSectionVisibleChanged(LiveData<java.lang.Boolean> SectionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBiddingCardIconChanged(LiveData<java.lang.Integer> BiddingCardIcon, int fieldId) {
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
        // Takes the dirty bits and clears them under the lock, so a change arriving mid-pass sets
        // fresh bits and triggers another pass instead of being lost. Example: only the card body
        // changed, bits 0x2. That matches 0x32 and 0x3f but not 0x31, 0x34, 0x38 or 0x20, so only
        // brokerCardBody's text is rewritten.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so a concurrent setViewModel can't swap the model partway through
        // this pass.
        PropertyBiddingViewModel viewModel = mViewModel;
        StringResource viewModelBiddingCardBodyValue = null;
        int viewModelBiddingIsVerifiedBiddingBrokerCardHeadingAndroidxCoreContentResCompatResourcesGetColorBrokerCardHeadinghemnet_g2BrokerCardHeadinghemnet_g1 = 0;
        boolean viewModelIsSectionVisibleGetValue = false;
        boolean viewModelBiddingIsVerifiedBidding = false;
        java.lang.Integer viewModelBiddingCardIconGetValue = null;
        boolean viewModelBiddingIsOngoingBidding = false;

        // 0x3f covers all six bits. Inside it, each LiveData is read only when its own bit, the
        // view model bit 0x10 or the full bit 0x20 is set.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<PropertyBidding> viewModelBidding = null;
                if (viewModel != null) {
                    viewModelBidding = viewModel.getBidding();
                }
                // Moves slot 0's observer to the current bidding LiveData, or drops it when the
                // model or the LiveData is null, so later changes reach onBiddingChanged.
                updateLiveDataRegistration(0, viewModelBidding);
                PropertyBidding biddingData = null;

                if (viewModelBidding != null) {
                    // read viewModel.bidding.data
                    biddingData = viewModelBidding.getValue();
                }

                // With no bidding data both flags stay false. The body and info views are then
                // hidden, the heading uses torlenor_g1, and the heading and show-bids button are
                // hidden.
                if (biddingData != null) {
                    // read viewModel.bidding.data.ongoingBidding
                    viewModelBiddingIsOngoingBidding = biddingData.isOngoingBidding();
                    // read viewModel.bidding.data.verifiedBidding
                    viewModelBiddingIsVerifiedBidding = biddingData.isVerifiedBidding();
                }
                if (viewModelBiddingIsVerifiedBidding) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // read viewModel.bidding.data.verifiedBidding ? @color/torlenor_g2 : @color/torlenor_g1
                viewModelBiddingIsVerifiedBiddingBrokerCardHeadingAndroidxCoreContentResCompatResourcesGetColorBrokerCardHeadinghemnet_g2BrokerCardHeadinghemnet_g1 = getColorFromResource(brokerCardHeading, viewModelBiddingIsVerifiedBidding ? R.color.torlenor_g2 : R.color.torlenor_g1);
            }

            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<StringResource> viewModelBiddingCardBody = null;
                if (viewModel != null) {
                    viewModelBiddingCardBody = viewModel.getBiddingCardBody();
                }
                // Slot 1; with a null LiveData the body value stays null and is still passed to
                // setStringResource below.
                updateLiveDataRegistration(1, viewModelBiddingCardBody);

                if (viewModelBiddingCardBody != null) {
                    // read viewModel.biddingCardBody.getValue()
                    viewModelBiddingCardBodyValue = viewModelBiddingCardBody.getValue();
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<java.lang.Boolean> viewModelIsSectionVisible = null;
                if (viewModel != null) {
                    viewModelIsSectionVisible = viewModel.isSectionVisible();
                }
                // Slot 2. The read below goes through safeUnbox, so a null model, a null LiveData
                // or a null value all give false and hide the whole section.
                updateLiveDataRegistration(2, viewModelIsSectionVisible);

                // read viewModel.isSectionVisible().getValue()
                viewModelIsSectionVisibleGetValue = safeUnbox(viewModelIsSectionVisible != null ? viewModelIsSectionVisible.getValue() : null);
            }

            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<java.lang.Integer> viewModelBiddingCardIcon = null;
                if (viewModel != null) {
                    viewModelBiddingCardIcon = viewModel.getBiddingCardIcon();
                }
                // Slot 3; with no LiveData or no value the icon stays null and is still passed to
                // setBackground.
                updateLiveDataRegistration(3, viewModelBiddingCardIcon);

                if (viewModelBiddingCardIcon != null) {
                    // read viewModel.biddingCardIcon.getValue()
                    viewModelBiddingCardIconGetValue = viewModelBiddingCardIcon.getValue();
                }
            }
        }
        // Only a full invalidation attaches the listeners. They need no data, and a view-model
        // change needs no reattachment because the callbacks read mViewModel when clicked.
        if ((dirtyFlags & 0x20L) != 0) {
            this.biddingCardContainer.setOnClickListener(mCallback17);
            this.informationButton.setOnClickListener(mCallback18);
            this.informationIcon.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            StringResourceBindingAdapterKt.setStringResource(this.brokerCardBody, viewModelBiddingCardBodyValue);
        }
        // A verified bidding shows the body and both info views and colors the heading
        // torlenor_g2; an ongoing bidding shows the heading and the show-bids button. Example:
        // ongoing but not verified shows the heading and button, hides the body and info views,
        // and uses torlenor_g1.
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindingAdaptersKt.setVisible(this.brokerCardBody, viewModelBiddingIsVerifiedBidding);
            this.brokerCardHeading.setTextColor(viewModelBiddingIsVerifiedBiddingBrokerCardHeadingAndroidxCoreContentResCompatResourcesGetColorBrokerCardHeadinghemnet_g2BrokerCardHeadinghemnet_g1);
            ViewBindingAdaptersKt.setVisible(this.brokerCardHeading, viewModelBiddingIsOngoingBidding);
            ViewBindingAdaptersKt.setVisible(this.informationButton, viewModelBiddingIsVerifiedBidding);
            ViewBindingAdaptersKt.setVisible(this.informationIcon, viewModelBiddingIsVerifiedBidding);
            ViewBindingAdaptersKt.setVisible(this.showBidsButton, viewModelBiddingIsOngoingBidding);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ImageViewBindingAdaptersKt.setBackground(this.brokerCardIcon, viewModelBiddingCardIconGetValue);
        }
        // Root visibility follows only the section flag; the bidding-driven visibilities above
        // apply to views inside it.
        if ((dirtyFlags & 0x34L) != 0) {
            ViewBindingAdaptersKt.setVisible(this.mboundView0, viewModelIsSectionVisibleGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                PropertyBiddingViewModel viewModel = mViewModel;
                if ((viewModel) != null) {
                    viewModel.showBidding();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                PropertyBiddingViewModel viewModel = mViewModel;
                if ((viewModel) != null) {
                    viewModel.onVerifiedBiddingInfoClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                PropertyBiddingViewModel viewModel = mViewModel;
                if ((viewModel) != null) {
                    viewModel.onVerifiedBiddingInfoClicked();
                }
                break;
            }
        }
    }
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
}
