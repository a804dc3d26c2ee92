/*
 * Drives the monthly calculation example layout from a BankCalculatorDetailsViewModel that
 * supplies six LiveData values: top loan, top loan visibility, top loan interest, loan
 * amortization, bottom loan and bottom loan interest. setViewModel and invalidateAll set the high
 * flag bits, and a change in one LiveData reaches onFieldChange, which sets that value's own bit.
 * executeBindings then takes and clears the flags under the lock. For each dirty value it re-reads
 * the LiveData from the view model, points the matching observer slot at it and copies the current
 * value into a text view, or into llRowTwo's visibility.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.bank.details.BankCalculatorDetailsViewModel;

public class BankMonthlyCalculationExampleViewBindingImpl extends BankMonthlyCalculationExampleViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id get slots 7 to 16 of the bindings array. Slots 0 to 6 hold
        // the root and the six views whose tags the constructor later clears.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(se.torlenor.android.R.id.tv_example_header, 7);
        sViewsWithIds.put(se.torlenor.android.R.id.ll_example_top, 8);
        sViewsWithIds.put(se.torlenor.android.R.id.tv_loan_header, 9);
        sViewsWithIds.put(se.torlenor.android.R.id.tv_example_interest, 10);
        sViewsWithIds.put(se.torlenor.android.R.id.tv_amount, 11);
        sViewsWithIds.put(se.torlenor.android.R.id.ll_row_one, 12);
        sViewsWithIds.put(se.torlenor.android.R.id.tv_bottom_loan_header, 13);
        sViewsWithIds.put(se.torlenor.android.R.id.tv_top_loan_header, 14);
        sViewsWithIds.put(se.torlenor.android.R.id.ll_row_three, 15);
        sViewsWithIds.put(se.torlenor.android.R.id.tv_example_amortization, 16);
    }

    // long field to indicate when bindings are dirty.
    public long mDirtyFlags = 0xffffffffffffffffL;

    public BankMonthlyCalculationExampleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 matches the highest slot index used, 16, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public BankMonthlyCalculationExampleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields give one observer slot per LiveData, numbered 0 to 5 in the same order
        // onFieldChange uses.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            );
        // Only the seven views in slots 0 to 6 have their tags cleared; views looked up by id are
        // left as they are.
        this.llRowTwo.setTag(null);
        this.rlExampleContainer.setTag(null);
        this.tvAmountBottomLoanValue.setTag(null);
        this.tvAmountTopLoanValue.setTag(null);
        this.tvExampleAmortizationValue.setTag(null);
        this.tvExampleBottomLoanInterest.setTag(null);
        this.tvExampleTopLoanInterest.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough because every block in executeBindings tests a mask that
                // includes it, so all six values are read again and all six observers registered.
                mDirtyFlags = 0x80L;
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
        // 95 is the only variable id this binding accepts. Any other id returns false and leaves
        // the view model unchanged.
        if (95 == variableId) {
            setViewModel((BankCalculatorDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BankCalculatorDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every value mask, so a new view model, or null, makes
            // executeBindings re-read all six LiveData and move each observer slot off the old
            // model's objects.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        // Returning true tells the base class the change needs a rebind; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopLoan((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTopLoanVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTopLoanInterest((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLoanAmortization((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBottomLoan((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBottomLoanInterest((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the six handlers below follows one pattern: slot n sets bit 1 << n (0x1 to 0x20) and
     * returns true when fieldId is 0. Any other fieldId returns false and leaves the flags
     * unchanged.
     */
    public final boolean onChangeViewModelTopLoan(androidx.lifecycle.LiveData<java.lang.String> ViewModelTopLoan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: the only handler whose result feeds llRowTwo's visibility rather than a
     * text view.
     */
    public final boolean onChangeViewModelTopLoanVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTopLoanVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTopLoanInterest(androidx.lifecycle.LiveData<java.lang.String> ViewModelTopLoanInterest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoanAmortization(androidx.lifecycle.LiveData<java.lang.String> ViewModelLoanAmortization, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBottomLoan(androidx.lifecycle.LiveData<java.lang.String> ViewModelBottomLoan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20. Together with 0x40 and 0x80 it forms the 0xe0 mask in executeBindings.
     */
    public final boolean onChangeViewModelBottomLoanInterest(androidx.lifecycle.LiveData<java.lang.String> ViewModelBottomLoanInterest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one locked step means a bit set by another thread while
        // the views are being written is kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults decide the output when the view model is null: each dirty block then
        // registers null for its slot and writes null text, or false visibility.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTopLoanVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTopLoan = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLoanAmortization = null;
        boolean viewModelTopLoanVisibilityUnboxed = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBottomLoanInterest = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTopLoanInterest = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBottomLoan = null;
        java.lang.Boolean viewModelTopLoanVisibilityGetValue = null;
        BankCalculatorDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelBottomLoanInterestValue = null;
        java.lang.String viewModelTopLoanValue = null;
        java.lang.String viewModelLoanAmortizationValue = null;
        java.lang.String viewModelTopLoanInterestValue = null;
        java.lang.String viewModelBottomLoanValue = null;

        // 0xff covers all eight flag bits, so this holds whenever anything is dirty. Each inner
        // mask is one LiveData bit plus 0x40 (view model replaced) and 0x80 (invalidate-all).
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: 0x1 | 0x40 | 0x80 = 0xc1. If only top loan interest changed, the flags are
            // 0x4 and 0x4 & 0xc1 is 0, so this block and tvAmountTopLoanValue are skipped while
            // the 0xc4 block runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topLoan
                        viewModelTopLoan = viewModel.getTopLoan();
                    }
                    // Runs even when viewModelTopLoan is null, so changing to a null view model
                    // also replaces the registration held on the old LiveData.
                    updateLiveDataRegistration(0, viewModelTopLoan);

                    if (viewModelTopLoan != null) {
                        // read viewModel.topLoan.value
                        viewModelTopLoanValue = viewModelTopLoan.getValue();
                    }
            }
            // 0xc2 reruns this block for a visibility change, a new view model or invalidate-all.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topLoanVisibility
                        viewModelTopLoanVisibility = viewModel.getTopLoanVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelTopLoanVisibility);

                    if (viewModelTopLoanVisibility != null) {
                        // read viewModel.topLoanVisibility.value
                        viewModelTopLoanVisibilityGetValue = viewModelTopLoanVisibility.getValue();
                    }


                    // read safeUnbox(viewModel.topLoanVisibility.value)
                    viewModelTopLoanVisibilityUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopLoanVisibilityGetValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topLoanInterest
                        viewModelTopLoanInterest = viewModel.getTopLoanInterest();
                    }
                    updateLiveDataRegistration(2, viewModelTopLoanInterest);

                    if (viewModelTopLoanInterest != null) {
                        // read viewModel.topLoanInterest.value
                        viewModelTopLoanInterestValue = viewModelTopLoanInterest.getValue();
                    }
            }
            // 0xc8: amortization bit 0x8 plus the two shared bits; this block feeds only
            // tvExampleAmortizationValue.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loanAmortization
                        viewModelLoanAmortization = viewModel.getLoanAmortization();
                    }
                    updateLiveDataRegistration(3, viewModelLoanAmortization);

                    if (viewModelLoanAmortization != null) {
                        // read viewModel.loanAmortization.value
                        viewModelLoanAmortizationValue = viewModelLoanAmortization.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bottomLoan
                        viewModelBottomLoan = viewModel.getBottomLoan();
                    }
                    updateLiveDataRegistration(4, viewModelBottomLoan);

                    if (viewModelBottomLoan != null) {
                        // read viewModel.bottomLoan.value
                        viewModelBottomLoanValue = viewModelBottomLoan.getValue();
                    }
            }
            // 0xe0 combines bottom loan interest bit 0x20 with 0x40 and 0x80.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bottomLoanInterest
                        viewModelBottomLoanInterest = viewModel.getBottomLoanInterest();
                    }
                    updateLiveDataRegistration(5, viewModelBottomLoanInterest);

                    if (viewModelBottomLoanInterest != null) {
                        // read viewModel.bottomLoanInterest.value
                        viewModelBottomLoanInterestValue = viewModelBottomLoanInterest.getValue();
                    }
            }
        }
        // The writes below reuse the masks from the blocks above, so each view is set only from a
        // value that was just recomputed in this pass.
        if ((dirtyFlags & 0xc2L) != 0) {
            // setVisible decides how llRowTwo reacts to the unboxed flag.
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.llRowTwo, viewModelTopLoanVisibilityUnboxed);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountBottomLoanValue, viewModelBottomLoanValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountTopLoanValue, viewModelTopLoanValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExampleAmortizationValue, viewModelLoanAmortizationValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExampleBottomLoanInterest, viewModelBottomLoanInterestValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExampleTopLoanInterest, viewModelTopLoanInterestValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.topLoan
        flag 1 (0x2L): viewModel.topLoanVisibility
        flag 2 (0x4L): viewModel.topLoanInterest
        flag 3 (0x8L): viewModel.loanAmortization
        flag 4 (0x10L): viewModel.bottomLoan
        flag 5 (0x20L): viewModel.bottomLoanInterest
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
