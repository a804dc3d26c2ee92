/*
 * Binds the tablet variant of the broker tips item layout, which maps a root LinearLayout and one
 * RecyclerView, and passes the adapter variable into that RecyclerView. The parent constructor
 * gets null in its carousel slot. setAdapter sets dirty bit 0x1 and invalidateAll sets 0x2, and
 * each of them requests a rebind. executeBindings then takes and clears the bits under the lock.
 * If either bit was set, it hands the current adapter to the list. The layout observes no fields,
 * so only these two calls lead to a rebind.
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
 * Tablet layout: the list shows the adapter variable; there is no carousel.
 */
public class BrokerTipsItemBindingSw600dpImpl extends BrokerTipsItemBinding  {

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
    public final androidx.recyclerview.widget.RecyclerView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BrokerTipsItemBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 2 slots: slot 0 is the root LinearLayout and slot 1 is the RecyclerView.
        // Both include and id maps are null, so no view here is found through an id entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public BrokerTipsItemBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. The carousel argument is null because this layout variant has
        // no carousel view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (se.torlenor.android.brokertips.list.BrokerTipsCarousellView) null
            );
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        // Both bound views have their tags cleared once they are mapped, so the tags no longer
        // hold binding markers.
        this.brokerTipsItem.setTag(null);
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit. Bit 0x2 alone still passes the 0x3
                // test in executeBindings, so the adapter is set again.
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
        // Only BR.adapter is accepted. Any other id returns false and nothing is stored.
        if (BR.adapter == variableId) {
            setAdapter((se.torlenor.android.brokertips.list.BrokerTipAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable se.torlenor.android.brokertips.list.BrokerTipAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 is set under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because this layout observes no fields, so every change notice
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. Bits set while the views are
            // being updated stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        se.torlenor.android.brokertips.list.BrokerTipAdapter adapter = mAdapter;

        // The 0x3 mask covers both the adapter bit and the full invalidate bit. A null adapter is
        // passed to the RecyclerView as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setAdapter(adapter);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
