/*
 * The layout's root ConstraintLayout, mboundView0, is shown or hidden through
 * ViewBindingAdaptersKt.setVisible from isVisible. The retry button gets mCallback16 once, on a
 * full refresh (bit 0x4L). At tap time, that callback forwards to whatever mOnRetryClickListener
 * holds. Setters mark 0x1L or 0x2L and schedule executeBindings, which takes and clears the bits
 * under synchronized(this).
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;

public class PropertySearchFailedBindingImpl extends PropertySearchFailedBinding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title and message have no expressions, so they are found by id in slots 2 and 3. The
        // root at 0 and the retry button at 1 are found by tag.
        sViewsWithIds.put(R.id.search_failed_title, 2);
        sViewsWithIds.put(R.id.search_failed_message, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback16;

    public PropertySearchFailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3, matching the casts in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PropertySearchFailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The superclass has no field for the root, so it is kept here for the visibility binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.retryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new se.torlenor.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L alone triggers every block, because both masks, 0x6L and 0x4L, include it.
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
        // Only the ids for the retry listener and visibility are accepted. Any other id returns
        // false.
        if (56 == variableId) {
            setOnRetryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (33 == variableId) {
            setIsVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnRetryClickListener(@Nullable android.view.View.OnClickListener OnRetryClickListener) {
        this.mOnRetryClickListener = OnRetryClickListener;
        synchronized(this) {
            // No block tests 0x1L alone, because the new listener takes effect through mCallback16
            // at the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setIsVisible(@Nullable java.lang.Boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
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
        java.lang.Boolean isVisible = mIsVisible;
        boolean safeUnboxIsVisible = false;

        // 0x6L is the visibility bit 0x2L or a full refresh. A null isVisible unboxes to false, so
        // the layout is hidden.
        if ((dirtyFlags & 0x6L) != 0) {



                // read ViewDataBinding.safeUnbox(isVisible)
                safeUnboxIsVisible = androidx.databinding.ViewDataBinding.safeUnbox(isVisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.mboundView0, safeUnboxIsVisible);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh. Later listener changes need no reattachment,
            // because mCallback16 reads the field on each tap.
            this.retryButton.setOnClickListener(mCallback16);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onRetryClickListener
        android.view.View.OnClickListener onRetryClickListener = mOnRetryClickListener;
        // onRetryClickListener != null
        boolean onRetryClickListenerJavaLangObjectNull = false;



        // The listener is read once into a local. If it is null, the tap is dropped.
        onRetryClickListenerJavaLangObjectNull = (onRetryClickListener) != (null);
        if (onRetryClickListenerJavaLangObjectNull) {




            // Passes on the tapped view, which is always the retry button.
            onRetryClickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onRetryClickListener
        flag 1 (0x2L): isVisible
        flag 2 (0x4L): null
    flag mapping end*/
}
