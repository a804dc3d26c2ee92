/*
 * Keeps the two text views of a bank cost item layout in step with two string variables, value and
 * key. Each setter stores its string, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the flags under the object lock and rewrites only the
 * text views whose bits are set. No observable fields are tracked, so every change arrives through
 * a setter or setVariable.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BankCostItemBindingImpl extends BankCostItemBinding {

    /**
     * Both are null, so mapBindings gets no included layouts and no id lookup table when it fills
     * its three slots.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    // long field to indicate when bindings are dirty.
    public long mDirtyFlags = 0xffffffffffffffffL;

    public BankCostItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root LinearLayout and slots 1 and 2 are the two text views handed to the
     * parent. A local field count of 0 means nothing is observed, which is why onFieldChange can
     * always return false.
     */
    public BankCostItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.keyText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4, which executeBindings treats as dirty for
        // both texts. The first pass therefore writes both views even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 94 selects value and 37 selects key. Any other id returns false so the caller knows
        // this binding has no such variable.
        if (94 == variableId) {
            setValue((String) variable);
        }
        else if (37 == variableId) {
            setKey((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setKey(@Nullable String Key) {
        this.mKey = Key;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String value = mValue;
        java.lang.String key = mKey;

        // 0x6 is key (0x2) or invalidate-all (0x4). Example: after only setKey the flags are 0x2,
        // so 0x2 & 0x6 updates keyText, while 0x2 & 0x5 is 0 and valueText is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyText, key);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, value);
        }
    }
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): key
        flag 2 (0x4L): null
    flag mapping end*/
}
