/*
 * Connects a BankImageGalleryViewModel to a gallery layout of bank logo, bank text, error view and
 * three buttons. Changes are tracked as bits in mDirtyFlags: setViewModel sets 0x80, each observed
 * LiveData sets one of bits 0x1 to 0x40 through onFieldChange, and invalidateAll sets 0x100.
 * executeBindings takes a snapshot of the mask and clears it. It then re-reads and re-registers
 * only the LiveData groups whose bits are set, and passes the values to binding adapters. Clicks
 * on the three buttons all go to _internalCallbackOnClick, which uses the listener's source id to
 * pick the view model method to call.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;

public class BankCalculatorImageGalleryBindingW480dpImpl extends BankCalculatorImageGalleryBinding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // error_text is found by its resource id and stored at slot 7, which is why the
        // constructor casts bindings[7] to TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.error_text, 7);
    }
    /**
     * Root layout at slot 0; executeBindings sets its background from the current bank's default
     * color.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Listener with source id 2, attached to bankContact; a click calls bankContactClicked on the
     * current view model.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Listener with source id 3, attached to retryButton; a click calls retry on the current view
     * model.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Listener with source id 1, attached to bankCalculator; a click calls bankCalculatorClicked
     * on the current view model.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the view tree into an array of 8 slots, indices 0 to 7, matching the
     * highest index cast below.
     */
    public BankCalculatorImageGalleryBindingW480dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public BankCalculatorImageGalleryBindingW480dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observer slots, the LiveData ids 0 to 6 passed to
        // updateLiveDataRegistration. Observing another LiveData would need this count raised.
        super(bindingComponent, root, 7
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            );
        // Clears the tag that marked each bound view for lookup in mapBindings, so the views' tags
        // are free again.
        this.bankCalculator.setTag(null);
        this.bankContact.setTag(null);
        this.bankLogo.setTag(null);
        this.bankText.setTag(null);
        this.errorView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.retryButton.setTag(null);
        // Attaches this binding to the root view, so the view can be mapped back to it.
        setRootTag(root);
        // The listeners are built before invalidateAll, so they already exist when the first pass
        // attaches them under bit 0x100.
        mCallback2 = new se.torlenor.android.generated.callback.OnClickListener(this, 2);
        mCallback3 = new se.torlenor.android.generated.callback.OnClickListener(this, 3);
        mCallback1 = new se.torlenor.android.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mask with 0x100 and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Assigns 0x100 rather than OR-ing it in. Every mask tested in executeBindings includes 0x100,
     * so this one bit forces every branch, including the listener setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; this layout has no child bindings to check.
     */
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
            setViewModel((se.torlenor.android.bank.imagegallery.BankImageGalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.bank.imagegallery.BankImageGalleryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRunningCost((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeCurrentBank((androidx.lifecycle.LiveData<se.torlenor.android.core.network.dtos.Bank>) object, fieldId);
            case 2 :
                return onChangeYearlyArrendeFee((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
            case 3 :
                return onChangeFee((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
            case 4 :
                return onChangePrice((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeYearlyLeaseholdFee((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
            case 6 :
                return onChangeEvents((androidx.lifecycle.MutableLiveData<se.torlenor.android.bank.imagegallery.BankImageGalleryViewModel.Event>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 signals a whole-value change. It sets bit 0x1; any other fieldId is ignored.
     */
    public final boolean onChangeRunningCost(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRunningCost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, one of the few bits that also reloads the logo and background (mask 0x182),
     * besides the bank text.
     */
    public final boolean onChangeCurrentBank(androidx.lifecycle.LiveData<se.torlenor.android.core.network.dtos.Bank> ViewModelCurrentBank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4; only the bank text branch reacts.
     */
    public final boolean onChangeYearlyArrendeFee(androidx.lifecycle.LiveData<java.lang.Double> ViewModelYearlyArrendeFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8; only the bank text branch reacts.
     */
    public final boolean onChangeFee(androidx.lifecycle.LiveData<java.lang.Double> ViewModelFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10; only the bank text branch reacts.
     */
    public final boolean onChangePrice(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20; only the bank text branch reacts.
     */
    public final boolean onChangeYearlyLeaseholdFee(androidx.lifecycle.LiveData<java.lang.Double> ViewModelYearlyLeaseholdFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40, which is outside 0x1bf, so an events change alone re-evaluates only the error
     * visibility.
     */
    public final boolean onChangeEvents(androidx.lifecycle.MutableLiveData<se.torlenor.android.bank.imagegallery.BankImageGalleryViewModel.Event> ViewModelEvents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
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
        se.torlenor.android.bank.imagegallery.BankImageGalleryViewModel viewModel = mViewModel;
        java.lang.Double viewModelYearlyArrendeFeeGetValue = null;
        java.lang.Double viewModelYearlyLeaseholdFeeGetValue = null;
        java.lang.Double viewModelFeeGetValue = null;
        java.lang.Integer viewModelRunningCostGetValue = null;
        androidx.lifecycle.MutableLiveData<se.torlenor.android.bank.imagegallery.BankImageGalleryViewModel.Event> viewModelEvents = null;
        se.torlenor.android.bank.imagegallery.BankImageGalleryViewModel.Event viewModelEventsGetValue = null;
        java.lang.Integer viewModelPriceGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Double> viewModelYearlyLeaseholdFee = null;
        boolean viewModelEventsGetValueIsError = false;
        androidx.lifecycle.LiveData<se.torlenor.android.core.network.dtos.Bank> viewModelCurrentBank = null;
        se.torlenor.android.core.network.dtos.Bank viewModelCurrentBankGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRunningCost = null;
        androidx.lifecycle.LiveData<java.lang.Double> viewModelFee = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPrice = null;
        androidx.lifecycle.LiveData<java.lang.Double> viewModelYearlyArrendeFee = null;
        int viewModelCurrentBankDefaultColor = 0;
        java.lang.String viewModelCurrentBankLogoUrl = null;
        int safeUnboxViewModelRunningCost = 0;
        double safeUnboxViewModelYearlyArrendeFee = 0.0;
        double safeUnboxViewModelFee = 0.0;
        int safeUnboxViewModelPrice = 0;
        double safeUnboxViewModelYearlyLeaseholdFee = 0.0;

        // 0x1ff covers all nine flags, so this is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x1bf covers bits 0 to 5, the view model bit and the full-invalidation bit. All six
            // values are re-read together, even when one changed, because setBankText needs all of
            // them. For example, a price change gives dirty 0x10: this block runs, but the 0x1c0
            // events block does not.
            if ((dirtyFlags & 0x1bfL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.runningCost
                        viewModelRunningCost = viewModel.getRunningCost();
                        // read viewModel.currentBank
                        viewModelCurrentBank = viewModel.getCurrentBank();
                        // read viewModel.yearlyArrendeFee
                        viewModelYearlyArrendeFee = viewModel.getYearlyArrendeFee();
                        // read viewModel.fee
                        viewModelFee = viewModel.getFee();
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                        // read viewModel.yearlyLeaseholdFee
                        viewModelYearlyLeaseholdFee = viewModel.getYearlyLeaseholdFee();
                    }
                    // Each pass points the observer slots at the model's current LiveData objects,
                    // so LiveData from a replaced model stops reporting. Passing null unregisters
                    // a slot.
                    updateLiveDataRegistration(0, viewModelRunningCost);
                    updateLiveDataRegistration(1, viewModelCurrentBank);
                    updateLiveDataRegistration(2, viewModelYearlyArrendeFee);
                    updateLiveDataRegistration(3, viewModelFee);
                    updateLiveDataRegistration(4, viewModelPrice);
                    updateLiveDataRegistration(5, viewModelYearlyLeaseholdFee);


                    if (viewModelRunningCost != null) {
                        // read viewModel.runningCost.getValue()
                        viewModelRunningCostGetValue = viewModelRunningCost.getValue();
                    }
                    if (viewModelCurrentBank != null) {
                        // read viewModel.currentBank.getValue()
                        viewModelCurrentBankGetValue = viewModelCurrentBank.getValue();
                    }
                    if (viewModelYearlyArrendeFee != null) {
                        // read viewModel.yearlyArrendeFee.getValue()
                        viewModelYearlyArrendeFeeGetValue = viewModelYearlyArrendeFee.getValue();
                    }
                    if (viewModelFee != null) {
                        // read viewModel.fee.getValue()
                        viewModelFeeGetValue = viewModelFee.getValue();
                    }
                    if (viewModelPrice != null) {
                        // read viewModel.price.getValue()
                        viewModelPriceGetValue = viewModelPrice.getValue();
                    }
                    if (viewModelYearlyLeaseholdFee != null) {
                        // read viewModel.yearlyLeaseholdFee.getValue()
                        viewModelYearlyLeaseholdFeeGetValue = viewModelYearlyLeaseholdFee.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.runningCost.getValue())
                    safeUnboxViewModelRunningCost = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRunningCostGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.yearlyArrendeFee.getValue())
                    safeUnboxViewModelYearlyArrendeFee = androidx.databinding.ViewDataBinding.safeUnbox(viewModelYearlyArrendeFeeGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fee.getValue())
                    safeUnboxViewModelFee = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFeeGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.price.getValue())
                    safeUnboxViewModelPrice = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPriceGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.yearlyLeaseholdFee.getValue())
                    safeUnboxViewModelYearlyLeaseholdFee = androidx.databinding.ViewDataBinding.safeUnbox(viewModelYearlyLeaseholdFeeGetValue);

                    // 0x182 covers currentBank, the view model and full invalidation. With a null
                    // bank value, the color stays 0 and the logo URL stays null. The remaining
                    // null values reach setBankText as 0 or 0.0 through safeUnbox.
                    if ((dirtyFlags & 0x182L) != 0 && viewModelCurrentBankGetValue != null) {
                        // read viewModel.currentBank.getValue().getDefaultColor()
                        viewModelCurrentBankDefaultColor = viewModelCurrentBankGetValue.getDefaultColor();
                        // read viewModel.currentBank.getValue().getLogoUrl()
                        viewModelCurrentBankLogoUrl = viewModelCurrentBankGetValue.getLogoUrl();
                    }
                }
                // 0x1c0 covers events, the view model and full invalidation. The error flag is
                // true only when the current event is the Error.INSTANCE object itself; a null or
                // any other event gives false.
                if ((dirtyFlags & 0x1c0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.events
                            viewModelEvents = viewModel.getEvents();
                        }
                        updateLiveDataRegistration(6, viewModelEvents);

                        if (viewModelEvents != null) {
                            // read viewModel.events.getValue()
                            viewModelEventsGetValue = viewModelEvents.getValue();
                        }
                    // read viewModel.events.getValue() is viewModel.Event.Error
                    viewModelEventsGetValueIsError = viewModelEventsGetValue == se.torlenor.android.bank.imagegallery.BankImageGalleryViewModel.Event.Error.INSTANCE;
                }
            }
        // Listeners are attached only on full invalidation, not on every data change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.bankCalculator.setOnClickListener(mCallback1);
            this.bankContact.setOnClickListener(mCallback2);
            this.retryButton.setOnClickListener(mCallback3);
        }
        // With no bank value, loadBankLogo receives null and the background becomes a drawable of
        // color 0.
        if ((dirtyFlags & 0x182L) != 0) {

            se.torlenor.android.common.bindingadapters.ImageViewBindingAdaptersKt.loadBankLogo(this.bankLogo, viewModelCurrentBankLogoUrl);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelCurrentBankDefaultColor));
        }
        // Example: a price LiveData holding null reaches setBankText as 0.
        if ((dirtyFlags & 0x1bfL) != 0) {

            se.torlenor.android.common.bindingadapters.BankBindingAdaptersKt.setBankText(this.bankText, viewModelCurrentBankGetValue, safeUnboxViewModelPrice, safeUnboxViewModelFee, safeUnboxViewModelRunningCost, safeUnboxViewModelYearlyArrendeFee, safeUnboxViewModelYearlyLeaseholdFee);
        }
        // The error view is passed the flag computed from the events LiveData above.
        if ((dirtyFlags & 0x1c0L) != 0) {

            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.errorView, viewModelEventsGetValueIsError);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                se.torlenor.android.bank.imagegallery.BankImageGalleryViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.bankCalculatorClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                se.torlenor.android.bank.imagegallery.BankImageGalleryViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.bankContactClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                se.torlenor.android.bank.imagegallery.BankImageGalleryViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.retry();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set; the bit meanings are listed below. It is read and written under
     * synchronized(this).
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.runningCost
        flag 1 (0x2L): viewModel.currentBank
        flag 2 (0x4L): viewModel.yearlyArrendeFee
        flag 3 (0x8L): viewModel.fee
        flag 4 (0x10L): viewModel.price
        flag 5 (0x20L): viewModel.yearlyLeaseholdFee
        flag 6 (0x40L): viewModel.events
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
