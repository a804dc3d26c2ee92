/*
 * Connects the two buttons to click listeners and forwards each click to whatever view model is
 * current when the click happens. The constructor maps three views from the root, creates two
 * OnClickListener wrappers with source ids 1 and 2, then calls invalidateAll so the first rebind
 * attaches them. executeBindings sets the listeners only when the full-invalidation bit 0x2 is
 * pending. Setting a view model sets only bit 0x1, which changes no view because the click
 * handlers read mViewModel at click time. The mDirtyFlags bits are touched only inside
 * synchronized(this) blocks, both by the setters and when executeBindings snapshots them.
 */
package se.torlenor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.v2.sections.association.PropertyAssociationViewModel;

public class PropertyAssociationButtonsBindingImpl extends PropertyAssociationButtonsBinding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: every bound view is found by its binding tag, with no included layouts
     * and no views located by id alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback3;

    public PropertyAssociationButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 3 tagged views and returns them in an array indexed by tag: 0 is the
        // root, 1 is more-info and 2 is buy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PropertyAssociationButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.btnAssociationBuy.setTag(null);
        this.btnAssociationMoreInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new se.torlenor.android.generated.callback.OnClickListener(this, 1);
        mCallback3 = new se.torlenor.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced by 0x2;
                // executeBindings tests only 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the view model's, so a caller can tell that this
        // layout has no such variable.
        boolean variableSet = true;
        // 95: id of the viewModel variable
        if (95 == variableId) {
            setViewModel((se.torlenor.android.v2.sections.association.PropertyAssociationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.v2.sections.association.PropertyAssociationViewModel ViewModel) {
        // The field is written before the flag and the rebind request, so the next binding pass
        // sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a bit set while views are being
            // updated survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2, so both listeners are attached. A later
        // setViewModel leaves only 0x1, and 0x1 & 0x2 is 0, so nothing runs.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnAssociationBuy.setOnClickListener(mCallback3);
            this.btnAssociationMoreInfo.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener wrapper in the constructor: 1 for more-info, 2
        // for buy.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                PropertyAssociationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that arrives while no view model is set does nothing.
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAssociationMoreButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                PropertyAssociationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAssociationBuyButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
