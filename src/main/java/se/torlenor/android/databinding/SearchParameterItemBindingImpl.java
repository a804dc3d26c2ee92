/*
 * Pushes the first and second strings of the bound Pair into the label and value TextViews of
 * search_parameter_item. Changes are tracked in mDirtyFlags: setParameters ORs in bit 0x1,
 * invalidateAll sets bit 0x2, and both then request a rebind. executeBindings copies and clears
 * the flags under the instance lock, then writes both texts if either bit was set. Because every
 * flag read or write holds the lock, a setter that runs during a binding pass leaves its bit for
 * the next pass instead of losing it.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchParameterItemBindingImpl extends SearchParameterItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchParameterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from the root's binding tags: index 0 is the root
        // ConstraintLayout, 1 the label and 2 the value. No includes and no id map are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SearchParameterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding-tag strings that mapBindings used to find each view, so the view tags
        // are free again.
        this.label.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.value.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can return
        // it.
        setRootTag(root);
        // Marks the views dirty so the first binding pass writes both texts, even while
        // mParameters is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x2 alone already passes the 0x3 mask in
                // executeBindings.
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
        // Accepts only the id that setParameters also reports in notifyPropertyChanged. Any other
        // id returns false, which tells the caller this layout has no such variable.
        if (61 == variableId) {
            setParameters((kotlin.Pair<java.lang.String, java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParameters(@Nullable kotlin.Pair<java.lang.String, java.lang.String> Parameters) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new pair.
        this.mParameters = Parameters;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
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
            // The flags are copied and reset in one locked step, so a bit set after this point
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.Pair<java.lang.String, java.lang.String> parameters = mParameters;
        java.lang.String parametersFirst = null;
        java.lang.String parametersSecond = null;

        // The 0x3 mask covers both the parameters bit and the invalidate bit. For example, after
        // invalidateAll the flags are 0x2, 0x2 & 0x3 = 2, and both texts are written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null pair leaves both strings null, so label and value are cleared instead of
                // keeping their old text.
                if (parameters != null) {
                    // read parameters.first
                    parametersFirst = parameters.getFirst();
                    // read parameters.second
                    parametersSecond = parameters.getSecond();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, parametersFirst);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, parametersSecond);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parameters
        flag 1 (0x2L): null
    flag mapping end*/
}
