/*
 * Binds the wide-screen variant of the saved-property map layout, which has no bottom sheet and so
 * passes null for layoutBottomSheet. mapBindings fills 6 slots. The spinner binding sits at slot 4
 * inside the map container, and top_content sits at slot 5. The spinner is the only observed
 * field: its changes and invalidateAll set flags, and executeBindings clears them and runs the
 * spinner's bindings. Views in slots 2 and 3 are bound when present, but their bindings are not
 * kept.
 */
package se.torlenor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import se.torlenor.android.R;

public class FragmentSavedPropertyMapBindingW480dpImpl extends FragmentSavedPropertyMapBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots, one fewer than the default variant because the bottom sheet is absent. The
        // spinner is included inside slot 1 and stored at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"map_spinner"},
            new int[] {4},
            new int[] {R.layout.map_spinner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_content, 5);
    }
    // views
    @NonNull
    public final CoordinatorLayout mRootLayout;

    public FragmentSavedPropertyMapBindingW480dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * null stands for the bottom sheet this layout lacks, so code reading layoutBottomSheet must
     * handle null. The remaining casts follow the slot indexes set in the static tables.
     */
    public FragmentSavedPropertyMapBindingW480dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , null
            , (FrameLayout) bindings[1]
            , (MapSpinnerBinding) bindings[4]
            , (FrameLayout) bindings[5]
            );
        this.mapContainer.setTag(null);
        // Registers the spinner as a child binding, so invalidation and pending-work checks reach
        // it.
        setContainedBinding(this.mapSpinner);
        this.mRootLayout = (CoordinatorLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Slots 2 and 3 may be empty. Each view is bound only if present, and the binding is
        // discarded.
        if (bindings[2] != null) {
            ContextualToolbarSavedPropertyMapBinding.bind((View) bindings[2]);
        }
        if (bindings[3] != null) {
            PropertyMapItemBinding.bind((View) bindings[3]);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation. It is cleared in the next executeBindings, which
                // has no own views to write.
                mDirtyFlags = 0x2L;
        }
        mapSpinner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mapSpinner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mapSpinner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMapSpinner((MapSpinnerBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMapSpinner(MapSpinnerBinding MapSpinner, int fieldId) {
        // Only field id 0 marks the spinner as changed; other ids return false without touching
        // the flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // With no bound expressions, the pass only clears the flags and executes the spinner's
        // pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mapSpinner);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mapSpinner
        flag 1 (0x2L): null
    flag mapping end*/
}
