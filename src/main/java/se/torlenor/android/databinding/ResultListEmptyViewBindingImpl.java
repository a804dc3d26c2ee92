/*
 * Binds two values in result_list_empty_view: a click listener for its button and a showEmptyView
 * flag for its root layout. Each setter stores its value, ORs in its own dirty bit (0x1 for
 * listener, 0x2 for showEmptyView), notifies observers of that property and requests a rebind.
 * invalidateAll sets 0x4 to force a full pass. executeBindings takes and clears the flags under
 * the lock and, if any bit was set, rewrites both bindings from snapshots of the fields.
 * setVariable routes the BR ids to these setters.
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
 * showEmptyView drives the visibility of the whole view, listener the click of its button.
 */
public class ResultListEmptyViewBindingImpl extends ResultListEmptyViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views carry binding tags, so no id table or included layout is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.Button mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ResultListEmptyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout and slot 1 is the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ResultListEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root goes to the base class as resultListEmptyView; the button stays in this class
        // as mboundView1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.Button) bindings[1];
        // Both views drop the marker tags that mapBindings read.
        this.resultListEmptyView.setTag(null);
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for everything, so the first pass applies both values even if neither
                // setter ran.
                mDirtyFlags = 0x4L;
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
        // A value of the wrong type throws ClassCastException, and an unknown id returns false
        // with nothing changed.
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.showEmptyView == variableId) {
            // The value must be a non-null Boolean. Null throws NullPointerException when it is
            // unboxed, and another type throws ClassCastException.
            setShowEmptyView(((java.lang.Boolean) variable).booleanValue());
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // OR keeps bits already pending, so two quick setter calls both take effect in the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setShowEmptyView(boolean ShowEmptyView) {
        this.mShowEmptyView = ShowEmptyView;
        synchronized(this) {
            // Bit 0x2 only marks the change. The pass that follows rewrites the listener too,
            // since one test covers all bits.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding learn of the change before the view is updated.
        notifyPropertyChanged(BR.showEmptyView);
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
            // Zeroing in the same locked step keeps a setter on another thread from losing its
            // bit.
            mDirtyFlags = 0;
        }
        // Snapshots, so one pass applies a consistent pair of values.
        android.view.View.OnClickListener listener = mListener;
        boolean showEmptyView = mShowEmptyView;

        // Example: setShowEmptyView(true) leaves 0x2, and 0x2 & 0x7 is nonzero, so both statements
        // below run.
        if ((dirtyFlags & 0x7L) != 0) {
            // A null listener is passed through to setOnClickListener as null.
            this.mboundView1.setOnClickListener(listener);
            // The root layout and the flag go to setVisible together; this runs on every pass in
            // which any bit was set.
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.resultListEmptyView, showEmptyView);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): showEmptyView
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
