/*
 * Binds the wide bank calculator activity layout to a bank calculator view model. It finds its
 * views once through mapBindings and keeps a bitmask of what changed. On each binding pass it
 * rereads only the LiveData values behind the set bits and writes them to the price, down-payment,
 * interest and logo views. The view model and lifecycle owner are passed on to two included child
 * bindings, whose invalidation and pending state are folded into this one's. Four button clicks
 * come back through _internalCallbackOnClick, which forwards them to whatever view model is set at
 * click time.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so that the four OnClickListener instances built in the
 * constructor can route clicks back here, each tagged with a numeric source id.
 */
public class ActivityBankCalculatorV2BindingW480dpImpl extends ActivityBankCalculatorV2Binding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 is the length of the bindings array that mapBindings fills, and it must equal the
        // count passed in the first constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // The LinearLayout in slot 4 contains the included bank_monthly_payment_view, whose own
        // binding goes to slot 12 and becomes rlDetailContainer. Slot 7 and slot 13 do the same
        // for the calculation example view, which becomes rlExampleContainer.
        sIncludes.setIncludes(4, 
            new String[] {"bank_monthly_payment_view"},
            new int[] {12},
            new int[] {se.torlenor.android.R.layout.bank_monthly_payment_view});
        sIncludes.setIncludes(7, 
            new String[] {"bank_monthly_calculation_example_view"},
            new int[] {13},
            new int[] {se.torlenor.android.R.layout.bank_monthly_calculation_example_view});
        // Views found by resource id fill slots 14 to 27. Slots 0 to 11 hold the views that
        // receive bound values or listeners, and slots 12 and 13 hold the include bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(se.torlenor.android.R.id.rl_top_button_container, 14);
        sViewsWithIds.put(se.torlenor.android.R.id.rl_slider_container, 15);
        sViewsWithIds.put(se.torlenor.android.R.id.tv_change_price_header, 16);
        sViewsWithIds.put(se.torlenor.android.R.id.tv_price_label, 17);
        sViewsWithIds.put(se.torlenor.android.R.id.sb_price, 18);
        sViewsWithIds.put(se.torlenor.android.R.id.tv_downpayment_label, 19);
        sViewsWithIds.put(se.torlenor.android.R.id.sb_downpayment, 20);
        sViewsWithIds.put(se.torlenor.android.R.id.rl_example_interest_container, 21);
        sViewsWithIds.put(se.torlenor.android.R.id.tv_example_interest_header, 22);
        sViewsWithIds.put(se.torlenor.android.R.id.ll_example_interest_row_one, 23);
        sViewsWithIds.put(se.torlenor.android.R.id.tv_plus_one_percent, 24);
        sViewsWithIds.put(se.torlenor.android.R.id.ll_example_interest_row_two, 25);
        sViewsWithIds.put(se.torlenor.android.R.id.tv_minus_one_percent, 26);
        sViewsWithIds.put(se.torlenor.android.R.id.search_status_bar, 27);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * The field names do not match the source ids given in the constructor: mCallback1 carries id
     * 3, mCallback2 id 2, mCallback3 id 1 and mCallback4 id 4. _internalCallbackOnClick switches
     * on those ids, not on the names.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Scans the inflated tree once into a 28-slot array, then hands that array to the second
     * constructor.
     */
    public ActivityBankCalculatorV2BindingW480dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * 7 is the number of observed slots: 0 to 4 are the five view-model LiveData values and 5 and
     * 6 are the two included bindings, matching the cases in onFieldChange.
     */
    public ActivityBankCalculatorV2BindingW480dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (se.torlenor.android.databinding.BankMonthlyPaymentViewBinding) bindings[12]
            , (se.torlenor.android.databinding.BankMonthlyCalculationExampleViewBinding) bindings[13]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.SeekBar) bindings[20]
            , (android.widget.SeekBar) bindings[18]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view's tag is reset to null after lookup, once mapBindings has already used
        // it to place the view in the array.
        this.btnBankContact.setTag(null);
        this.btnInterestExample.setTag(null);
        this.btnNext.setTag(null);
        this.btnPrev.setTag(null);
        this.imageBank.setTag(null);
        this.llOne.setTag(null);
        this.llTwo.setTag(null);
        // The root RelativeLayout has no field in the base class, so it is cast here straight from
        // slot 0.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links each included binding to this one. The rest of the class then drives them
        // explicitly through invalidateAll, hasPendingBindings, setLifecycleOwner and
        // executeBindingsOn.
        setContainedBinding(this.rlDetailContainer);
        setContainedBinding(this.rlExampleContainer);
        this.tvDownpaymentValue.setTag(null);
        this.tvMinusOnePercentValue.setTag(null);
        this.tvPlusOnePercentValue.setTag(null);
        this.tvPriceValue.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new se.torlenor.android.generated.callback.OnClickListener(this, 3);
        mCallback4 = new se.torlenor.android.generated.callback.OnClickListener(this, 4);
        mCallback2 = new se.torlenor.android.generated.callback.OnClickListener(this, 2);
        mCallback3 = new se.torlenor.android.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting mask with 0x100 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x100 is set, but every mask tested in executeBindings includes it. A
                // full invalidate therefore rereads every value and also reinstalls the click
                // listeners, which no other change does.
                mDirtyFlags = 0x100L;
        }
        // The children are invalidated too, so that executeBindingsOn refreshes their views in the
        // same pass.
        rlDetailContainer.invalidateAll();
        rlExampleContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any dirty bit is set here or either included binding has pending
        // work. Bits 0x20 and 0x40 count here even though executeBindings never tests them alone.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlDetailContainer.hasPendingBindings()) {
            return true;
        }
        if (rlExampleContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 95 is handled, the same id that setViewModel announces. Any other id
        // returns false and leaves the binding unchanged.
        if (95 == variableId) {
            setViewModel((se.torlenor.android.bank.details.BankCalculatorDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.bank.details.BankCalculatorDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every value mask, so all five LiveData slots are reread and
            // re-registered against the new model. The 0x100 listener block is skipped, because
            // the listeners read mViewModel at click time.
            mDirtyFlags |= 0x80L;
        }
        // Announces the change under id 95, then schedules a pass through requestRebind.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded to both included bindings, so the LiveData they observe follows
        // the same lifecycle as this binding's.
        this.rlDetailContainer.setLifecycleOwner(lifecycleOwner);
        this.rlExampleContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is either a slot registered with updateLiveDataRegistration (0 to 4) or an
        // included binding (5 and 6). Each handler maps its slot to one dirty bit, from 0x1 for
        // slot 0 up to 0x40 for slot 6. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentBank((androidx.lifecycle.LiveData<se.torlenor.android.core.network.dtos.Bank>) object, fieldId);
            case 1 :
                return onChangeViewModelPrice((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPlusOneInterest((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDownPayment((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelMinusOneInterest((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeRlExampleContainer((se.torlenor.android.databinding.BankMonthlyCalculationExampleViewBinding) object, fieldId);
            case 6 :
                return onChangeRlDetailContainer((se.torlenor.android.databinding.BankMonthlyPaymentViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCurrentBank(androidx.lifecycle.LiveData<se.torlenor.android.core.network.dtos.Bank> ViewModelCurrentBank, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1, which drives the logo reload. Any
        // other field id returns false.
        if (fieldId == se.torlenor.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPrice(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPrice, int fieldId) {
        // Example: a price emission sets mDirtyFlags to 0x2. The outer 0x19f test passes and 0x182
        // matches, so only the price text is rebuilt and the other four value blocks are skipped.
        if (fieldId == se.torlenor.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPlusOneInterest(androidx.lifecycle.LiveData<java.lang.String> ViewModelPlusOneInterest, int fieldId) {
        // Bit 0x4 rereads the plus-one-percent string and resets only tvPlusOnePercentValue.
        if (fieldId == se.torlenor.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDownPayment(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDownPayment, int fieldId) {
        // Bit 0x8 rereads the down payment and resets only tvDownpaymentValue.
        if (fieldId == se.torlenor.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMinusOneInterest(androidx.lifecycle.LiveData<java.lang.String> ViewModelMinusOneInterest, int fieldId) {
        // Bit 0x10 rereads the minus-one-percent string and resets only tvMinusOnePercentValue.
        if (fieldId == se.torlenor.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRlExampleContainer(se.torlenor.android.databinding.BankMonthlyCalculationExampleViewBinding RlExampleContainer, int fieldId) {
        // No block in executeBindings tests bit 0x20. It keeps hasPendingBindings true until the
        // next pass clears it, and the included view itself is refreshed by executeBindingsOn.
        if (fieldId == se.torlenor.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRlDetailContainer(se.torlenor.android.databinding.BankMonthlyPaymentViewBinding RlDetailContainer, int fieldId) {
        // Bit 0x40 behaves like 0x20 for the payment include. It only marks pending work until the
        // next pass.
        if (fieldId == se.torlenor.android.BR._all) {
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
        // The mask is copied and zeroed under the same lock the setters use. A change that arrives
        // during the pass therefore sets fresh bits for the following pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null. Each setter below uses a value only under the same mask that
        // computed it, so a skipped block never leaks a stale null into a view.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelPriceValueToBankDisplayStringTvPriceValueAndroidStringEmptyTextValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPriceValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPlusOneInterestValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDownPaymentValue = null;
        java.lang.Integer viewModelPriceValue1 = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelDownPaymentValueToBankDisplayStringTvDownpaymentValueAndroidStringEmptyTextValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMinusOneInterestValue = null;
        java.lang.String viewModelPlusOneInterestValue1 = null;
        // mViewModel is read once, so the whole pass works against a single model.
        se.torlenor.android.bank.details.BankCalculatorDetailsViewModel viewModel = mViewModel;
        java.lang.Integer viewModelDownPaymentValue1 = null;
        java.lang.String viewModelMinusOneInterestValue1 = null;
        java.lang.String viewModelCurrentBankLogoUrl = null;
        androidx.lifecycle.LiveData<se.torlenor.android.core.network.dtos.Bank> viewModelCurrentBank = null;
        se.torlenor.android.core.network.dtos.Bank viewModelCurrentBankValue = null;

        // 0x19f is the union of the value masks: bits 0x1 to 0x10 for the LiveData slots, 0x80 for
        // a new view model and 0x100 for a full invalidate.
        if ((dirtyFlags & 0x19fL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentBank
                        viewModelCurrentBank = viewModel.getCurrentBank();
                    }
                    // The registration is refreshed each time this block runs, so after a model
                    // swap slot 0 follows the new model's LiveData. When there is no model, null
                    // is passed.
                    updateLiveDataRegistration(0, viewModelCurrentBank);


                    if (viewModelCurrentBank != null) {
                        // read viewModel.currentBank.getValue()
                        viewModelCurrentBankValue = viewModelCurrentBank.getValue();
                    }


                    // If there is no model, no LiveData or no value yet, the logo URL stays null
                    // and is still handed to loadImage below.
                    if (viewModelCurrentBankValue != null) {
                        // read viewModel.currentBank.getValue().logoUrl
                        viewModelCurrentBankLogoUrl = viewModelCurrentBankValue.getLogoUrl();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPriceValue = viewModel.getPrice();
                    }
                    updateLiveDataRegistration(1, viewModelPriceValue);


                    // If the price LiveData is missing or has no value, viewModelPriceValue1 stays
                    // null. safeUnbox then turns it into 0, so toBankDisplayString always receives
                    // an int.
                    if (viewModelPriceValue != null) {
                        // read viewModel.price.getValue()
                        viewModelPriceValue1 = viewModelPriceValue.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.price.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPriceValueToBankDisplayStringTvPriceValueAndroidStringEmptyTextValue = se.torlenor.android.common.kotlin.extensions.IntExtensionsKt.toBankDisplayString(androidx.databinding.ViewDataBinding.safeUnbox(viewModelPriceValue1));
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.plusOneInterest
                        viewModelPlusOneInterestValue = viewModel.getPlusOneInterest();
                    }
                    updateLiveDataRegistration(2, viewModelPlusOneInterestValue);


                    // The interest strings are passed on as they are, so setText can receive null
                    // when no value exists.
                    if (viewModelPlusOneInterestValue != null) {
                        // read viewModel.plusOneInterest.getValue()
                        viewModelPlusOneInterestValue1 = viewModelPlusOneInterestValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downPayment
                        viewModelDownPaymentValue = viewModel.getDownPayment();
                    }
                    updateLiveDataRegistration(3, viewModelDownPaymentValue);


                    // As with price, a missing down payment becomes 0 through safeUnbox before it
                    // is formatted.
                    if (viewModelDownPaymentValue != null) {
                        // read viewModel.downPayment.getValue()
                        viewModelDownPaymentValue1 = viewModelDownPaymentValue.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.downPayment.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDownPaymentValueToBankDisplayStringTvDownpaymentValueAndroidStringEmptyTextValue = se.torlenor.android.common.kotlin.extensions.IntExtensionsKt.toBankDisplayString(androidx.databinding.ViewDataBinding.safeUnbox(viewModelDownPaymentValue1));
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minusOneInterest
                        viewModelMinusOneInterestValue = viewModel.getMinusOneInterest();
                    }
                    updateLiveDataRegistration(4, viewModelMinusOneInterestValue);


                    if (viewModelMinusOneInterestValue != null) {
                        // read viewModel.minusOneInterest.getValue()
                        viewModelMinusOneInterestValue1 = viewModelMinusOneInterestValue.getValue();
                    }
            }
        }
        // Only a full invalidate (0x100) installs the listeners. Each listener looks up mViewModel
        // when clicked, so a model swap alone does not need them reinstalled.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnBankContact.setOnClickListener(mCallback4);
            // The wiring follows the source ids: contact button to id 4, interest example to id 3,
            // next to id 2 and previous to id 1.
            this.btnInterestExample.setOnClickListener(mCallback1);
            this.btnNext.setOnClickListener(mCallback2);
            this.btnPrev.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            se.torlenor.android.common.bindingadapters.ImageViewBindingAdaptersKt.loadImage(this.imageBank, viewModelCurrentBankLogoUrl);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Both included bindings get the same model on a model swap or a full invalidate.
            // Their own values are bound when executeBindingsOn runs them below.
            this.rlDetailContainer.setViewModel(viewModel);
            this.rlExampleContainer.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownpaymentValue, androidxDatabindingViewDataBindingSafeUnboxViewModelDownPaymentValueToBankDisplayStringTvDownpaymentValueAndroidStringEmptyTextValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMinusOnePercentValue, viewModelMinusOneInterestValue1);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlusOnePercentValue, viewModelPlusOneInterestValue1);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceValue, androidxDatabindingViewDataBindingSafeUnboxViewModelPriceValueToBankDisplayStringTvPriceValueAndroidStringEmptyTextValue);
        }
        // The children run after this binding's own views within the same pass, so a model handed
        // to them above is bound right away.
        executeBindingsOn(rlDetailContainer);
        executeBindingsOn(rlExampleContainer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 is previous, 2 is next, 3 is the interest example and 4 is contact bank. A click
        // with no view model set does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                se.torlenor.android.bank.details.BankCalculatorDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                se.torlenor.android.bank.details.BankCalculatorDetailsViewModel viewModel1 = mViewModel;



                // Both locals hold the same mViewModel read, so the null test on one guards the
                // call on the other.
                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {


                    viewModel1.previousClicked();
                }
                break;
            }
            case 2: {
                // viewModel
                se.torlenor.android.bank.details.BankCalculatorDetailsViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                se.torlenor.android.bank.details.BankCalculatorDetailsViewModel viewModel2 = mViewModel;



                viewModelJavaLangObjectNull1 = (viewModel1 != null);
                if (viewModelJavaLangObjectNull1) {


                    viewModel2.nextClicked();
                }
                break;
            }
            case 3: {
                // viewModel
                se.torlenor.android.bank.details.BankCalculatorDetailsViewModel viewModel3 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                // viewModel
                se.torlenor.android.bank.details.BankCalculatorDetailsViewModel viewModel4 = mViewModel;



                viewModelJavaLangObjectNull2 = (viewModel3 != null);
                if (viewModelJavaLangObjectNull2) {


                    viewModel4.showExampleInterestClicked();
                }
                break;
            }
            case 4: {
                // viewModel
                se.torlenor.android.bank.details.BankCalculatorDetailsViewModel viewModel5 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull3 = false;
                // viewModel
                se.torlenor.android.bank.details.BankCalculatorDetailsViewModel viewModel6 = mViewModel;



                viewModelJavaLangObjectNull3 = (viewModel5 != null);
                if (viewModelJavaLangObjectNull3) {


                    viewModel6.contactBankClicked();
                }
                break;
            }
        }
    }

}
