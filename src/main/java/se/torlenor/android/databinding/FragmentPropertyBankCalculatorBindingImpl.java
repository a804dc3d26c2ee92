/*
 * Binds a PropertyBankCalculatorViewModel to a fragment layout by mapping the layout's views,
 * observing two LiveData values and pushing their contents into text views and RecyclerView lists.
 * Changes are recorded as bits in mDirtyFlags: 0x1 for isSectionVisible, 0x2 for bankProduct, 0x4
 * for a new view model and 0x8 for a full invalidation. The setters and change callbacks set a
 * bit, and requestRebind later leads to executeBindings. That method takes and clears the bits
 * under the object lock, then recomputes only the values those bits cover. The root's visibility
 * comes from isSectionVisible, and the descriptions, costs table and bank grids come from
 * bankProduct, with the top banks split across two grids at index six.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;

/**
 * The view fields and mViewModel that this class writes to are inherited from
 * FragmentPropertyBankCalculatorBinding and are filled through its constructor.
 */
public class FragmentPropertyBankCalculatorBindingImpl extends FragmentPropertyBankCalculatorBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for this argument.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to array slots 9 to 16. Slots 0 to 8
        // hold the root and the other views that the constructor reads, and mapBindings puts each
        // view it finds at its slot.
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

    public FragmentPropertyBankCalculatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length: slots 0 to 16, one past the highest slot, 16, which is given to
        // show_more_button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentPropertyBankCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, matching the two LiveData slots, 0 and 1, that
        // executeBindings registers and onFieldChange dispatches.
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
        // mapBindings has already located these views, so their lookup tags are cleared;
        // setRootTag below then ties the root to this binding.
        this.bankCalculatorAlternativeDescription.setTag(null);
        this.bankCalculatorComparisonDescription.setTag(null);
        this.bankCalculatorDescription.setTag(null);
        this.comparisonBankGrid.setTag(null);
        this.costsTable.setTag(null);
        // Slot 0 is the root layout; executeBindings drives its visibility from isSectionVisible.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nicheBankGrid.setTag(null);
        this.topBankGrid.setTag(null);
        this.topBankGridHidden.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings computes and applies every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Bit 0x8 lies inside both masks, 0xd and 0xe, so this bit alone
        // makes executeBindings recompute every value; it also replaces the all-ones starting
        // value.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Schedules a binding pass after the flag has been stored.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only mDirtyFlags is checked, so any pending bit, including the all-ones starting value,
        // reports true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 95 is accepted, the same id that setViewModel notifies. Any other id leaves
     * the state untouched and returns false, so the caller can tell the variable was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (95 == variableId) {
            // A null variable passes the cast and clears the view model; an object of any other
            // type throws ClassCastException.
            setViewModel((se.torlenor.android.v2.sections.bankcalculator.PropertyBankCalculatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.v2.sections.bankcalculator.PropertyBankCalculatorViewModel ViewModel) {
        // The reference is stored before the bit is set so that the next executeBindings reads the
        // new model. Bit 0x4 lies in both masks, so both LiveData are looked up and registered
        // again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners with the same id that setVariable accepts.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 for isSectionVisible and 1
     * for bankProduct. An unknown slot returns false and sets no bit.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSectionVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBankProduct((androidx.lifecycle.LiveData<se.torlenor.android.v2.model.PropertyBankProduct>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1. That bit is in mask 0xd alone, so only the root visibility is
     * recomputed. The method returns true to report that the flags changed.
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
     * Follows the same pattern with bit 0x2, which is in mask 0xe only. The descriptions and lists
     * are rebuilt, and the root visibility is left as it is.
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
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being updated sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false. When the view model, a LiveData or any group is
        // null, that default is what reaches the views.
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

        // 0xf covers all four bits: 0x1 for the visibility LiveData, 0x2 for the bank product
        // LiveData, 0x4 for the view model and 0x8 for a full invalidation.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8. For example, a bank product change alone gives flags 0x2,
            // and 0x2 & 0xd is 0, so this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isSectionVisible
                        viewModelIsSectionVisible = viewModel.isSectionVisible();
                    }
                // Registers slot 0 even when the LiveData is null, so the slot always follows the
                // current view model. safeUnbox below turns a null value into false.
                updateLiveDataRegistration(0, viewModelIsSectionVisible);

                // read viewModel.isSectionVisible.getValue()
                viewModelIsSectionVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSectionVisible != null ? viewModelIsSectionVisible.getValue() : null);
            }
            // 0xe is 0x2 | 0x4 | 0x8, so a visibility change alone (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankProduct
                        viewModelBankProduct = viewModel.getBankProduct();
                    }
                // Keeps slot 1 in step with the current view model's bankProduct, null included.
                updateLiveDataRegistration(1, viewModelBankProduct);


                if (viewModelBankProduct != null) {
                    // read viewModel.bankProduct.getValue()
                    bankProductValue = viewModelBankProduct.getValue();
                }


                // Each step of the chain is null-checked. A null product leaves the costs and all
                // three groups null, and their views then receive null below.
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


                // Each flag is true when the matching description is non-null, and it becomes the
                // setVisible argument for that text view.
                bankCalculatorAlternativeDescriptionJavaLangObjectNull = (bankCalculatorAlternativeDescriptionGetValueDescription) != (null);
                bankCalculatorComparisonDescriptionJavaLangObjectNull = (bankCalculatorComparisonDescriptionGetValueDescription) != (null);
                bankCalculatorDescriptionJavaLangObjectNull = (bankCalculatorDescriptionGetValueDescription) != (null);

                // the first six top banks are always shown, the rest go to the hidden grid
                if (topBanksValueBanks != null) {
                    // With nine banks, topBankGrid gets indices 0 to 5 and topBankGridHidden gets
                    // 6 to 8. With fewer than six, topBankGrid gets them all and topBankGridHidden
                    // is empty. Both return views backed by the original list.
                    topBanksValueBanksSize = topBanksValueBanks.size();
                    // Clamping with Math.min keeps subList in range; subList(0, 6) on a four-item
                    // list would throw IndexOutOfBoundsException.
                    topBankGridValueBanks = topBanksValueBanks.subList(0, Math.min(6, topBanksValueBanksSize));
                }
                if (topBanksValueBanks != null) {
                    // Uses the size stored by the block above, which ran under the same null
                    // check, so both ranges come from a single size reading.
                    topBankGridHiddenValueBanks = topBanksValueBanks.subList(Math.min(6, topBanksValueBanksSize), topBanksValueBanksSize);
                }
            }
        }
        // Uses the same mask as the block that computed these values, so the views are written
        // only when those values were recomputed in this pass.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankCalculatorAlternativeDescription, bankCalculatorAlternativeDescriptionGetValueDescription);
            // setVisible receives false when the description is null, and the setText call above
            // receives that same null.
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.bankCalculatorAlternativeDescription, bankCalculatorAlternativeDescriptionJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankCalculatorComparisonDescription, bankCalculatorComparisonDescriptionGetValueDescription);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.bankCalculatorComparisonDescription, bankCalculatorComparisonDescriptionJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankCalculatorDescription, bankCalculatorDescriptionGetValueDescription);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.bankCalculatorDescription, bankCalculatorDescriptionJavaLangObjectNull);
            // Each list setter receives null when the product or its group is null.
            se.torlenor.android.common.ui.bindingadapters.RecyclerViewBindingAdaptersKt.setListAdapterItems(this.comparisonBankGrid, comparisonBankGridValueBanks);
            se.torlenor.android.common.ui.bindingadapters.RecyclerViewBindingAdaptersKt.setListAdapterItems(this.costsTable, costsTableValueGroups);
            se.torlenor.android.common.ui.bindingadapters.RecyclerViewBindingAdaptersKt.setListAdapterItems(this.nicheBankGrid, nicheBankGridValueBanks);
            se.torlenor.android.common.ui.bindingadapters.RecyclerViewBindingAdaptersKt.setListAdapterItems(this.topBankGrid, topBankGridValueBanks);
            se.torlenor.android.common.ui.bindingadapters.RecyclerViewBindingAdaptersKt.setListAdapterItems(this.topBankGridHidden, topBankGridHiddenValueBanks);
        }
        // The root visibility is false when the view model or its LiveData is null, or when the
        // LiveData holds null.
        if ((dirtyFlags & 0xdL) != 0) {

            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.mboundView0, viewModelIsSectionVisibleGetValue);
        }
    }
    /**
     * Starts with every bit set. This initializer runs after super(...) returns and before the
     * constructor body, whose invalidateAll call then sets the value to 0x8. All reads and writes
     * hold the object's lock.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
