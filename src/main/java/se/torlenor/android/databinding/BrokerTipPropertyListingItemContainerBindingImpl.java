/*
 * Holds the nested item binding as its only observed child and relays the four variables into it.
 * Setters record values and set bits in mDirtyFlags. executeBindings clears the mask, calls the
 * matching setter on brokerTipItem for each set bit, then runs the child's pending bindings in the
 * same pass through executeBindingsOn. invalidateAll, hasPendingBindings and setLifecycleOwner
 * also reach into the child, keeping both bindings in step.
 */
package se.torlenor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BrokerTipPropertyListingItemContainerBindingImpl extends BrokerTipPropertyListingItemContainerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 includes the item layout, whose binding goes to slot 1; there are no
        // other id-only views to collect.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"broker_tip_property_listing_item"},
            new int[] {1},
            new int[] {se.torlenor.android.R.layout.broker_tip_property_listing_item});
        sViewsWithIds = null;
    }

    public BrokerTipPropertyListingItemContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public BrokerTipPropertyListingItemContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the nested binding; setContainedBinding registers it as
        // field 0, so its change reports arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (se.torlenor.android.databinding.BrokerTipPropertyListingItemBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        setContainedBinding(this.brokerTipItem);
        this.brokerTipItemCenterContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask in executeBindings, so all four values are forwarded;
                // the child is invalidated too, so its own views are rewritten.
                mDirtyFlags = 0x20L;
        }
        brokerTipItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as well, since its views would still be stale.
        if (brokerTipItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids match those of the item binding, so the same variable id works on either
        // binding.
        boolean variableSet = true;
        if (69 == variableId) {
            setPropertyIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (11 == variableId) {
            setBrokerAgencyLogoUrl((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setImageUrl((java.lang.String) variable);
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
            // The bits differ from the item binding: here 0x1 is the child and the icon is 0x2, so
            // masks cannot be copied between the two classes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setBrokerAgencyLogoUrl(@Nullable java.lang.String BrokerAgencyLogoUrl) {
        this.mBrokerAgencyLogoUrl = BrokerAgencyLogoUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setProfileImageUrl(@Nullable java.lang.String ProfileImageUrl) {
        this.mProfileImageUrl = ProfileImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner as this binding.
        brokerTipItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the nested binding registered by setContainedBinding.
                return onChangeBrokerTipItem((se.torlenor.android.databinding.BrokerTipPropertyListingItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change sets bit 0x1 and returns true, which asks for a rebind; a single
     * property id is ignored.
     */
    public final boolean onChangeBrokerTipItem(BrokerTipPropertyListingItemBinding BrokerTipItem, int fieldId) {
        // field id 0 means all properties of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared under the lock, so setter calls during this pass set
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable propertyIcon = mPropertyIcon;
        java.lang.String brokerAgencyLogoUrl = mBrokerAgencyLogoUrl;
        java.lang.String imageUrl = mImageUrl;
        java.lang.String profileImageUrl = mProfileImageUrl;

        // 0x28 is imageUrl (0x8) or invalidate all (0x20). After invalidateAll the mask is 0x20,
        // which passes all four tests, so every value is forwarded, nulls included.
        if ((dirtyFlags & 0x28L) != 0) {

                brokerTipItem.setImageUrl(imageUrl);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                brokerTipItem.setProfileImageUrl(profileImageUrl);
        }
        if ((dirtyFlags & 0x22L) != 0) {

                brokerTipItem.setPropertyIcon(propertyIcon);
        }
        if ((dirtyFlags & 0x24L) != 0) {

                brokerTipItem.setBrokerAgencyLogoUrl(brokerAgencyLogoUrl);
        }
        // Applies the child's pending changes, including the values just forwarded, within this
        // same pass.
        executeBindingsOn(brokerTipItem);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: brokerTipItem
        0x2L: propertyIcon
        0x4L: brokerAgencyLogoUrl
        0x8L: imageUrl
        0x10L: profileImageUrl
        0x20L: invalidate all
    */
}
