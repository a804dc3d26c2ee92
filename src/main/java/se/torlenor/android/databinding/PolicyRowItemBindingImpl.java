/*
 * Binds three nullable strings onto a policy row made of a logo image and two text views: a broker
 * logo URL, a header and a subheader. Each setter stores its value, raises one bit in mDirtyFlags
 * under the object lock and asks for a rebind. executeBindings later snapshots and clears those
 * bits and updates only the views whose bits are set. Bit 0x8 stands for a full refresh and is
 * part of every mask, so the constructor's invalidateAll makes the first pass fill every view.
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
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import se.torlenor.android.R;
import se.torlenor.android.common.bindingadapters.ImageViewBindingAdaptersKt;

public class PolicyRowItemBindingImpl extends PolicyRowItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Dirty bits: 0x1 logo URL, 0x2 subheader, 0x4 header, 0x8 full refresh. They are read and
     * written only inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public PolicyRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 is the root layout, 1 the logo, 2 the header
        // and 3 the subheader, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PolicyRowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Resets each bound view's tag to null once the view has been placed in the bindings
        // array.
        this.brokerLogo.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subheader.setTag(null);
        setRootTag(root);
        // Queues the first bind, so all three views are set even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 alone already selects every view in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
        // Routes a generic variable id to the typed setter; an unknown id returns false and
        // changes nothing. A non-String value makes the cast throw ClassCastException.
        if (13 == variableId) {
            setBrokerLogoUrl((String) variable);
        }
        else if (63 == variableId) {
            setPolicySubheader((String) variable);
        }
        else if (62 == variableId) {
            setPolicyHeader((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrokerLogoUrl(@Nullable String BrokerLogoUrl) {
        this.mBrokerLogoUrl = BrokerLogoUrl;
        // The lock keeps this bit from being lost while executeBindings clears the flags on
        // another thread.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setPolicySubheader(@Nullable String PolicySubheader) {
        this.mPolicySubheader = PolicySubheader;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setPolicyHeader(@Nullable String PolicyHeader) {
        this.mPolicyHeader = PolicyHeader;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags in one locked step. A setter that runs after the snapshot
        // leaves its bit for the next pass instead of having it dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String brokerLogoUrl = mBrokerLogoUrl;
        String policySubheader = mPolicySubheader;
        String policyHeader = mPolicyHeader;
        int androidViewViewBackgroundColor = 0;
        int viewViewBackgroundColor = 0;

        // Mask 0x9 is the logo bit plus the full refresh. Example: after only setPolicyHeader the
        // flags are 0x4, so 0x4 & 0x9 is 0 and the logo is left alone, while 0x4 & 0xc selects the
        // header.
        if ((dirtyFlags & 0x9L) != 0) {
                    // grey placeholder background while no logo URL is set
                    if (brokerLogoUrl == null) {
                        androidViewViewBackgroundColor = getColorFromResource(brokerLogo, R.color.torlenor_g6);
                    } else {
                        androidViewViewBackgroundColor = getColorFromResource(brokerLogo, android.R.color.transparent);
                    }
            if((dirtyFlags & 0x9L) != 0) {
                if(brokerLogoUrl == null) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                        viewViewBackgroundColor = androidViewViewBackgroundColor;

        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A non-null URL gets a transparent background. loadLogo is called with the URL even
            // when it is null.
            ViewBindingAdapter.setBackground(this.brokerLogo, Converters.convertColorToDrawable(viewViewBackgroundColor));
            ImageViewBindingAdaptersKt.loadLogo(this.brokerLogo, brokerLogoUrl);
        }
        // Mask 0xc is the header bit plus the full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.header, policyHeader);
        }
        // Mask 0xa is the subheader bit plus the full refresh.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.subheader, policySubheader);
        }
    }
}
