/*
 * Keeps the calculator screen in step with a BankCalculatorDetailsViewModel by tracking changes as
 * bits in mDirtyFlags. Each of the view model's five LiveData values (currentBank, price,
 * plusOneInterest, downPayment, minusOneInterest) and each of the two nested bindings owns one
 * bit, set by its on*Changed handler. Bit 0x80 marks a new view model and 0x100 a full refresh.
 * setViewModel and invalidateAll set bits and call requestRebind. executeBindings then takes and
 * clears the flags under the lock, reads only the affected values, re-registers the LiveData
 * observers, and writes text, the bank logo and the view model into the views and nested bindings.
 * Four click listeners route back through _internalCallbackOnClick, which calls a view model
 * method picked by source id.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Implements the click Listener so that the four mCallback wrappers report back to
 * _internalCallbackOnClick with their source id.
 */
public class ActivityBankCalculatorV2BindingImpl extends ActivityBankCalculatorV2Binding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

    /**
     * Describes the two included layouts for mapBindings; 27 is the size of the bindings array,
     * indices 0 to 26.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes(1, ...) says both includes sit inside the view at index 1, with
        // bank_monthly_payment_view stored at index 11 and bank_monthly_calculation_example_view
        // at index 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"bank_monthly_payment_view", "bank_monthly_calculation_example_view"},
            new int[] {11, 12},
            new int[] {se.torlenor.android.R.layout.bank_monthly_payment_view,
                se.torlenor.android.R.layout.bank_monthly_calculation_example_view});
        // Maps views found by id to bindings indices 13 to 26; indices 0 to 10 are the views whose
        // tags the constructor resets, and 11 and 12 are the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(se.torlenor.android.R.id.rl_top_button_container, 13);
        sViewsWithIds.put(se.torlenor.android.R.id.rl_slider_container, 14);
        sViewsWithIds.put(se.torlenor.android.R.id.tv_change_price_header, 15);
        sViewsWithIds.put(se.torlenor.android.R.id.tv_price_label, 16);
        sViewsWithIds.put(se.torlenor.android.R.id.sb_price, 17);
        sViewsWithIds.put(se.torlenor.android.R.id.tv_downpayment_label, 18);
        sViewsWithIds.put(se.torlenor.android.R.id.sb_downpayment, 19);
        sViewsWithIds.put(se.torlenor.android.R.id.rl_example_interest_container, 20);
        sViewsWithIds.put(se.torlenor.android.R.id.tv_example_interest_header, 21);
        sViewsWithIds.put(se.torlenor.android.R.id.ll_example_interest_row_one, 22);
        sViewsWithIds.put(se.torlenor.android.R.id.tv_plus_one_percent, 23);
        sViewsWithIds.put(se.torlenor.android.R.id.ll_example_interest_row_two, 24);
        sViewsWithIds.put(se.torlenor.android.R.id.tv_minus_one_percent, 25);
        sViewsWithIds.put(se.torlenor.android.R.id.search_status_bar, 26);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Index 1 of the bindings array; this is the container that holds both included layouts, while
     * mboundView0 at index 0 is the root.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Each listener is built with a source id equal to its suffix, and that id selects the branch
     * in _internalCallbackOnClick; for example, mCallback4 on btnBankContact leads to
     * contactBankClicked.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks root's view tree and fills an Object[27] by index, using sIncludes and
     * sViewsWithIds.
     */
    public ActivityBankCalculatorV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings index is cast to the type of the matching superclass field; the 7 reserves
     * local field slots 0 to 6, the ids that onFieldChange switches on.
     */
    public ActivityBankCalculatorV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , null
            , null
            , (se.torlenor.android.databinding.BankMonthlyPaymentViewBinding) bindings[11]
            , (se.torlenor.android.databinding.BankMonthlyCalculationExampleViewBinding) bindings[12]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.SeekBar) bindings[19]
            , (android.widget.SeekBar) bindings[17]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            );
        // Resets the tag to null on each view that binding expressions write to, indices 0 to 10
        // of bindings.
        this.btnBankContact.setTag(null);
        this.btnInterestExample.setTag(null);
        this.btnNext.setTag(null);
        this.btnPrev.setTag(null);
        this.imageBank.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links each nested binding to this one, so that executeBindings here can run theirs
        // through executeBindingsOn.
        setContainedBinding(this.rlDetailContainer);
        setContainedBinding(this.rlExampleContainer);
        this.tvDownpaymentValue.setTag(null);
        this.tvMinusOnePercentValue.setTag(null);
        this.tvPlusOnePercentValue.setTag(null);
        this.tvPriceValue.setTag(null);
        // Stores this binding on the root view, so it can be looked up again from root through
        // DataBindingUtil.
        setRootTag(root);
        // listeners
        mCallback3 = new se.torlenor.android.generated.callback.OnClickListener(this, 3);
        mCallback4 = new se.torlenor.android.generated.callback.OnClickListener(this, 4);
        mCallback1 = new se.torlenor.android.generated.callback.OnClickListener(this, 1);
        mCallback2 = new se.torlenor.android.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first binding pass writes every view and attaches the
        // click listeners.
        invalidateAll();
    }

    /**
     * Replaces mDirtyFlags with 0x100 rather than OR-ing. Every mask in executeBindings includes
     * 0x100 (for example 0x19f & 0x100 is non-zero), so one bit is enough to run every block. The
     * nested bindings are invalidated as well before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        rlDetailContainer.invalidateAll();
        rlExampleContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if either nested binding has
     * pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Only variableId 95, the same id setViewModel reports through notifyPropertyChanged, is
     * accepted. Any other id changes nothing and returns false. An object of the wrong type under
     * id 95 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (95 == variableId) {
            setViewModel((se.torlenor.android.bank.details.BankCalculatorDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x80, which every LiveData mask in executeBindings includes (0x181, 0x182, 0x184,
     * 0x188, 0x190). So a new view model re-reads all five values and moves each observer to the
     * new instance's LiveData. With null, the texts become null, price and down payment format 0,
     * and the logo URL is null.
     */
    @Override
    public void setViewModel(@Nullable se.torlenor.android.bank.details.BankCalculatorDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both nested bindings, so LiveData they bind is observed under the
     * same lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rlDetailContainer.setLifecycleOwner(lifecycleOwner);
        rlExampleContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration (0 to 4), or 5 and 6 for
     * the nested bindings. A true result tells the base class a rebind is needed; unknown slots
     * return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCurrentBankChanged((androidx.lifecycle.LiveData<se.torlenor.android.core.network.dtos.Bank>) object, fieldId);
            case 1 :
                return onPriceChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onPlusOneInterestChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onDownPaymentChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onMinusOneInterestChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onExampleBindingChanged((se.torlenor.android.databinding.BankMonthlyCalculationExampleViewBinding) object, fieldId);
            case 6 :
                return onPaymentBindingChanged((se.torlenor.android.databinding.BankMonthlyPaymentViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * All seven handlers follow this shape: only fieldId 0, a change of the whole observed object,
     * sets the bit and returns true, and any other fieldId is ignored.
     */
    public final boolean onCurrentBankChanged(androidx.lifecycle.LiveData<se.torlenor.android.core.network.dtos.Bank> CurrentBank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPriceChanged(androidx.lifecycle.LiveData<java.lang.Integer> Price, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPlusOneInterestChanged(androidx.lifecycle.LiveData<java.lang.String> PlusOneInterest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDownPaymentChanged(androidx.lifecycle.LiveData<java.lang.Integer> DownPayment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMinusOneInterestChanged(androidx.lifecycle.LiveData<java.lang.String> MinusOneInterest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x20 and 0x40 for the nested bindings appear in none of the masks in executeBindings,
     * so setting them only makes hasPendingBindings true until the next pass clears them.
     */
    public final boolean onExampleBindingChanged(se.torlenor.android.databinding.BankMonthlyCalculationExampleViewBinding ExampleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPaymentBindingChanged(se.torlenor.android.databinding.BankMonthlyPaymentViewBinding PaymentBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock before reading values. A change that lands
     * during the pass sets a fresh bit and schedules another pass instead of being erased.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDownPaymentGetValueToBankDisplayString = null;
        int viewModelPriceGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDownPayment = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMinusOneInterest = null;
        java.lang.String viewModelPriceGetValueToBankDisplayString = null;
        java.lang.String viewModelMinusOneInterestGetValue = null;
        se.torlenor.android.core.network.dtos.Bank viewModelCurrentBankGetValue = null;
        java.lang.String viewModelCurrentBankGetValueLogoUrl = null;
        androidx.lifecycle.LiveData<se.torlenor.android.core.network.dtos.Bank> viewModelCurrentBank = null;
        java.lang.String viewModelPlusOneInterestGetValue = null;
        se.torlenor.android.bank.details.BankCalculatorDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPrice = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPlusOneInterest = null;
        int viewModelDownPaymentGetValue = 0;

        // 0x19f covers bits 0 to 4 (the five LiveData values) plus 0x80 and 0x100, so value reads
        // are skipped when only the nested-binding bits 0x20 or 0x40 are set.
        if ((dirtyFlags & 0x19fL) != 0) {


            // Runs when currentBank changed (0x1), the view model changed (0x80) or on a full
            // refresh (0x100); for example, dirtyFlags 0x80 gives 0x80 & 0x181 = 0x80.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentBank
                        viewModelCurrentBank = viewModel.getCurrentBank();
                    }
                // Called even when viewModelCurrentBank is null, so slot 0 stops observing a
                // LiveData from a view model that was replaced or removed.
                updateLiveDataRegistration(0, viewModelCurrentBank);


                if (viewModelCurrentBank != null) {
                    // read viewModel.currentBank.getValue()
                    viewModelCurrentBankGetValue = viewModelCurrentBank.getValue();
                }


                // If the LiveData holds no bank yet, the logo URL stays null and loadImage
                // receives null.
                if (viewModelCurrentBankGetValue != null) {
                    // read viewModel.currentBank.getValue().logoUrl
                    viewModelCurrentBankGetValueLogoUrl = viewModelCurrentBankGetValue.getLogoUrl();
                }
            }
            // A null view model, a null LiveData or a null value all leave the price at 0
            // (safeUnbox turns null into 0), so the view then shows toBankDisplayString(0).
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
                updateLiveDataRegistration(1, viewModelPrice);


                if (viewModelPrice != null) {
                    // read viewModel.price.getValue()
                    viewModelPriceGetValue = ViewDataBinding.safeUnbox(viewModelPrice.getValue());
                }


                // read viewModel.price.getValue().toBankDisplayString()
                viewModelPriceGetValueToBankDisplayString = se.torlenor.android.common.kotlin.extensions.IntExtensionsKt.toBankDisplayString(viewModelPriceGetValue);
            }
            // The interest strings are shown as they are, with no formatting; a missing value
            // leaves the text null.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.plusOneInterest
                        viewModelPlusOneInterest = viewModel.getPlusOneInterest();
                    }
                updateLiveDataRegistration(2, viewModelPlusOneInterest);


                if (viewModelPlusOneInterest != null) {
                    // read viewModel.plusOneInterest.getValue()
                    viewModelPlusOneInterestGetValue = viewModelPlusOneInterest.getValue();
                }
            }
            // Same rules as price: a missing down payment is treated as 0 before
            // toBankDisplayString formats it.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downPayment
                        viewModelDownPayment = viewModel.getDownPayment();
                    }
                updateLiveDataRegistration(3, viewModelDownPayment);


                if (viewModelDownPayment != null) {
                    // read viewModel.downPayment.getValue()
                    viewModelDownPaymentGetValue = ViewDataBinding.safeUnbox(viewModelDownPayment.getValue());
                }


                // read viewModel.downPayment.getValue().toBankDisplayString()
                viewModelDownPaymentGetValueToBankDisplayString = se.torlenor.android.common.kotlin.extensions.IntExtensionsKt.toBankDisplayString(viewModelDownPaymentGetValue);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minusOneInterest
                        viewModelMinusOneInterest = viewModel.getMinusOneInterest();
                    }
                updateLiveDataRegistration(4, viewModelMinusOneInterest);


                if (viewModelMinusOneInterest != null) {
                    // read viewModel.minusOneInterest.getValue()
                    viewModelMinusOneInterestGetValue = viewModelMinusOneInterest.getValue();
                }
            }
        }
        // Listeners are attached only on a full refresh. They read mViewModel at click time, so
        // replacing the view model needs no new listeners.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnBankContact.setOnClickListener(mCallback4);
            this.btnInterestExample.setOnClickListener(mCallback3);
            this.btnNext.setOnClickListener(mCallback2);
            this.btnPrev.setOnClickListener(mCallback1);
        }
        // Reuses the 0x181 mask from the read phase above, so the logo is reloaded only when the
        // URL may have changed.
        if ((dirtyFlags & 0x181L) != 0) {

            se.torlenor.android.common.bindingadapters.ImageViewBindingAdaptersKt.loadImage(this.imageBank, viewModelCurrentBankGetValueLogoUrl);
        }
        // 0x180 means the view model object itself changed or everything was invalidated; a
        // LiveData value change alone does not hand the view model to the nested bindings again.
        if ((dirtyFlags & 0x180L) != 0) {

            this.rlDetailContainer.setViewModel(viewModel);
            this.rlExampleContainer.setViewModel(viewModel);
        }
        // Each text view is written only when its own bit, 0x80 or 0x100 is set; for example, a
        // down payment change (0x8) updates tvDownpaymentValue and leaves tvPriceValue untouched.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownpaymentValue, viewModelDownPaymentGetValueToBankDisplayString);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMinusOnePercentValue, viewModelMinusOneInterestGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlusOnePercentValue, viewModelPlusOneInterestGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceValue, viewModelPriceGetValueToBankDisplayString);
        }
        // Nested bindings run after this pass, so they already have the view model set at the
        // 0x180 step above.
        executeBindingsOn(rlDetailContainer);
        executeBindingsOn(rlExampleContainer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId is the id each mCallback was built with: 1 on btnPrev, 2 on btnNext, 3 on
        // btnInterestExample and 4 on btnBankContact.
        switch(sourceId) {
            case 1: {
                // mViewModel is read once into a local, so the null check and the call below use
                // the same instance.
                se.torlenor.android.bank.details.BankCalculatorDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click with no view model set does nothing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.previousClicked();
                }
                break;
            }
            case 2: {
                se.torlenor.android.bank.details.BankCalculatorDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.nextClicked();
                }
                break;
            }
            case 3: {
                se.torlenor.android.bank.details.BankCalculatorDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showExampleInterestClicked();
                }
                break;
            }
            case 4: {
                se.torlenor.android.bank.details.BankCalculatorDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Same pattern as the other branches; an unknown sourceId matches no case and
                    // is ignored.
                    viewModel.contactBankClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentBank
        flag 1 (0x2L): viewModel.price
        flag 2 (0x4L): viewModel.plusOneInterest
        flag 3 (0x8L): viewModel.downPayment
        flag 4 (0x10L): viewModel.minusOneInterest
        flag 5 (0x20L): ExampleBinding
        flag 6 (0x40L): PaymentBinding
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
