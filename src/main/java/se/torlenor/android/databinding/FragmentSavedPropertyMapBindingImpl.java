/*
 * Binds the default saved-property map layout, which declares no variables. A 7-slot array from
 * mapBindings supplies the bottom sheet, the map container, the included map spinner and the top
 * content. The spinner is the only observed field, so a spinner change or a full invalidation only
 * sets flags. executeBindings then clears the flags and runs the spinner's own bindings. Views in
 * slots 3 and 4 are bound in the constructor, but their bindings are not kept.
 */
package se.torlenor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import se.torlenor.android.R;

public class FragmentSavedPropertyMapBindingImpl extends FragmentSavedPropertyMapBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots. The map_spinner layout is included inside slot 1, the map container, and
        // its binding is stored at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"map_spinner"},
            new int[] {5},
            new int[] {R.layout.map_spinner});
        sViewsWithIds = new SparseIntArray();
        // top_content has no bound expressions; mapping it to slot 6 makes it available as the
        // topContent field.
        sViewsWithIds.put(R.id.top_content, 6);
    }
    // views
    @NonNull
    public final CoordinatorLayout mRootLayout;

    public FragmentSavedPropertyMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order must match the static tables: 2 is the bottom sheet, 1 the map container, 5 the
     * spinner binding, 6 the top content. The 1 is the single observed field, the spinner in slot
     * 0 of onFieldChange.
     */
    public FragmentSavedPropertyMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (FrameLayout) bindings[1]
            , (MapSpinnerBinding) bindings[5]
            , (FrameLayout) bindings[6]
            );
        this.layoutBottomSheet.setTag(null);
        this.mapContainer.setTag(null);
        // Registers the spinner as a child binding, so invalidateAll and hasPendingBindings reach
        // it.
        setContainedBinding(this.mapSpinner);
        this.mRootLayout = (CoordinatorLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Slots 3 and 4 may be empty; a view is bound only when present, and the returned binding
        // is not stored.
        if (bindings[3] != null) {
            ContextualToolbarSavedPropertyMapBinding.bind((View) bindings[3]);
        }
        if (bindings[4] != null) {
            PropertyMapItemBinding.bind((View) bindings[4]);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation. With no variables it only keeps
                // hasPendingBindings true until the next pass.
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
        // Only field id 0 marks the spinner as changed; other field ids return false.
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
        // This binding writes no view properties, so clearing the flags and running the spinner's
        // work is the whole pass.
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
