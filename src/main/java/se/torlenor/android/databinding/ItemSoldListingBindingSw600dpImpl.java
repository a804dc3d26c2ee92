/*
 * Binds a sold-listing item layout to six variables: land area, living area, room count,
 * contextual info, a SoldListingItem and the sold date. Each setter stores its value, sets one
 * dirty bit and asks for a rebind. executeBindings later takes and clears the bits, then writes
 * only the views whose inputs changed. Bit 0x80 is the full-refresh bit set by invalidateAll, and
 * every mask in executeBindings includes it, so the first pass writes all views. The included
 * label container binding is driven as a child: invalidation, pending checks, the lifecycle owner
 * and execution are all forwarded to it.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;

public class ItemSoldListingBindingSw600dpImpl extends ItemSoldListingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 21 binding slots, the same count that the first constructor passes to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The label_container layout is included inside the view in slot 1, and its binding is
        // stored in slot 16, which the constructor casts to LabelContainerBinding.
        sIncludes.setIncludes(1, 
            new String[] {"label_container"},
            new int[] {16},
            new int[] {se.torlenor.android.R.layout.label_container});
        // The guidelines and the barrier have ids but no bindings; mapping them to slots 17 to 20
        // lets mapBindings find them for the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(se.torlenor.android.R.id.start_guideline, 17);
        sViewsWithIds.put(se.torlenor.android.R.id.end_guideline, 18);
        sViewsWithIds.put(se.torlenor.android.R.id.labels_barrier, 19);
        sViewsWithIds.put(se.torlenor.android.R.id.property_guideline, 20);
    }
    // one bit per variable whose bindings still have to be executed
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1, the layout that contains the included label container.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the root view tree and fills a 21-element array by slot, which the second
     * constructor then unpacks.
     */
    public ItemSoldListingBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ItemSoldListingBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the single observed field is the included propertyLabels
        // binding, which is local field id 0 in onFieldChange. The two null arguments leave those
        // superclass fields without a view in this binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (se.torlenor.android.databinding.LabelContainerBinding) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Space) bindings[15]
            , (android.widget.Space) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate each bound view.
        this.area.setTag(null);
        this.brokerAgency.setTag(null);
        this.brokerLogotype.setTag(null);
        this.contextualInfoView.setTag(null);
        this.landAreaView.setTag(null);
        this.livingAreaView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.price.setTag(null);
        this.priceChangePercent.setTag(null);
        this.pricePerSquareMeter.setTag(null);
        // The included label container is a binding and not a view, so it is registered as a
        // contained binding rather than having a tag cleared.
        setContainedBinding(this.propertyLabels);
        this.rooms.setTag(null);
        this.soldDate.setTag(null);
        this.spaceBrokerLogo.setTag(null);
        this.spaceLabels.setTag(null);
        this.title.setTag(null);
        // Ties the root view to this binding so that a later bind call on the root can find it.
        setRootTag(root);
        // Schedules the first pass, which writes every view because of the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x80 alone. Every mask below contains 0x80, so
                // one full pass covers all variables.
                mDirtyFlags = 0x80L;
        }
        // The child is invalidated separately, so its own views also refresh on the next pass.
        propertyLabels.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has dirty bits or the included child has
            // pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (propertyLabels.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            setLandArea((String) variable);
        }
        else if (44 == variableId) {
            setLivingArea((String) variable);
        }
        else if (53 == variableId) {
            setNumberOfRooms((String) variable);
        }
        else if (17 == variableId) {
            setContextualInfo((String) variable);
        }
        else if (86 == variableId) {
            setSoldProperty((se.torlenor.android.domain.models.SoldListingItem) variable);
        }
        else if (85 == variableId) {
            setSoldAt((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All six setters follow the same pattern. The value is stored first, then the variable's bit
     * is set under the lock (0x2 here, 0x4 to 0x40 for the others), then the change is announced
     * by id and a rebind is requested. executeBindings reads the stored value after taking the
     * bits.
     */
    @Override
    public void setLandArea(@Nullable String LandArea) {
        this.mLandArea = LandArea;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setLivingArea(@Nullable String LivingArea) {
        this.mLivingArea = LivingArea;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setNumberOfRooms(@Nullable String NumberOfRooms) {
        this.mNumberOfRooms = NumberOfRooms;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setContextualInfo(@Nullable String contextualInfo) {
        this.mContextualInfo = contextualInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setSoldProperty(@Nullable se.torlenor.android.domain.models.SoldListingItem SoldProperty) {
        this.mSoldProperty = SoldProperty;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setSoldAt(@Nullable String SoldAt) {
        this.mSoldAt = SoldAt;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        propertyLabels.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePropertyLabels((se.torlenor.android.databinding.LabelContainerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Any field id other than 0 is ignored and returns false, leaving the dirty bits untouched.
     */
    public final boolean onChangePropertyLabels(se.torlenor.android.databinding.LabelContainerBinding PropertyLabels, int fieldId) {
        // field id 0 means the whole included binding changed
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
        // The bits are read and cleared together under the lock. A setter that runs during this
        // pass therefore sets a fresh bit for the next pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields to locals means the whole pass works from one consistent set of
        // values.
        java.lang.String landArea = mLandArea;
        java.lang.String livingArea = mLivingArea;
        java.lang.String numberOfRooms = mNumberOfRooms;
        java.lang.String contextualInfo = mContextualInfo;
        se.torlenor.android.domain.models.SoldListingItem soldProperty = mSoldProperty;
        java.lang.String soldAt = mSoldAt;
        boolean showLandArea = false;
        boolean showLivingArea = false;
        boolean showRooms = false;
        java.lang.String soldPropertySellingPrice = null;
        java.lang.String soldPropertyBrokerAgencyName = null;
        java.lang.String soldPropertyAddress = null;
        java.lang.String soldPropertyPriceChangePercent = null;
        java.lang.String soldPropertySquareMeterPrice = null;
        java.util.List<se.torlenor.android.core.network.dtos.Label> soldPropertyLabels = null;
        java.lang.String soldPropertyBrokerAgencyLogoUrl = null;
        java.lang.String soldPropertyLocation = null;
        java.lang.String soldPropertyPriceText = null;
        boolean showSquareMeterPrice = false;
        boolean showBrokerLogotype = false;
        boolean showSpaceBrokerLogo = false;
        boolean soldPropertyLabelsEmpty = false;
        boolean showPropertyLabels = false;

        // Each mask combines one variable's bit with 0x80. For example, after only setLivingArea
        // the bits are 0x4, so only the 0x84 blocks run. After invalidateAll the bits are 0x80,
        // and every block runs.
        if ((dirtyFlags & 0x82L) != 0) {
            showLandArea = landArea != null;
        }
        if ((dirtyFlags & 0x84L) != 0) {
            showLivingArea = livingArea != null;
        }
        if ((dirtyFlags & 0x88L) != 0) {
            showRooms = numberOfRooms != null;
        }
        // Mask 0xa0 is the soldProperty bit 0x20 plus 0x80. When soldProperty is null, every
        // derived string and the label list stay null.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (soldProperty != null) {
                    soldPropertySellingPrice = soldProperty.getSellingPrice();
                    soldPropertyBrokerAgencyName = soldProperty.getBrokerAgencyName();
                    soldPropertyAddress = soldProperty.getAddress();
                    soldPropertyPriceChangePercent = soldProperty.getPriceChangePercent();
                    soldPropertySquareMeterPrice = soldProperty.getSquareMeterPrice();
                    soldPropertyLabels = soldProperty.getLabels();
                    soldPropertyBrokerAgencyLogoUrl = soldProperty.getBrokerAgencyLogoUrl();
                    soldPropertyLocation = soldProperty.getLocation();
                }

                // The price line is built from a string resource format with the selling price as
                // its argument.
                soldPropertyPriceText = this.price.getResources().getString(R.string.sold_price_value_format, soldPropertySellingPrice);
                showSquareMeterPrice = soldPropertySquareMeterPrice != null;
                showBrokerLogotype = soldPropertyBrokerAgencyLogoUrl != null;
                // the spacer takes the logo's place when there is no logo
                showSpaceBrokerLogo = soldPropertyBrokerAgencyLogoUrl == null;
                // A null label list leaves soldPropertyLabelsEmpty false, so the labels view stays
                // visible and the spacer is hidden. An empty list gives the reverse: labels hidden
                // and spaceLabels shown.
                if (soldPropertyLabels != null) {
                    soldPropertyLabelsEmpty = soldPropertyLabels.isEmpty();
                }
                showPropertyLabels = !soldPropertyLabelsEmpty;
        }
        // The same mask as the block above, so the values written here are the ones just derived
        // there.
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.area, soldPropertyLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brokerAgency, soldPropertyBrokerAgencyName);
            se.torlenor.android.common.bindingadapters.ImageViewBindingAdaptersKt.loadLogo(this.brokerLogotype, soldPropertyBrokerAgencyLogoUrl);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.brokerLogotype, showBrokerLogotype);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, soldPropertyPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceChangePercent, soldPropertyPriceChangePercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pricePerSquareMeter, soldPropertySquareMeterPrice);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.pricePerSquareMeter, showSquareMeterPrice);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.propertyLabels.getRoot(), showPropertyLabels);
            // This only stores the labels on the child and marks it dirty. The child's own views
            // are updated by executeBindingsOn at the end.
            this.propertyLabels.setLabels(soldPropertyLabels);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.spaceBrokerLogo, showSpaceBrokerLogo);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.spaceLabels, soldPropertyLabelsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, soldPropertyAddress);
        }
        // Mask 0x90 is the contextual info bit 0x10 plus 0x80.
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contextualInfoView, contextualInfo);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.landAreaView, landArea);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.landAreaView, showLandArea);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.livingAreaView, livingArea);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.livingAreaView, showLivingArea);
        }
        // The label count comes from an integer resource and no setter changes it, so it is sent
        // only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {
            this.propertyLabels.setLabelCount(getRoot().getResources().getInteger(R.integer.label_count_property_item_large));
        }
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rooms, numberOfRooms);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.rooms, showRooms);
        }
        // Mask 0xc0 is the sold date bit 0x40 plus 0x80.
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.soldDate, soldAt);
        }
        // Runs the child last, so it applies the labels and label count set earlier in this same
        // pass.
        executeBindingsOn(propertyLabels);
    }
}
