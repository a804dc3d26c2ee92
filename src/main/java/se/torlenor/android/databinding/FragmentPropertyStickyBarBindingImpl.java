/*
 * Binds a sticky bar whose inner ConstraintLayout hosts an included contact-buttons binding, and
 * feeds that binding the broker-contact model read from a PropertyContactBrokerViewModel. Setting
 * the view model or invalidating only sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, pushes the model into the included binding
 * when bit 0x2 or 0x4 is set, and then runs the included binding's own pending work. Invalidation,
 * pending checks and the lifecycle owner are all forwarded to the included binding, so both bind
 * as one unit.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPropertyStickyBarBindingImpl extends FragmentPropertyStickyBarBinding  {

    /**
     * Slot 1, the inner ConstraintLayout, includes the broker_contact_buttons layout, and that
     * layout's binding lands in slot 2 of the 6-slot bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lets mapBindings find views that carry ids but no binding tag: the shadow goes to slot 3 and
     * the guidelines to slots 4 and 5.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"broker_contact_buttons"},
            new int[] {2},
            new int[] {se.torlenor.android.R.layout.broker_contact_buttons});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(se.torlenor.android.R.id.sticky_contact_broker_shadow, 3);
        sViewsWithIds.put(se.torlenor.android.R.id.start_guideline, 4);
        sViewsWithIds.put(se.torlenor.android.R.id.end_guideline, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPropertyStickyBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 6-slot array, the same size as the IncludedLayouts,
        // before delegating to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentPropertyStickyBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, which onFieldChange
        // routes to onContactOptionsChanged. Each cast must match the slot index declared in the
        // static block.
        super(bindingComponent, root, 1
            , (se.torlenor.android.databinding.BrokerContactButtonsBinding) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[3]
            );
        setContainedBinding(this.contactOptionsContainer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings read, so no binding index is left
        // on the views.
        this.mboundView0.setTag(null);
        this.stickyContactBrokerLayout.setTag(null);
        setRootTag(root);
        // Field initializers run after super, so mDirtyFlags is all ones at this point.
        // invalidateAll then narrows it to 0x4, which still falls inside the 0x6 mask, so the
        // first executeBindings pushes the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any earlier bits. 0x4 alone is enough to re-read the view
                // model on the next pass.
                mDirtyFlags = 0x4L;
        }
        contactOptionsContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The bar stays pending while the included buttons still have work, even when its own
        // flags are clear.
        if (contactOptionsContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 95 returns false, so the caller can tell that the variable was not
        // applied.
        boolean variableSet = true;
        // variable id of viewModel
        if (95 == variableId) {
            setViewModel((se.torlenor.android.v2.sections.broker.PropertyContactBrokerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.v2.sections.broker.PropertyContactBrokerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-read getBrokerContactViewModel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contactOptionsContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onContactOptionsChanged((se.torlenor.android.databinding.BrokerContactButtonsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true; other field ids return
     * false. Bit 0x1 is outside the 0x6 mask, so this change never calls setModel and only reaches
     * the views through executeBindingsOn at the end of executeBindings.
     */
    public final boolean onContactOptionsChanged(se.torlenor.android.databinding.BrokerContactButtonsBinding ContactOptionsContainer, int fieldId) {
        if (fieldId == se.torlenor.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running mid-pass sets fresh bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        se.torlenor.android.brokercontact.BrokerContactViewModelDelegate viewModelBrokerContactViewModel = null;
        se.torlenor.android.v2.sections.broker.PropertyContactBrokerViewModel viewModel = mViewModel;
        // Example: after setViewModel(null) the flags are 0x2, the mask matches, viewModel is
        // null, and setModel receives null.
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel.brokerContactViewModel
            if (viewModel != null) {
                viewModelBrokerContactViewModel = viewModel.getBrokerContactViewModel();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.contactOptionsContainer.setModel(viewModelBrokerContactViewModel);
        }
        // Runs after setModel, so the included binding binds the new model in the same pass.
        executeBindingsOn(contactOptionsContainer);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactOptionsContainer
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
