/*
 * Concrete binding for the sticky broker-contact bar. It shows or hides the root layout from the
 * model's contactBrokerBarVisible LiveData and passes the same model to the included
 * broker-contact buttons binding. Setters and the LiveData callback only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, applies just the
 * updates they call for, then runs the included binding's own pending work. The included binding
 * is invalidated, checked for pending work and given the lifecycle owner along with this one, so
 * both stay in step.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class StickyContactBrokerBindingImpl extends StickyContactBrokerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots. The included broker_contact_buttons layout lives inside the view in
        // slot 1, and its binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"broker_contact_buttons"},
            new int[] {2},
            new int[] {se.torlenor.android.R.layout.broker_contact_buttons});
        sViewsWithIds = new android.util.SparseIntArray();
        // The shadow view has no binding tag, so it is found by id and stored in slot 3.
        sViewsWithIds.put(se.torlenor.android.R.id.sticky_contact_broker_shadow, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final se.torlenor.android.databinding.BrokerContactButtonsBinding brokerContactButtons;

    public StickyContactBrokerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public StickyContactBrokerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, which is observed source 0, the visibility LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.brokerContactButtons = (se.torlenor.android.databinding.BrokerContactButtonsBinding) bindings[2];
        // Registers the included binding as a child so its bindings run and are cleared along with
        // this one.
        setContainedBinding(this.brokerContactButtons);
        this.stickyContactBrokerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing drops any earlier bits. 0x4 alone still passes both
                // the 0x7 and 0x6 masks, so the next pass redoes every update.
                mDirtyFlags = 0x4L;
        }
        brokerContactButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (brokerContactButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 51 is handled and routes to setModel; any other id returns false and leaves
        // state untouched.
        if (51 == variableId) {
            setModel((se.torlenor.android.brokercontact.BrokerContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable se.torlenor.android.brokercontact.BrokerContactViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners under id 51 that the model changed, then schedules a rebind instead of
        // binding at once.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        brokerContactButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onContactBrokerBarVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onContactBrokerBarVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ContactBrokerBarVisible, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change matters, so it schedules a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bits set while binding runs for the
            // next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelContactBrokerBarVisibleGetValue = false;
        if ((dirtyFlags & 0x7L) != 0) {

                // read model.contactBrokerBarVisible
                androidx.lifecycle.LiveData<java.lang.Boolean> modelContactBrokerBarVisible = null;
                if (mModel != null) {
                    modelContactBrokerBarVisible = mModel.getContactBrokerBarVisible();
                }
                // Moves the slot 0 observer to the current model's LiveData, or drops it when the
                // model or its LiveData is null, so a replaced model no longer triggers updates
                // here.
                updateLiveDataRegistration(0, modelContactBrokerBarVisible);


                if (modelContactBrokerBarVisible != null) {
                    // read model.contactBrokerBarVisible.getValue()
                    modelContactBrokerBarVisibleGetValue = modelContactBrokerBarVisible.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model, LiveData or value leaves the Boolean false or null, and the unboxing
            // helper turns null into false. For example, a new model whose LiveData holds no value
            // yet passes false here.
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.rootLayout, androidx.databinding.ViewDataBinding.safeUnbox(modelContactBrokerBarVisibleGetValue));
        }
        // Mask 0x6 skips a pure LiveData change (0x1), so the buttons get the model again only
        // when the model was set or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

            brokerContactButtons.setModel(mModel);
        }
        executeBindingsOn(brokerContactButtons);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.contactBrokerBarVisible
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
