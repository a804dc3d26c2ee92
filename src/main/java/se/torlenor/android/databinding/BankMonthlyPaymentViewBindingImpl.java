/*
 * Keeps the monthly payment detail views in step with a BankCalculatorDetailsViewModel by
 * observing nine of its LiveData values and writing them into the text and visibility of the rows.
 * Each source owns one bit in mDirtyFlags. A change callback or setViewModel sets that bit and
 * asks for a rebind, and executeBindings later takes and clears the flags under the lock, re-reads
 * only the sources whose masks match and pushes the results to the views. The extra costs label is
 * chosen in two stages, and the leasehold fee is read only when the arrende fee is not positive.
 * Clicks on the second row go through one shared callback into the view model.
 */
package se.torlenor.android.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import se.torlenor.android.R;
import se.torlenor.android.bank.details.BankCalculatorDetailsViewModel;
import se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt;
import se.torlenor.android.generated.callback.OnClickListener;

public class BankMonthlyPaymentViewBindingImpl extends BankMonthlyPaymentViewBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 10 to 20 of the bindings array are views found by layout ID and are only handed to
        // the superclass; the ten views whose tags the constructor clears fill slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_monthly_payment_header, 10);
        sViewsWithIds.put(R.id.rl_row_one, 11);
        sViewsWithIds.put(R.id.tv_interest, 12);
        sViewsWithIds.put(R.id.tv_amortization, 13);
        sViewsWithIds.put(R.id.rl_amortization_expandable, 14);
        sViewsWithIds.put(R.id.amortization_line, 15);
        sViewsWithIds.put(R.id.tv_amortization_min_income, 16);
        sViewsWithIds.put(R.id.rl_row_three, 17);
        sViewsWithIds.put(R.id.tv_monthly_cost, 18);
        sViewsWithIds.put(R.id.view_separator, 19);
        sViewsWithIds.put(R.id.tv_summary, 20);
    }
    /**
     * One listener instance is reused for rlRowTwo. It is built in the constructor with this
     * binding as target and id 1, so clicks end in _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener mCallback0;

    public BankMonthlyPaymentViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into an array of 21 slots, which the other constructor then
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public BankMonthlyPaymentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by position into the superclass view fields. The local field count of 9
        // matches the LiveData ids 0 to 8 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 9
            , (View) bindings[15]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[16]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[1]
            , (TextView) bindings[18]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[20]
            , (TextView) bindings[9]
            , (View) bindings[19]
            );
        // Clears the tags that mapBindings used to locate these ten views.
        this.extraCosts.setTag(null);
        this.extraCostsValue.setTag(null);
        this.rlDetailContainer.setTag(null);
        this.rlRowFour.setTag(null);
        this.rlRowTwo.setTag(null);
        this.tvAmortizationExplanation.setTag(null);
        this.tvAmortizationValue.setTag(null);
        this.tvInterestValue.setTag(null);
        this.tvMonthlyCostValue.setTag(null);
        this.tvSummaryValue.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll, because the first bind attaches it to rlRowTwo.
        mCallback0 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x400 only and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-refresh bit. Every mask tested in executeBindings contains it,
                // so all values are re-read, and it is the only bit that attaches the click
                // listener.
                mDirtyFlags = 0x400L;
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
        // Only variable id 95 is routed to setViewModel, and this is the same id later passed to
        // notifyPropertyChanged; any other id returns false and stores nothing.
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
            // Bit 0x200 marks a new view model. It is in every source mask but not in the
            // listener's, so all nine LiveData are re-read and re-registered against the new
            // instance while the listener stays as it is.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id the source was registered under with updateLiveDataRegistration.
        // Each handler turns it into dirty bit 1 << id; for example, id 3 (interest) sets 0x8.
        // Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onAmortizationChanged((LiveData<String>) object, fieldId);
            case 1 :
                return onYearlyArrendeFeeChanged((LiveData<Double>) object, fieldId);
            case 2 :
                return onExtraCostVisibilityChanged((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onInterestChanged((LiveData<String>) object, fieldId);
            case 4 :
                return onMonthlyFeeChanged((LiveData<String>) object, fieldId);
            case 5 :
                return onExtraCostsChanged((LiveData<String>) object, fieldId);
            case 6 :
                return onNewConstructionChanged((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onYearlyLeaseholdFeeChanged((LiveData<Double>) object, fieldId);
            case 8 :
                return onSummaryChanged((LiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onAmortizationChanged(LiveData<String> ViewModelAmortization, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, sets the bit. Any other field id
        // returns false and leaves the flags untouched.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onYearlyArrendeFeeChanged(LiveData<Double> ViewModelYearlyArrendeFee, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onExtraCostVisibilityChanged(LiveData<Boolean> ViewModelExtraCostVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onInterestChanged(LiveData<String> ViewModelInterest, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onMonthlyFeeChanged(LiveData<String> ViewModelMonthlyFee, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onExtraCostsChanged(LiveData<String> ViewModelExtraCosts, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onNewConstructionChanged(LiveData<Boolean> ViewModelNewConstruction, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onYearlyLeaseholdFeeChanged(LiveData<Double> ViewModelYearlyLeaseholdFee, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onSummaryChanged(LiveData<String> ViewModelSummary, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a change arriving during this pass
        // sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelAmortizationValue = null;
        String leaseholdFeeLabel = null;
        String extraCostsLabel = null;
        String amortizationExplanation = null;
        boolean extraCostVisible = false;
        boolean arrendeFeePositive = false;
        String viewModelInterestValue = null;
        String viewModelMonthlyFeeValue = null;
        String viewModelExtraCostsValue = null;
        String viewModelSummaryValue = null;
        BankCalculatorDetailsViewModel viewModel = mViewModel;

        // 0x7ff covers bits 0 through 10: the nine sources, the view model bit and the
        // full-refresh bit.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // 0x601 is the amortization bit 0x1 plus the view model and full-refresh bits. Each
            // mask below follows the same pattern for its own source bit.
            if ((dirtyFlags & 0x601L) != 0) {
                LiveData<String> viewModelAmortization = null;
                if (viewModel != null) {
                    viewModelAmortization = viewModel.getAmortization();
                }
                // Points local field 0 at whatever the current view model returns, or at nothing
                // when that is null.
                updateLiveDataRegistration(0, viewModelAmortization);
                if (viewModelAmortization != null) {
                    viewModelAmortizationValue = viewModelAmortization.getValue();
                }
                // The raw value is wrapped in the amortization_from_label format taken from the
                // text view's resources.
                viewModelAmortizationValue = String.format(tvAmortizationValue.getResources().getString(R.string.amortization_from_label), viewModelAmortizationValue);
            }
            // 0x682 holds the leasehold bit 0x80 as well as the arrende bit 0x2, so a leasehold
            // change also re-runs this branch and the label choice that depends on it.
            if ((dirtyFlags & 0x682L) != 0) {
                LiveData<Double> viewModelYearlyArrendeFee = null;
                if (viewModel != null) {
                    viewModelYearlyArrendeFee = viewModel.getYearlyArrendeFee();
                }
                updateLiveDataRegistration(1, viewModelYearlyArrendeFee);
                // safeUnbox turns a missing value into 0.0, so a null LiveData or a null value
                // counts as not positive. For example, 1200.0 sets 0x10000 and skips the leasehold
                // read, while null or 0.0 sets 0x8000.
                arrendeFeePositive = ViewDataBinding.safeUnbox(viewModelYearlyArrendeFee != null ? viewModelYearlyArrendeFee.getValue() : null) > 0.0;
                if((dirtyFlags & 0x682L) != 0) {
                    if(arrendeFeePositive) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            // These bits live only in the local copy and steer the second stage
                            // below.
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                LiveData<Boolean> viewModelExtraCostVisibility = null;
                if (viewModel != null) {
                    viewModelExtraCostVisibility = viewModel.getExtraCostVisibility();
                }
                updateLiveDataRegistration(2, viewModelExtraCostVisibility);
                // A missing value unboxes to false, which hides row four.
                extraCostVisible = ViewDataBinding.safeUnbox(viewModelExtraCostVisibility != null ? viewModelExtraCostVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x608L) != 0) {
                LiveData<String> viewModelInterest = null;
                if (viewModel != null) {
                    viewModelInterest = viewModel.getInterest();
                }
                updateLiveDataRegistration(3, viewModelInterest);
                if (viewModelInterest != null) {
                    viewModelInterestValue = viewModelInterest.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                LiveData<String> viewModelMonthlyFee = null;
                if (viewModel != null) {
                    viewModelMonthlyFee = viewModel.getMonthlyFee();
                }
                updateLiveDataRegistration(4, viewModelMonthlyFee);
                if (viewModelMonthlyFee != null) {
                    viewModelMonthlyFeeValue = viewModelMonthlyFee.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                LiveData<String> viewModelExtraCosts = null;
                if (viewModel != null) {
                    viewModelExtraCosts = viewModel.getExtraCosts();
                }
                updateLiveDataRegistration(5, viewModelExtraCosts);
                if (viewModelExtraCosts != null) {
                    viewModelExtraCostsValue = viewModelExtraCosts.getValue();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                LiveData<Boolean> viewModelNewConstruction = null;
                if (viewModel != null) {
                    viewModelNewConstruction = viewModel.isNewConstruction();
                }
                updateLiveDataRegistration(6, viewModelNewConstruction);
                boolean newConstruction = ViewDataBinding.safeUnbox(viewModelNewConstruction != null ? viewModelNewConstruction.getValue() : null);
                if((dirtyFlags & 0x640L) != 0) {
                    if(newConstruction) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // A missing value unboxes to false and selects amortization_text over the new
                // construction text.
                amortizationExplanation = tvAmortizationExplanation.getResources().getString(newConstruction ? R.string.amortization_text_new_construction : R.string.amortization_text);
            }
            if ((dirtyFlags & 0x700L) != 0) {
                LiveData<String> viewModelSummary = null;
                if (viewModel != null) {
                    viewModelSummary = viewModel.getSummary();
                }
                // The summary uses id 8 because id 7 is kept for the leasehold fee, which is
                // registered only in the second stage.
                updateLiveDataRegistration(8, viewModelSummary);
                if (viewModelSummary != null) {
                    viewModelSummaryValue = viewModelSummary.getValue();
                }
            }
        }

        // The leasehold fee is only read when there is no positive arrende fee
        if((dirtyFlags & 0x8000L) != 0) {
            LiveData<Double> viewModelYearlyLeaseholdFee = null;
            if (viewModel != null) {
                viewModelYearlyLeaseholdFee = viewModel.getYearlyLeaseholdFee();
            }
            // Local field 7 is updated only on this path, so while the arrende fee is positive
            // this pass leaves the leasehold registration as it was.
            updateLiveDataRegistration(7, viewModelYearlyLeaseholdFee);
            boolean leaseholdFeePositive = ViewDataBinding.safeUnbox(viewModelYearlyLeaseholdFee != null ? viewModelYearlyLeaseholdFee.getValue() : null) > 0.0;
            if((dirtyFlags & 0x8000L) != 0) {
                if(leaseholdFeePositive) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            Resources resources = extraCosts.getResources();
            // For example, a leasehold fee of 500.0 gives lease_fee, while 0.0 or null falls back
            // to the arrende_fee text, the same label that a positive arrende fee gets.
            leaseholdFeeLabel = leaseholdFeePositive ? resources.getString(R.string.lease_fee) : resources.getString(R.string.arrende_fee);
        }
        if ((dirtyFlags & 0x682L) != 0) {
            // leaseholdFeeLabel is still null when 0x8000 was not set, but that happens only with
            // a positive arrende fee, which takes the first branch.
            extraCostsLabel = arrendeFeePositive ? extraCosts.getResources().getString(R.string.arrende_fee) : leaseholdFeeLabel;
        }
        if ((dirtyFlags & 0x682L) != 0) {
            TextViewBindingAdapter.setText(this.extraCosts, extraCostsLabel);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.extraCostsValue, viewModelExtraCostsValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            ViewBindingAdaptersKt.setVisible(this.rlRowFour, extraCostVisible);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Set only on a full refresh, since mCallback0 never changes and reads the view model
            // when the click happens.
            this.rlRowTwo.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.tvAmortizationExplanation, amortizationExplanation);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.tvAmortizationValue, viewModelAmortizationValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.tvInterestValue, viewModelInterestValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.tvMonthlyCostValue, viewModelMonthlyFeeValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setText(this.tvSummaryValue, viewModelSummaryValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        BankCalculatorDetailsViewModel viewModel = mViewModel;
        // Reads mViewModel once, so the null check and the call see the same reference. sourceId
        // is not inspected, and a click with no view model does nothing.
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.amortizationClicked();
        }
    }

    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces this with 0x400
     * before any bind runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
