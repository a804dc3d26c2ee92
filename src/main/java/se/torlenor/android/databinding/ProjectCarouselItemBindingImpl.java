/*
 * Binds five strings onto the project carousel card. The logo and the property image load from
 * URLs, and the label, street and area are set as highlighted text. The logo and the label are
 * hidden when their string is empty. Each setter raises one dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits, derives the two visibility flags, then updates
 * only the views whose bit, or the full-refresh bit 0x20, is set.
 */
package se.torlenor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import se.torlenor.android.R;
import se.torlenor.android.common.bindingadapters.ImageViewBindingAdaptersKt;
import se.torlenor.android.common.bindingadapters.TextViewBindingAdaptersKt;
import se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt;

public class ProjectCarouselItemBindingImpl extends ProjectCarouselItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_container, 6);
        sViewsWithIds.put(R.id.broker_logotype_frame, 7);
    }

    /**
     * Bits: 0x1 logo URL, 0x2 image URL, 0x4 label, 0x8 street, 0x10 area, 0x20 full refresh.
     */
    public long mDirtyFlags = -1L;

    public ProjectCarouselItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 property image, 2 logo, 3 street, 4 area, 5 label, 6 card, 7
        // frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ProjectCarouselItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[7]
            , (MaterialCardView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Only the six bound views get their tags reset; the card and the frame were located by
        // id.
        this.brokerLogotype.setTag(null);
        this.projectArea.setTag(null);
        this.projectLabel.setTag(null);
        this.projectStreet.setTag(null);
        this.propertyImage.setTag(null);
        this.propertyItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings, so this value alone refreshes
                // all five bindings.
                mDirtyFlags = 0x20L;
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
        // Unknown ids return false. Each accepted id is the same one its setter passes to
        // notifyPropertyChanged.
        if (13 == variableId) {
            setBrokerLogoUrl((String) variable);
        }
        else if (22 == variableId) {
            setImageUrl((String) variable);
        }
        else if (38 == variableId) {
            setLabel((String) variable);
        }
        else if (87 == variableId) {
            setStreetAddress((String) variable);
        }
        else if (7 == variableId) {
            setAreaAddress((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrokerLogoUrl(@Nullable String BrokerLogoUrl) {
        this.mBrokerLogoUrl = BrokerLogoUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setStreetAddress(@Nullable String StreetAddress) {
        this.mStreetAddress = StreetAddress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setAreaAddress(@Nullable String AreaAddress) {
        this.mAreaAddress = AreaAddress;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the flags in one locked step, so a setter that races this
        // pass keeps its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String brokerLogoUrl = mBrokerLogoUrl;
        String imageUrl = mImageUrl;
        String label = mLabel;
        String streetAddress = mStreetAddress;
        String areaAddress = mAreaAddress;
        boolean labelVisible = false;
        boolean brokerLogoVisible = false;

        if ((dirtyFlags & 0x21L) != 0) {
                // shown unless the URL is an empty string
                brokerLogoVisible = !((brokerLogoUrl != null) ? (brokerLogoUrl.isEmpty()) : (false));
        }
        // Example: a null label gives true (shown), "" gives false (hidden), and "New" gives true.
        if ((dirtyFlags & 0x24L) != 0) {
                labelVisible = !((label != null) ? (label.isEmpty()) : (false));
        }

        if ((dirtyFlags & 0x21L) != 0) {
            ImageViewBindingAdaptersKt.loadLogo(this.brokerLogotype, brokerLogoUrl);
            ViewBindingAdaptersKt.setVisible(this.brokerLogotype, brokerLogoVisible);
        }
        // Mask 0x30 is the area bit plus the full refresh. After only setAreaAddress the flags are
        // 0x10, which meets none of 0x21, 0x22, 0x24 or 0x28, so only the area text is rewritten.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdaptersKt.setHighlightedText(this.projectArea, areaAddress);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Visibility is set before the text, and both use the same label snapshot.
            ViewBindingAdaptersKt.setVisible(this.projectLabel, labelVisible);
            TextViewBindingAdaptersKt.setHighlightedText(this.projectLabel, label);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdaptersKt.setHighlightedText(this.projectStreet, streetAddress);
        }
        // The image reloads only on an image URL change or a full refresh, so a new logo URL
        // leaves the property image untouched.
        if ((dirtyFlags & 0x22L) != 0) {
            ImageViewBindingAdaptersKt.loadImage(this.propertyImage, imageUrl);
        }
    }
}
