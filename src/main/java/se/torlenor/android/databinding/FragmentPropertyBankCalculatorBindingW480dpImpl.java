/*
 * Binds a PropertyBankCalculatorViewModel to the same FragmentPropertyBankCalculatorBinding views,
 * watching isSectionVisible and bankProduct through LiveData slots 0 and 1. The setters and change
 * callbacks OR bits into mDirtyFlags: 0x1 for visibility, 0x2 for the product, 0x4 for a new view
 * model and 0x8 for full invalidation. They then request a rebind. executeBindings snapshots and
 * clears those bits under the lock, reads only the values whose bits are set, and writes them into
 * the text views, the RecyclerView lists and the root's visibility. The top bank list is divided
 * between a visible grid and a hidden grid at index six.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;

/**
 * Inherits the view fields and mViewModel from FragmentPropertyBankCalculatorBinding; this class
 * fills them and keeps them current.
 */
public class FragmentPropertyBankCalculatorBindingW480dpImpl extends FragmentPropertyBankCalculatorBinding  {

    /**
     * Null tells mapBindings that this layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions get fixed slots 9 to 16 in the array that mapBindings
        // fills. The lower slots, 0 to 8, hold the root and the views read in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 9);
        sViewsWithIds.put(R.id.end_guideline, 10);
        sViewsWithIds.put(R.id.top_divider, 11);
        sViewsWithIds.put(R.id.bank_calculator_headline, 12);
        sViewsWithIds.put(R.id.collapse_area, 13);
        sViewsWithIds.put(R.id.barrier, 14);
        sViewsWithIds.put(R.id.gradient, 15);
        sViewsWithIds.put(R.id.show_more_button, 16);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPropertyBankCalculatorBindingW480dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 17 entries so that index 16, the highest slot, given to show_more_button,
        // fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentPropertyBankCalculatorBindingW480dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 matches the LiveData slots 0 and 1 used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (se.torlenor.android.common.ui.customviews.ExpandableLinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.view.View) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[11]
            );
        // These views were found through their tags during mapping, so the tags are cleared here;
        // setRootTag afterwards links the root to this binding.
        this.bankCalculatorAlternativeDescription.setTag(null);
        this.bankCalculatorComparisonDescription.setTag(null);
        this.bankCalculatorDescription.setTag(null);
        this.comparisonBankGrid.setTag(null);
        this.costsTable.setTag(null);
        // Index 0 is the root ConstraintLayout, whose visibility follows isSectionVisible.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nicheBankGrid.setTag(null);
        this.topBankGrid.setTag(null);
        this.topBankGridHidden.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation, so nothing is skipped on the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment: 0x8 is part of both 0xd and 0xe, so it is enough to recompute
        // everything, and it overwrites the all-ones initial value.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Asks for a binding pass once the flag is stored.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero flag value means work is pending; nothing else is consulted.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 95 is the only one this binding handles; for any other id it changes nothing and
        // returns false.
        boolean variableSet = true;
        if (95 == variableId) {
            // Null clears the view model; an object that is not a PropertyBankCalculatorViewModel
            // fails the cast with ClassCastException.
            setViewModel((se.torlenor.android.v2.sections.bankcalculator.PropertyBankCalculatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.v2.sections.bankcalculator.PropertyBankCalculatorViewModel ViewModel) {
        // Stored before the flag, so the following pass sees the new model. 0x4 lies in both
        // masks, so both LiveData are fetched and registered again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Uses the id that setVariable matches.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is isSectionVisible and slot 1 is bankProduct, as registered in executeBindings;
        // any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSectionVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBankProduct((androidx.lifecycle.LiveData<se.torlenor.android.v2.model.PropertyBankProduct>) object, fieldId);
        }
        return false;
    }
    /**
     * For fieldId 0, sets bit 0x1, covered only by mask 0xd, so only the root's visibility is
     * recomputed. Other ids return false with no change.
     */
    public final boolean onChangeViewModelIsSectionVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSectionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * For fieldId 0, sets bit 0x2, covered only by mask 0xe, so the texts and lists are recomputed
     * and the root visibility is not.
     */
    public final boolean onChangeViewModelBankProduct(androidx.lifecycle.LiveData<se.torlenor.android.v2.model.PropertyBankProduct> ViewModelBankProduct, int fieldId) {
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
        // The snapshot and reset happen together under the lock, so a change arriving mid-pass
        // leaves a bit set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Null and false defaults are what the views receive whenever a link in the chain from
        // view model to group is missing.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSectionVisible = null;
        androidx.lifecycle.LiveData<se.torlenor.android.v2.model.PropertyBankProduct> viewModelBankProduct = null;
        boolean viewModelIsSectionVisibleGetValue = false;
        java.util.List<se.torlenor.android.v2.model.BankItem> nicheBankGridValueBanks = null;
        java.util.List<se.torlenor.android.v2.model.BankItem> topBankGridValueBanks = null;
        java.util.List<se.torlenor.android.v2.model.BankItem> topBankGridHiddenValueBanks = null;
        java.util.List<se.torlenor.android.v2.model.BankItem> topBanksValueBanks = null;
        java.lang.String bankCalculatorDescriptionGetValueDescription = null;
        java.util.List<se.torlenor.android.v2.model.PropertyCostsGroup> costsTableValueGroups = null;
        se.torlenor.android.v2.sections.bankcalculator.PropertyBankCalculatorViewModel viewModel = mViewModel;
        java.util.List<se.torlenor.android.v2.model.BankItem> comparisonBankGridValueBanks = null;
        boolean bankCalculatorAlternativeDescriptionJavaLangObjectNull = false;
        boolean bankCalculatorComparisonDescriptionJavaLangObjectNull = false;
        boolean bankCalculatorDescriptionJavaLangObjectNull = false;
        int topBanksValueBanksSize = 0;
        se.torlenor.android.v2.model.BankGroup alternativeBanksValue = null;
        se.torlenor.android.v2.model.BankGroup comparisonBanksValue = null;
        se.torlenor.android.v2.model.BankGroup topBanksValue = null;
        java.lang.String bankCalculatorAlternativeDescriptionGetValueDescription = null;
        java.lang.String bankCalculatorComparisonDescriptionGetValueDescription = null;
        se.torlenor.android.v2.model.PropertyBankProduct bankProductValue = null;

        // Proceeds when any of the four bits 0x1, 0x2, 0x4 or 0x8 is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines 0x1, 0x4 and 0x8. For example, with flags 0x4 after setViewModel, 0x4 &
            // 0xd is 0x4, so the visibility is read again.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isSectionVisible
                        viewModelIsSectionVisible = viewModel.isSectionVisible();
                    }
                // Registration runs even for a null LiveData so that slot 0 matches the current
                // view model; a null Boolean is then unboxed by safeUnbox to false.
                updateLiveDataRegistration(0, viewModelIsSectionVisible);

