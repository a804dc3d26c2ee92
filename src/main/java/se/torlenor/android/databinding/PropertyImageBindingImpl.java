/*
 * Loads the image at the bound URL into propertyImage through loadImage whenever a URL is set or
 * the bindings are invalidated. There are no ids-only views, so both static tables are null and
 * mapBindings fills two slots: 0 for the root RelativeLayout, which is kept here in mboundView0,
 * and 1 for the image. As in the other bindings, setters only mark bits and executeBindings does
 * the view writes.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PropertyImageBindingImpl extends PropertyImageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null table means every mapped view is found by its tag alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public PropertyImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent
                                                bindingComponent, @NonNull View root) {
        // The array size 2 matches the two tagged views, the root and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public PropertyImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.propertyImage.setTag(null);
        setRootTag(root);
        // Setting bit 0x2 makes the first pass call loadImage even when no URL has been set, in
        // which case it receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 22 is accepted; any other id returns false.
        if (22 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        // The URL is stored before the bit is set, so the scheduled pass reads this value.
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
            // Taking and clearing the bits in one locked step keeps a URL that is set during
            // binding from being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;

        // loadImage runs on every set, even when the same URL is set again, because no earlier
        // value is kept for comparison.
        if ((dirtyFlags & 0x3L) != 0) {
            se.torlenor.android.common.bindingadapters.ImageViewBindingAdaptersKt.loadImage(this.propertyImage, imageUrl);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
