/*
 * Concrete binding for the large-item container layout, which declares no variables and whose only
 * work is driving the included property_item_large binding. The static tables tell mapBindings
 * that the root, at index 0, holds one include placed at index 1. The constructor casts those two
 * entries into the parent's fields, links the nested binding and schedules a first pass. Dirty bit
 * 1 comes from invalidateAll, bit 0 from a whole-object change reported by the nested binding, and
 * executeBindings clears both before executing the nested binding.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.BR;

public class PropertyItemLargeCenterContainerBindingImpl extends PropertyItemLargeCenterContainerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 2 matches the bindings array; setIncludes(0, ...) says the view at index 0 contains
        // an include of property_item_large whose binding lands at index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"property_item_large"},
            new int[] {1},
            new int[] {se.torlenor.android.R.layout.property_item_large});
        // No views need to be found by id beyond those covered by the include table.
        sViewsWithIds = null;
    }

    public PropertyItemLargeCenterContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and returns an array of 2 entries, root
        // ConstraintLayout at 0 and the nested binding at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public PropertyItemLargeCenterContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the nested binding, which onFieldChange handles as local
        // field id 0.
        super(bindingComponent, root, 1
            , (se.torlenor.android.databinding.PropertyItemLargeBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Marks this binding as the container of the nested one, so the two are tied together for
        // rebinding.
        setContainedBinding(this.propertyItem);
        // Clearing the container's tag before setRootTag matters because the container is also the
        // root, whose tag setRootTag then sets to this binding.
        this.propertyItemContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bit 0 is replaced by bit 1 alone; either
                // way the flags become non-zero and a rebind is pending.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the nested binding too makes the next pass refresh its views as well.
        propertyItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; the nested binding is asked afterwards, outside
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (propertyItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is answered with true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the nested binding observe lifecycle-aware data with the same
        // owner.
        propertyItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePropertyItem((se.torlenor.android.databinding.PropertyItemLargeBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePropertyItem(se.torlenor.android.databinding.PropertyItemLargeBinding propertyItem, int fieldId) {
        // Only BR._all, a change of the whole nested binding, sets bit 0; any other field id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, so a change arriving while the nested binding executes sets
            // them again for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(propertyItem);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): propertyItem
        flag 1 (0x2L): null
    flag mapping end*/
}
