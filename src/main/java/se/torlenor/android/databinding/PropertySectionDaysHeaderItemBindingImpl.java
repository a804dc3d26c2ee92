/*
 * Shows a String title in the text view of the days header row. setTitle stores the value, sets
 * dirty bit 0x1, fires a property change for BR.title and requests a rebind. setVariable sends
 * BR.title through the same path. invalidateAll sets bit 0x2, which stands for a full refresh.
 * executeBindings takes and clears the flags under the lock and writes the text when either bit is
 * set. The base class holds mTitle and the root field.
 */
package se.torlenor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.BR;
import se.torlenor.android.R;

/**
 * Writes the title variable into the header text.
 */
public class PropertySectionDaysHeaderItemBindingImpl extends PropertySectionDaysHeaderItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts and no id table, both views are found through their binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PropertySectionDaysHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the ConstraintLayout root and 1 is the TextView that shows the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public PropertySectionDaysHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to the base constructor, which stores it as propertySectionDaysHeaderItem.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Both mapped views drop their marker tags once they are stored in fields.
        this.propertySectionDaysHeaderItem.setTag(null);
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means refresh everything. Example: 0x2 & 0x3 is 0x2, which is nonzero, so
                // the text is written even though title was never set.
                mDirtyFlags = 0x2L;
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
        // A title variable must be a String or null, or the cast throws ClassCastException. Any
        // other id returns false so the caller knows it was not used.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // The field is written before the flag, so the pass that sees bit 0x1 reads the new value.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding that the title changed.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing under the lock keeps a setTitle that runs during this pass from
            // being lost; it starts another pass.
            mDirtyFlags = 0;
        }
        // Read once, so one pass uses a single value even if setTitle runs on another thread.
        java.lang.String title = mTitle;

        // Example: after setTitle("Monday") the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // text becomes Monday. A null title is passed through to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
