/*
 * Shows a bank logo: logoUrl is loaded into imageBank through loadImage, and logoName becomes its
 * content description. Nothing is observed, so only the two setters trigger updates. Each setter
 * sets its own dirty bit and requests a rebind. executeBindings then runs only the branches whose
 * bits are set.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;

public class BankCalculatorItemBindingImpl extends BankCalculatorItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // card is found by its resource id and stored at slot 2; imageBank is at slot 1 and the
        // root at slot 0.
        sViewsWithIds.put(R.id.card, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BankCalculatorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BankCalculatorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observer slots are used, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.imageBank.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks tested in executeBindings (0x6 and 0x5), so full
                // invalidation reruns both branches.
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
        // 48 and 47 are the ids setLogoUrl and setLogoName notify with; any other id returns
        // false.
        if (48 == variableId) {
            setLogoUrl((java.lang.String) variable);
        }
        else if (47 == variableId) {
            setLogoName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogoUrl(@Nullable java.lang.String LogoUrl) {
        this.mLogoUrl = LogoUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setLogoName(@Nullable java.lang.String LogoName) {
        this.mLogoName = LogoName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so setter calls made during the pass
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String logoUrl = mLogoUrl;
        java.lang.String logoName = mLogoName;

        // Runs when logoName changed or on full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {

            if(getBuildSdkInt() >= 4) {
                this.imageBank.setContentDescription(logoName);
            }
        }
        // Runs when logoUrl changed or on full invalidation; before any URL is set, loadImage
        // receives null.
        if ((dirtyFlags & 0x5L) != 0) {

            se.torlenor.android.common.bindingadapters.ImageViewBindingAdaptersKt.loadImage(this.imageBank, logoUrl);
        }
    }
    /**
     * Starts with every bit set; the bit meanings are listed below.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): logoUrl
        flag 1 (0x2L): logoName
        flag 2 (0x4L): null
    flag mapping end*/
}