                // read viewModel.isSectionVisible.getValue()
                viewModelIsSectionVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSectionVisible != null ? viewModelIsSectionVisible.getValue() : null);
            }
            // 0xe combines 0x2, 0x4 and 0x8; flags of 0x1 alone give 0 here.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankProduct
                        viewModelBankProduct = viewModel.getBankProduct();
                    }
                // Slot 1 follows whatever bankProduct the current view model returns, including
                // null.
                updateLiveDataRegistration(1, viewModelBankProduct);


                if (viewModelBankProduct != null) {
                    // read viewModel.bankProduct.getValue()
                    bankProductValue = viewModelBankProduct.getValue();
                }


                // A null product leaves the costs list and all three bank groups null.
                if (bankProductValue != null) {
                    costsTableValueGroups = bankProductValue.getCosts();
                    alternativeBanksValue = bankProductValue.getAlternativeBanks();
                    comparisonBanksValue = bankProductValue.getComparisonBanks();
                    topBanksValue = bankProductValue.getTopBanks();
                }


                if (alternativeBanksValue != null) {
                    bankCalculatorAlternativeDescriptionGetValueDescription = alternativeBanksValue.getDescription();
                    nicheBankGridValueBanks = alternativeBanksValue.getBanks();
                }
                if (comparisonBanksValue != null) {
                    bankCalculatorComparisonDescriptionGetValueDescription = comparisonBanksValue.getDescription();
                    comparisonBankGridValueBanks = comparisonBanksValue.getBanks();
                }
                if (topBanksValue != null) {
                    topBanksValueBanks = topBanksValue.getBanks();
                    bankCalculatorDescriptionGetValueDescription = topBanksValue.getDescription();
                }


                // True only for a non-null description; each flag feeds setVisible for its text
                // view.
                bankCalculatorAlternativeDescriptionJavaLangObjectNull = (bankCalculatorAlternativeDescriptionGetValueDescription) != (null);
                bankCalculatorComparisonDescriptionJavaLangObjectNull = (bankCalculatorComparisonDescriptionGetValueDescription) != (null);
                bankCalculatorDescriptionJavaLangObjectNull = (bankCalculatorDescriptionGetValueDescription) != (null);

                // the first six top banks are always shown, the rest go to the hidden grid
                if (topBanksValueBanks != null) {
                    // Example: with eight banks, topBankGrid shows indices 0 to 5 and
                    // topBankGridHidden shows 6 and 7. Both calls return views backed by the
                    // original list.
                    topBanksValueBanksSize = topBanksValueBanks.size();
                    // Math.min caps the end index at the list size, since subList(0, 6) on a
                    // three-item list would throw IndexOutOfBoundsException.
                    topBankGridValueBanks = topBanksValueBanks.subList(0, Math.min(6, topBanksValueBanksSize));
                }
                if (topBanksValueBanks != null) {
                    // The size comes from the block above, guarded by the same check. With no
                    // banks, both calls become subList(0, 0).
                    topBankGridHiddenValueBanks = topBanksValueBanks.subList(Math.min(6, topBanksValueBanksSize), topBanksValueBanksSize);
                }
            }
        }
        // Mask 0xe matches the block where these values were computed, so stale nulls are never
        // written when that block was skipped.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankCalculatorAlternativeDescription, bankCalculatorAlternativeDescriptionGetValueDescription);
            // Visible only with a non-null description; otherwise setText gets null and setVisible
            // gets false.
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.bankCalculatorAlternativeDescription, bankCalculatorAlternativeDescriptionJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankCalculatorComparisonDescription, bankCalculatorComparisonDescriptionGetValueDescription);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.bankCalculatorComparisonDescription, bankCalculatorComparisonDescriptionJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankCalculatorDescription, bankCalculatorDescriptionGetValueDescription);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.bankCalculatorDescription, bankCalculatorDescriptionJavaLangObjectNull);
            // The costs table and each bank grid receive null when the product or the owning group
            // is null.
            se.torlenor.android.common.ui.bindingadapters.RecyclerViewBindingAdaptersKt.setListAdapterItems(this.comparisonBankGrid, comparisonBankGridValueBanks);
            se.torlenor.android.common.ui.bindingadapters.RecyclerViewBindingAdaptersKt.setListAdapterItems(this.costsTable, costsTableValueGroups);
            se.torlenor.android.common.ui.bindingadapters.RecyclerViewBindingAdaptersKt.setListAdapterItems(this.nicheBankGrid, nicheBankGridValueBanks);
            se.torlenor.android.common.ui.bindingadapters.RecyclerViewBindingAdaptersKt.setListAdapterItems(this.topBankGrid, topBankGridValueBanks);
            se.torlenor.android.common.ui.bindingadapters.RecyclerViewBindingAdaptersKt.setListAdapterItems(this.topBankGridHidden, topBankGridHiddenValueBanks);
        }
        // A null view model, a null LiveData or a null value all end up as false here.
        if ((dirtyFlags & 0xdL) != 0) {

            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.mboundView0, viewModelIsSectionVisibleGetValue);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll resets the value to 0x8. The
     * initializer runs once super(...) has returned. Access holds the object's lock.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
