/*
 * Binds an agency name to a text view and an agency logo URL to an image view inside a
 * constraint-layout root. Each setter stores its value, raises its own bit in mDirtyFlags under a
 * lock and requests a rebind. executeBindings then takes and clears the mask and updates only the
 * views whose bits are set. The full-rebind bit updates both views. The constructor ends in
 * invalidateAll, so the first pass writes both views.
 */
package se.torlenor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import se.torlenor.android.common.bindingadapters.ImageViewBindingAdaptersKt;

public class BrokerProfilePrimaryAgencyBindingImpl extends BrokerProfilePrimaryAgencyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout mboundView0;

    // Bit 0: agencyName, bit 1: agencyLogoUrl, bit 2: full rebind
    public long mDirtyFlags = -1L;

    public BrokerProfilePrimaryAgencyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three views into a three-slot array: the root and the two bound children. No
        // layouts are included and no views are found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BrokerProfilePrimaryAgencyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find the bound views, now that the fields hold
        // them.
        this.brokerAgencyImage.setTag(null);
        this.brokerAgencyName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because the full-rebind bit already covers any pending
                // bits for single variables.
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
        // Id 6 goes to the name setter and id 5 to the logo setter. Any other id returns false, so
        // the caller learns that this layout does not have that variable.
        if (6 == variableId) {
            setAgencyName((String) variable);
        }
        else if (5 == variableId) {
            setAgencyLogoUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAgencyName(@Nullable String AgencyName) {
        this.mAgencyName = AgencyName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setAgencyLogoUrl(@Nullable String AgencyLogoUrl) {
        this.mAgencyLogoUrl = AgencyLogoUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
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
            // Reading and clearing under one lock means a setter that runs at the same time puts
            // its bit into the fresh mask. Its own requestRebind then gives it a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String agencyName = mAgencyName;
        String agencyLogoUrl = mAgencyLogoUrl;

        // Example: after only setAgencyName the snapshot is 0x1. Then 0x1 & 0x6 is 0, so the logo
        // is not reloaded, while 0x1 & 0x5 is 1, so the name text is set.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdaptersKt.loadLogo(this.brokerAgencyImage, agencyLogoUrl);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.brokerAgencyName, agencyName);
        }
    }
}
