/*
 * Keeps the calculator container's visibility in step with the view model and forwards rebinds to
 * the included calculator binding. Setting the view model, invalidating, or a change in either
 * observed LiveData sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock, re-registers the LiveData it reads, and shows the container
 * only when both sectionVisible and sectionEnabled are true. The included binding's pending state
 * is checked and executed together with this one's, and the lifecycle owner is passed down to it.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt;

public class FragmentDeprecatedPropertyBankCalculatorBindingImpl extends FragmentDeprecatedPropertyBankCalculatorBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six view slots. Slot 0, the container, includes the calculator layout into
        // slot 1, and sViewsWithIds places the four views with ids in slots 2 to 5, matching the
        // indices the three-argument constructor reads.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"bank_calculator"},
            new int[] {1},
            new int[] {se.torlenor.android.R.layout.bank_calculator});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(se.torlenor.android.R.id.start_guideline, 2);
        sViewsWithIds.put(se.torlenor.android.R.id.end_guideline, 3);
        sViewsWithIds.put(se.torlenor.android.R.id.top_divider, 4);
        sViewsWithIds.put(se.torlenor.android.R.id.bank_calculator_headline, 5);
    }

    public FragmentDeprecatedPropertyBankCalculatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentDeprecatedPropertyBankCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields: 0 is sectionVisible, 1 the included calculator
        // binding and 2 sectionEnabled, as dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (se.torlenor.android.databinding.BankCalculatorBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Links the included binding to this one, so its changes arrive here as local field 1.
        setContainedBinding(this.bankCalculator);
        this.bankCalculatorContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings runs the visibility logic even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the plain invalidation bit; it lies inside the 0x1d mask, so the next
                // pass re-reads both LiveData values and sets visibility again.
                mDirtyFlags = 0x10L;
        }
        bankCalculator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding can have pending work even when this binding's own flags are clear.
        if (bankCalculator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted; any other id leaves state untouched and returns
        // false, so the caller knows nothing was set.
        if (95 == variableId) {
            setViewModel((se.torlenor.android.v2.sections.bank.DeprecatedPropertyBankCalculatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.v2.sections.bank.DeprecatedPropertyBankCalculatorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in the 0x1d mask, so a new view model, even a null one, forces the LiveData
            // to be read and registered again.
            mDirtyFlags |= 0x8L;
        }
        // The same id that setVariable accepts.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the owner as well so that its own LiveData observations
        // follow the lifecycle.
        bankCalculator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration or set up by
        // setContainedBinding; returning true means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSectionVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBankCalculator((se.torlenor.android.databinding.BankCalculatorBinding) object, fieldId);
            case 2 :
                return onChangeViewModelSectionEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSectionVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSectionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBankCalculator(se.torlenor.android.databinding.BankCalculatorBinding BankCalculator, int fieldId) {
        // 0x2 lies outside the 0x1d mask, so a change in the included binding never recalculates
        // visibility here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSectionEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSectionEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means any change that arrives during
        // this pass sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSectionVisible = null;
        boolean viewModelSectionVisibleBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSectionEnabled = null;
        se.torlenor.android.v2.sections.bank.DeprecatedPropertyBankCalculatorViewModel viewModel = mViewModel;
        boolean viewModelSectionEnabledBoolean = false;
        java.lang.Boolean viewModelSectionVisibleGetValue = null;
        java.lang.Boolean viewModelSectionEnabledGetValue = null;

        // The 0x1d mask covers sectionVisible, sectionEnabled, the view model and invalidation.
        // With a null view model, slot 0 is registered with null and the value unboxes to false.
        if ((dirtyFlags & 0x1dL) != 0) {

                if (viewModel != null) {
                    // read viewModel.sectionVisible
                    viewModelSectionVisible = viewModel.isSectionVisible();
                }
                updateLiveDataRegistration(0, viewModelSectionVisible);


                if (viewModelSectionVisible != null) {
                    // read viewModel.sectionVisible.getValue()
                    viewModelSectionVisibleGetValue = viewModelSectionVisible.getValue();
                }


                // safeUnbox turns a null Boolean into false.
                viewModelSectionVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSectionVisibleGetValue);
            if((dirtyFlags & 0x1dL) != 0) {
                if(viewModelSectionVisibleBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // sectionEnabled is read, and slot 2 registered, only when sectionVisible is true. For
        // example, visible false gives false without reading enabled, visible true with enabled
        // false also gives false, and only true and true shows the container.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sectionEnabled
                    viewModelSectionEnabled = viewModel.getSectionEnabled();
                }
                updateLiveDataRegistration(2, viewModelSectionEnabled);


                if (viewModelSectionEnabled != null) {
                    // read viewModel.sectionEnabled.getValue()
                    viewModelSectionEnabledGetValue = viewModelSectionEnabled.getValue();
                }


                viewModelSectionEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSectionEnabledGetValue);
        }

        if ((dirtyFlags & 0x1dL) != 0) {

            // The ternary acts as a logical AND of the two unboxed values.
            ViewBindingAdaptersKt.setVisible(this.bankCalculatorContainer, viewModelSectionVisibleBoolean ? viewModelSectionEnabledBoolean : false);
        }
        // Runs the included binding's pending work after this binding's own.
        executeBindingsOn(bankCalculator);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.sectionVisible
        0x2L: bankCalculator
        0x4L: viewModel.sectionEnabled
        0x8L: viewModel
        0x10L: null
        0x20L: viewModel.sectionVisible.getValue() is false
        0x40L: viewModel.sectionVisible.getValue() is true
    */
}
