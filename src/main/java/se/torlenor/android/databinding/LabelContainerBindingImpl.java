/*
 * Binds the label container's ChipGroup root view to four variables. Each setter sets one bit from
 * 0x1 to 0x8, and invalidateAll sets 0x10. executeBindings passes all four values to one chip
 * group adapter whenever any of those five bits is set. A null feature-label flag is bound as
 * true.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LabelContainerBindingImpl extends LabelContainerBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views: the ChipGroup root is the only view, in slot 0.
        sIncludes = null;
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final com.google.android.material.chip.ChipGroup chipGroup;

    public LabelContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public LabelContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so there are no observed fields and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        this.chipGroup = (com.google.android.material.chip.ChipGroup) bindings[0];
        this.chipGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It falls inside mask 0x1f, so the next pass
                // reapplies everything.
                mDirtyFlags = 0x10L;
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
        if (40 == variableId) {
            setLabels((java.util.List<se.torlenor.android.core.network.dtos.Label>) variable);
        }
        else if (39 == variableId) {
            setLabelCount((java.lang.Integer) variable);
        }
        else if (81 == variableId) {
            setShowFeatureLabels((java.lang.Boolean) variable);
        }
        else if (55 == variableId) {
            setOnLabelClickedListener((se.torlenor.android.common.bindingadapters.OnLabelClickedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabels(@Nullable java.util.List<se.torlenor.android.core.network.dtos.Label> Labels) {
        this.mLabels = Labels;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setLabelCount(@Nullable java.lang.Integer LabelCount) {
        this.mLabelCount = LabelCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setShowFeatureLabels(@Nullable java.lang.Boolean ShowFeatureLabels) {
        this.mShowFeatureLabels = ShowFeatureLabels;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setOnLabelClickedListener(@Nullable se.torlenor.android.common.bindingadapters.OnLabelClickedListener OnLabelClickedListener) {
        this.mOnLabelClickedListener = OnLabelClickedListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are read and cleared together under the lock, so a change made during the pass
        // sets a bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<se.torlenor.android.core.network.dtos.Label> labels = mLabels;
        java.lang.Integer labelCount = mLabelCount;
        java.lang.Boolean showFeatureLabels = mShowFeatureLabels;
        boolean showFeatureLabelsIsNull = false;
        boolean showFeatureLabelsRead = false;
        se.torlenor.android.common.bindingadapters.OnLabelClickedListener onLabelClickedListener = mOnLabelClickedListener;

        // Mask 0x1f covers all four variable bits and the refresh bit. Because the adapter takes
        // all four values in one call, any single change recomputes and reapplies all of them.
        if ((dirtyFlags & 0x1fL) != 0) {
                // read showFeatureLabels == null
                showFeatureLabelsIsNull = showFeatureLabels == null;
            if ((dirtyFlags & 0x1fL) != 0) {
                if (showFeatureLabelsIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x1fL) != 0) {
                // read (showFeatureLabels == null) ? true : showFeatureLabels
                showFeatureLabelsRead = showFeatureLabelsIsNull ? true : showFeatureLabels.booleanValue();
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // One adapter call gets the labels and the count (either may be null), the resolved
            // flag and the listener, and builds the chip group from them.
            se.torlenor.android.common.bindingadapters.ChipGroupBindingAdaptersKt.setLabels(this.chipGroup, labels, labelCount, showFeatureLabelsRead, onLabelClickedListener);
        }
    }
}
