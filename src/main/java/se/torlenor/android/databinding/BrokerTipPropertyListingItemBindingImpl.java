/*
 * Binds the broker tip item: it finds the layout's views, records which variables changed in a bit
 * mask, and writes values into the views when executeBindings runs. Each setter stores its value,
 * sets its bit in mDirtyFlags under the object lock, notifies listeners and requests a rebind.
 * executeBindings then takes and clears the mask in one locked step and updates only the views
 * whose bits are set. Whether the profile image URL is null decides four things at once: the
 * profile image's visibility and the label's background and start padding.
 */
package se.torlenor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;

public class BrokerTipPropertyListingItemBindingImpl extends BrokerTipPropertyListingItemBinding  {

    /**
     * Slots 0 to 5 are found through their binding tags; the ids listed here fill slots 6 to 13,
     * for views that carry no bound expression.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.broker_logotype_frame, 6);
        sViewsWithIds.put(R.id.primary_title, 7);
        sViewsWithIds.put(R.id.tertiary_info_1, 8);
        sViewsWithIds.put(R.id.tertiary_info_2, 9);
        sViewsWithIds.put(R.id.tertiary_info_3, 10);
        sViewsWithIds.put(R.id.image_container, 11);
        sViewsWithIds.put(R.id.broker_tip_title, 12);
        sViewsWithIds.put(R.id.broker_name, 13);
    }

    public BrokerTipPropertyListingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots match indexes 0 through 13 used below; mapBindings walks the view tree
        // once to fill the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public BrokerTipPropertyListingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, which is why onFieldChange has nothing to match. Each cast
        // pairs a slot with a parameter; for example, slot 0 is the root ConstraintLayout
        // brokerTipItem and slot 13 is brokerName.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing the tags removes the binding markers that were used for lookup, leaving the
        // views' tags free after binding.
        this.brokerLogotype.setTag(null);
        this.brokerProfileImage.setTag(null);
        this.brokerTipItem.setTag(null);
        this.brokerTipLabel.setTag(null);
        this.propertyImage.setTag(null);
        this.secondaryInfo.setTag(null);
        // Tags the root so a later bind on the same view finds this binding, then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it; every mask tested in
                // executeBindings includes 0x10, so the next pass rewrites all bound views.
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
        // An unknown id returns false with no side effects. Each known id matches the one the
        // corresponding setter notifies, and a value of the wrong type throws ClassCastException
        // at the cast.
        boolean variableSet = true;
        if (69 == variableId) {
            setPropertyIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (22 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setBrokerAgencyLogoUrl((java.lang.String) variable);
        }
        else if (66 == variableId) {
            setProfileImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPropertyIcon(@Nullable android.graphics.drawable.Drawable PropertyIcon) {
        this.mPropertyIcon = PropertyIcon;
        synchronized(this) {
            // Bit 0x1 marks the icon; requestRebind schedules executeBindings instead of running
            // it immediately.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // Bit 0x2 makes only the property image reload.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setBrokerAgencyLogoUrl(@Nullable java.lang.String BrokerAgencyLogoUrl) {
        this.mBrokerAgencyLogoUrl = BrokerAgencyLogoUrl;
        synchronized(this) {
            // Bit 0x4 makes only the broker agency logo reload.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setProfileImageUrl(@Nullable java.lang.String ProfileImageUrl) {
        this.mProfileImageUrl = ProfileImageUrl;
        synchronized(this) {
            // Bit 0x8 drives the whole profile branch: the image, its visibility, and the label's
            // background and padding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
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
        // Copying and zeroing the mask under the lock means a setter that runs during this pass
        // sets a fresh bit for another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable propertyIcon = mPropertyIcon;
        java.lang.String imageUrl = mImageUrl;
        java.lang.String brokerAgencyLogoUrl = mBrokerAgencyLogoUrl;
        java.lang.String profileImageUrl = mProfileImageUrl;

        boolean ProfileImageUrlHasData = false;
        android.graphics.drawable.Drawable brokerTipLabelDrawableDrawable = null;
        float ProfileImageUrlHasDataSpaceMediumBrokerTipLabelResourcesDimensionSpaceMedium0 = 0;
        int ProfileImageUrlHasDataRBDrawableBrokerTipWithImageStateLabelBackgroundRBDrawableStateLabelBackground = 0;

        // 0x18 is profileImageUrl (0x8) or invalidate all (0x10). After invalidateAll the mask is
        // 0x10, and 0x10 & 0x18 is nonzero, so this block runs even if no URL was ever set. Only
        // null counts as missing: with a URL the label gets zero start padding and the image
        // background, and without one it gets space_medium padding and state_label_background.
        if ((dirtyFlags & 0x18L) != 0) {



                // read ProfileImageUrl.hasData
                ProfileImageUrlHasData = profileImageUrl != null;
            if((dirtyFlags & 0x18L) != 0) {
                if(ProfileImageUrlHasData) {
                        dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                }
            }


                // read ProfileImageUrl.hasData ? 0 : @dimen/space_medium
                ProfileImageUrlHasDataSpaceMediumBrokerTipLabelResourcesDimensionSpaceMedium0 = ProfileImageUrlHasData ? 0 : brokerTipLabel.getResources().getDimension(R.dimen.space_medium);
                // read ProfileImageUrl.hasData ? @drawable/broker_tip_with_image_state_label_background : @drawable/state_label_background
                ProfileImageUrlHasDataRBDrawableBrokerTipWithImageStateLabelBackgroundRBDrawableStateLabelBackground = ProfileImageUrlHasData ? R.drawable.broker_tip_with_image_state_label_background : R.drawable.state_label_background;
                // read ProfileImageUrl.hasData ? @drawable/broker_tip_with_image_state_label_background : @drawable/state_label_background
                brokerTipLabelDrawableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(brokerTipLabel.getContext(), ProfileImageUrlHasDataRBDrawableBrokerTipWithImageStateLabelBackgroundRBDrawableStateLabelBackground);
        }

        // 0x14 is the logo bit 0x4 plus invalidate all; the URL is passed to loadLogo even when it
        // is null.
        if ((dirtyFlags & 0x14L) != 0) {

                se.torlenor.android.common.bindingadapters.ImageViewBindingAdaptersKt.loadLogo(this.brokerLogotype, brokerAgencyLogoUrl);
        }
        // Uses the values computed in the first block, so both blocks must test the same mask; the
        // visibility comes from the null check.
        if ((dirtyFlags & 0x18L) != 0) {

                se.torlenor.android.common.bindingadapters.ImageViewBindingAdaptersKt.loadCircularImage(this.brokerProfileImage, profileImageUrl);
                se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.brokerProfileImage, ProfileImageUrlHasData);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.brokerTipLabel, brokerTipLabelDrawableDrawable);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.brokerTipLabel, ProfileImageUrlHasDataSpaceMediumBrokerTipLabelResourcesDimensionSpaceMedium0);
        }
        // 0x12 covers imageUrl (0x2) or invalidate all.
        if ((dirtyFlags & 0x12L) != 0) {

                se.torlenor.android.common.bindingadapters.ImageViewBindingAdaptersKt.loadImage(this.propertyImage, imageUrl);
        }
        // 0x11 covers propertyIcon (0x1); a null icon is passed to setDrawableStart unchanged.
        if ((dirtyFlags & 0x11L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.secondaryInfo, propertyIcon);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: propertyIcon
        0x2L: imageUrl
        0x4L: brokerAgencyLogoUrl
        0x8L: profileImageUrl
        0x10L: invalidate all
    */
}
