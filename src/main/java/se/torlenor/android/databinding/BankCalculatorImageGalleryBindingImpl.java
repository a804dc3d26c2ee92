/*
 * Connects a BankImageGalleryViewModel to the image-gallery views. It observes six calculator
 * LiveData values plus an events stream, folds their changes into a bit mask, and updates only the
 * affected views on the next executeBindings pass. Bits 0x1 to 0x40 belong to LiveData slots 0 to
 * 6 in onFieldChange, 0x80 to the view model reference, and 0x100 to a full rebind that also
 * attaches the click listeners. setViewModel, onFieldChange and invalidateAll only set bits.
 * executeBindings takes a snapshot of the mask, clears it, rereads the view model and pushes the
 * values to the views. Button clicks come back through _internalCallbackOnClick, which routes them
 * by source id to view model actions.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;
import se.torlenor.android.generated.callback.OnClickListener;

public class BankCalculatorImageGalleryBindingImpl extends BankCalculatorImageGalleryBinding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only error_text is located by id, at slot 7 of the bindings array; mapBindings fills
        // slots 0 to 6 from the layout's bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.error_text, 7);
    }
    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = -1L;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Root layout at slot 0; its background follows the current bank's default color.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BankCalculatorImageGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root to fill an 8-slot array, indices 0 to 7, which the other
        // constructor casts to typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public BankCalculatorImageGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed LiveData slots and matches cases 0 to 6 in onFieldChange.
        // The slots are: 3 calculator button, 4 contact button, 1 logo, 2 text, 7 error text, 5
        // error view, 6 retry button.
        super(bindingComponent, root, 7
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            );
        // Clears the tag on each view once it has been mapped into a field.
        this.bankCalculator.setTag(null);
        this.bankContact.setTag(null);
        this.bankLogo.setTag(null);
        this.bankText.setTag(null);
        this.errorView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.retryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 1);
        // Sets bit 0x100 so the first executeBindings runs every block, including the one that
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask rather than OR-ing into it. 0x100 alone passes every mask
                // check in executeBindings, so any bits already pending are covered.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even one raised only by a LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 95 is the only variable id this binding accepts; any other id leaves the state untouched
        // and returns false.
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
            // 0x80 is part of every value mask (0x1bf, 0x182, 0x1c0) but not of the 0x100 check. A
            // new view model therefore rereads all values and LiveData registrations without
            // reattaching the click listeners.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings;
        // an unknown slot reports no change.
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
    public final boolean onChangeRunningCost(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRunningCost, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, marks the slot dirty.
        // Returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCurrentBank(androidx.lifecycle.LiveData<se.torlenor.android.core.network.dtos.Bank> ViewModelCurrentBank, int fieldId) {
        // Same rule as onChangeRunningCost, for bit 0x2; this is the only LiveData bit that also
        // triggers the logo and background update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeYearlyArrendeFee(androidx.lifecycle.LiveData<java.lang.Double> ViewModelYearlyArrendeFee, int fieldId) {
        // Same rule, for bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFee(androidx.lifecycle.LiveData<java.lang.Double> ViewModelFee, int fieldId) {
        // Same rule, for bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePrice(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPrice, int fieldId) {
        // Same rule, for bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeYearlyLeaseholdFee(androidx.lifecycle.LiveData<java.lang.Double> ViewModelYearlyLeaseholdFee, int fieldId) {
        // Same rule, for bit 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEvents(androidx.lifecycle.MutableLiveData<se.torlenor.android.bank.imagegallery.BankImageGalleryViewModel.Event> ViewModelEvents, int fieldId) {
        // Same rule, for bit 0x40, which drives only the error view's visibility.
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
        // Copies and zeroes the mask under the lock. Changes that arrive while the views are being
        // updated set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a LiveData value is absent: color 0, a null
        // bank and logo URL, and zero for each number.
        int viewModelCurrentBankColor = 0;
        se.torlenor.android.core.network.dtos.Bank viewModelCurrentBankGetValue = null;
        java.lang.Integer viewModelRunningCostGetValue1 = null;
        int viewModelRunningCostGetValue = 0;
        se.torlenor.android.bank.imagegallery.BankImageGalleryViewModel viewModel = mViewModel;
        java.lang.Double viewModelYearlyArrendeFeeGetValue = null;
        double viewModelYearlyArrendeFeeGetValue1 = 0.0;
        double viewModelFeeGetValue = 0.0;
        java.lang.Double viewModelFeeGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRunningCost = null;
        androidx.lifecycle.LiveData<se.torlenor.android.core.network.dtos.Bank> viewModelCurrentBank = null;
        androidx.lifecycle.LiveData<java.lang.Double> viewModelYearlyArrendeFee = null;
        androidx.lifecycle.LiveData<java.lang.Double> viewModelFee = null;
        java.lang.String viewModelCurrentBankLogoUrl = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPrice = null;
        double viewModelYearlyLeaseholdFeeGetValue = 0.0;
        androidx.lifecycle.LiveData<java.lang.Double> viewModelYearlyLeaseholdFee = null;
        int viewModelPriceGetValue = 0;
        java.lang.Integer viewModelPriceGetValue1 = null;
        androidx.lifecycle.LiveData<se.torlenor.android.bank.imagegallery.BankImageGalleryViewModel.Event> viewModelEvents = null;
        java.lang.Double viewModelYearlyLeaseholdFeeGetValue1 = null;
        se.torlenor.android.bank.imagegallery.BankImageGalleryViewModel.Event viewModelEventsGetValue = null;
        boolean viewModelEventsErrorInstance = false;

        // 0x1ff covers all nine bits; with none of them set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x1bf is every bit except 0x40 (events). A change to any of the six calculator
            // values, or to the view model, rereads all six together, because setBankText takes
            // them all at once.
            if ((dirtyFlags & 0x1bfL) != 0) {

                    // A null view model leaves every LiveData reference null, which the
                    // registrations below treat as no source.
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

                // Registers each slot against the current view model's LiveData, so swapping the
                // view model moves observation to the new objects. A null value stops observing
                // that slot.
                updateLiveDataRegistration(0, viewModelRunningCost);
                updateLiveDataRegistration(1, viewModelCurrentBank);
                updateLiveDataRegistration(2, viewModelYearlyArrendeFee);
                updateLiveDataRegistration(3, viewModelFee);
                updateLiveDataRegistration(4, viewModelPrice);
                updateLiveDataRegistration(5, viewModelYearlyLeaseholdFee);


                // getValue can still be null if the LiveData has never been set; the unboxing
                // below handles that case.
                if (viewModelRunningCost != null) {
                    // read viewModel.runningCost.getValue()
                    viewModelRunningCostGetValue1 = viewModelRunningCost.getValue();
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
                    viewModelFeeGetValue1 = viewModelFee.getValue();
                }
                if (viewModelPrice != null) {
                    // read viewModel.price.getValue()
                    viewModelPriceGetValue1 = viewModelPrice.getValue();
                }
                if (viewModelYearlyLeaseholdFee != null) {
                    // read viewModel.yearlyLeaseholdFee.getValue()
                    viewModelYearlyLeaseholdFeeGetValue1 = viewModelYearlyLeaseholdFee.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.runningCost.getValue())
                viewModelRunningCostGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRunningCostGetValue1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.yearlyArrendeFee.getValue())
                viewModelYearlyArrendeFeeGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelYearlyArrendeFeeGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fee.getValue())
                viewModelFeeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFeeGetValue1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.price.getValue())
                viewModelPriceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPriceGetValue1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.yearlyLeaseholdFee.getValue())
                viewModelYearlyLeaseholdFeeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelYearlyLeaseholdFeeGetValue1);
            }
            // 0x182 is currentBank (0x2), the view model (0x80) or a full rebind (0x100). Every
            // one of these bits also passes 0x1bf, so the bank value read above is always current
            // here. A price change alone (0x10) skips this block.
            if ((dirtyFlags & 0x182L) != 0) {


                // With no bank, the color stays 0 and the logo URL stays null.
                if (viewModelCurrentBankGetValue != null) {
                    // read viewModel.currentBank.getValue().getDefaultColor()
                    viewModelCurrentBankColor = viewModelCurrentBankGetValue.getDefaultColor();
                    // read viewModel.currentBank.getValue().getLogoUrl()
                    viewModelCurrentBankLogoUrl = viewModelCurrentBankGetValue.getLogoUrl();
                }
            }
            // 0x1c0 is events, the view model or a full rebind. Events are read apart from the
            // other values, so a new event does not refresh the bank text.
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


                // read viewModel.events.getValue() == se.torlenor.android.bank.imagegallery.BankImageGalleryViewModel.Event.Error.INSTANCE
                viewModelEventsErrorInstance = viewModelEventsGetValue == se.torlenor.android.bank.imagegallery.BankImageGalleryViewModel.Event.Error.INSTANCE;
            }
        }
        // Listeners are attached only on a full rebind. They read mViewModel at click time, so a
        // later view model swap needs no reattachment.
        if ((dirtyFlags & 0x100L) != 0) {

            this.bankCalculator.setOnClickListener(mCallback3);
            this.bankContact.setOnClickListener(mCallback2);
            this.retryButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Reloads the logo and background only when the bank, the view model or everything
            // changed; a null URL goes to loadBankLogo as is.
            se.torlenor.android.common.bindingadapters.ImageViewBindingAdaptersKt.loadBankLogo(this.bankLogo, viewModelCurrentBankLogoUrl);
            // Converts the color int into a drawable for the root's background; with no bank, the
            // color is 0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelCurrentBankColor));
        }
        if ((dirtyFlags & 0x1bfL) != 0) {

            // Example: the price LiveData emits a new value. onChangePrice sets 0x10, which passes
            // 0x1bf but neither 0x182 nor 0x1c0, so only this call runs, with all six values
            // reread.
            se.torlenor.android.common.bindingadapters.BankBindingAdaptersKt.setBankText(this.bankText, viewModelCurrentBankGetValue, viewModelPriceGetValue, viewModelFeeGetValue, viewModelRunningCostGetValue, viewModelYearlyArrendeFeeGetValue1, viewModelYearlyLeaseholdFeeGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Shows the error view exactly when the latest event is Error.INSTANCE.
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.errorView, viewModelEventsErrorInstance);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel to a local once and skips the action when it is null, so
        // clicks before setViewModel do nothing.
        switch(sourceId) {
            case 1: {
                se.torlenor.android.bank.imagegallery.BankImageGalleryViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 1 comes from mCallback3, the calculator button.
                    viewModel.bankCalculatorClicked();
                }
                break;
            }
            case 2: {
                se.torlenor.android.bank.imagegallery.BankImageGalleryViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 2 comes from mCallback2, the contact button.
                    viewModel.bankContactClicked();
                }
                break;
            }
            case 3: {
                se.torlenor.android.bank.imagegallery.BankImageGalleryViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 3 comes from mCallback4, the retry button inside the error view.
                    viewModel.retry();
                }
                break;
            }
        }
    }
}
