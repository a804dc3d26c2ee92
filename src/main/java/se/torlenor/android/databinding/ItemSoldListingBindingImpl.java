/*
 * Implements the sold-listing binding by recording which bound values changed in a bit mask and
 * copying only the affected values into views when executeBindings runs. Each setter stores its
 * value, sets its own bit in mDirtyFlags under the object lock, notifies observers and requests a
 * rebind. executeBindings takes and clears the mask, derives texts and visibility flags, and
 * updates the views whose tests match. Bit 0x80 means a full refresh and is part of every test,
 * and the included label container receives the lifecycle owner, invalidation and pending checks,
 * and runs at the end of each pass.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import se.torlenor.android.R;
import se.torlenor.android.common.bindingadapters.ImageViewBindingAdaptersKt;
import se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt;
import se.torlenor.android.core.network.dtos.Label;
import se.torlenor.android.domain.models.SoldListingItem;

public class ItemSoldListingBindingImpl extends ItemSoldListingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Twenty slots match the count passed to mapBindings; slot 16 receives the label_container
        // binding included inside the view held in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, new String[]{"label_container"}, new int[]{16}, new int[]{R.layout.label_container});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views located by id go into slots 17 to 19; only these three ids are mapped.
        sViewsWithIds.put(R.id.labels_barrier, 17);
        sViewsWithIds.put(R.id.property_barrier, 18);
        sViewsWithIds.put(R.id.divider_line, 19);
    }

    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView rootCard;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemSoldListingBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the slot array the other
        // constructor reads by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public ItemSoldListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                       View root, Object[] bindings) {
        // Each index must match the tables above, for example slot 16 for the included binding and
        // slots 17 to 19 for the id-mapped views. The three guidelines are passed as null, so
        // those base fields stay null here, and the 1 reserves one observed field, which
        // onFieldChange uses for propertyLabels.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[19]
                , (androidx.constraintlayout.widget.Guideline) null
                , (androidx.constraintlayout.widget.Barrier) bindings[17]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (androidx.constraintlayout.widget.Barrier) bindings[18]
                , (androidx.constraintlayout.widget.Guideline) null
                , (se.torlenor.android.databinding.LabelContainerBinding) bindings[16]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.Space) bindings[15]
                , (android.widget.Space) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) null
                , (android.widget.TextView) bindings[2]
        );
        // Tags are cleared once mapBindings has read them and the views sit in their fields.
        this.area.setTag(null);
        this.brokerAgency.setTag(null);
        this.brokerLogotype.setTag(null);
        this.contextualInfoView.setTag(null);
        this.landAreaView.setTag(null);
        this.livingAreaView.setTag(null);
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.price.setTag(null);
        this.priceChangePercent.setTag(null);
        this.pricePerSquareMeter.setTag(null);
        // Registers the included binding as a child so its pending work is reported through this
        // binding.
        setContainedBinding(this.propertyLabels);
        this.rooms.setTag(null);
        this.soldDate.setTag(null);
        this.spaceBrokerLogo.setTag(null);
        this.spaceLabels.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view, which lets a later bind on the same view find it.
        setRootTag(root);
        // Sets the mask to 0x80 so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x80 alone matches every test in executeBindings, so the
            // value bits add nothing.
            mDirtyFlags = 0x80L;
        }
        // The included layout keeps its own mask, so it is invalidated separately.
        propertyLabels.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero mask means a setter or invalidation has not been applied yet; otherwise
            // the answer comes from the included layout.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a generic variable id to its typed setter, the same id that setter passes to
        // notifyPropertyChanged. An unknown id changes nothing and returns false; a value of the
        // wrong type throws ClassCastException at the cast.
        if (41 == variableId) {
            setLandArea((String) variable);
        } else if (44 == variableId) {
            setLivingArea((String) variable);
        } else if (53 == variableId) {
            setNumberOfRooms((String) variable);
        } else if (17 == variableId) {
            setContextualInfo((String) variable);
        } else if (86 == variableId) {
            setSoldProperty((SoldListingItem) variable);
        } else if (85 == variableId) {
            setSoldAt((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed down so the included layout observes under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        propertyLabels.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included label container, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangePropertyLabels((se.torlenor.android.databinding.LabelContainerBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangePropertyLabels(se.torlenor.android.databinding.LabelContainerBinding PropertyLabels, int fieldId) {
        // Only field id 0 counts: it sets bit 0x1 and returns true, which tells the framework a
        // change happened.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLandArea(@Nullable String LandArea) {
        // The field is written before the bit is set under the lock, so a pass that takes bit 0x2
        // also sees the new value; 0x2 matches only the 0x82 test, which sets landAreaView text.
        this.mLandArea = LandArea;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers get the same id that setVariable uses, and requestRebind schedules
        // executeBindings instead of running it inline.
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setLivingArea(@Nullable String LivingArea) {
        // Bit 0x4 drives both the text and the visibility of livingAreaView through the 0x84 test.
        this.mLivingArea = LivingArea;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setNumberOfRooms(@Nullable String NumberOfRooms) {
        // Bit 0x8 refreshes rooms text and hides rooms when the value is null.
        this.mNumberOfRooms = NumberOfRooms;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setContextualInfo(@Nullable String ContextualInfo) {
        // Bit 0x10 updates contextualInfoView only.
        this.mContextualInfo = ContextualInfo;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setSoldProperty(@Nullable SoldListingItem SoldProperty) {
        // Bit 0x20 refreshes every view that reads the listing item under the 0xa0 test; land area
        // visibility follows the item's landArea even though the land area text comes from
        // setLandArea.
        this.mSoldProperty = SoldProperty;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setSoldAt(@Nullable String SoldAt) {
        // Bit 0x40 updates soldDate only.
        this.mSoldAt = SoldAt;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing inside the lock means a setter that runs during this pass sets
            // a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so every use below in this pass sees the same value.
        String landArea = mLandArea;
        String livingArea = mLivingArea;
        String numberOfRooms = mNumberOfRooms;
        String contextualInfo = mContextualInfo;
        SoldListingItem soldProperty = mSoldProperty;
        String soldAt = mSoldAt;
        // The broker-logo spacer starts visible and the labels start as non-empty, so a null label
        // list keeps the label container shown and its spacer hidden.
        boolean spaceBrokerLogoVisible = true;
        boolean soldPropertyLabelsIsEmpty = false;
        boolean livingAreaVisible;
        // Visible only for a non-null value; the dirty test just skips work, since the result is
        // used only inside the matching 0x84 block.
        if ((dirtyFlags & 0x84L) != 0 && livingArea != null) {
            livingAreaVisible = true;
        } else {
            livingAreaVisible = false;
        }
        boolean numberOfRoomsVisible = (dirtyFlags & 0x88L) != 0 ? numberOfRooms != null : false;
        String soldPropertySellingPrice = null;
        boolean landAreaVisible;
        boolean pricePerSquareMeterVisible;
        String soldPropertyAddress;
        String soldPropertyBrokerAgencyName;
        String soldPropertyLocation;
        String soldPropertyPriceChangePercent;
        String priceText;
        boolean spaceLabelsVisible;
        boolean propertyLabelsVisible;
        boolean brokerLogotypeVisible;
        String soldPropertyBrokerAgencyLogoUrl;
        List<Label> soldPropertyLabels;
        String soldPropertySquareMeterPrice;

        // Item-derived values are computed only when the item changed or a full refresh is
        // pending; a null item turns every derived value into null.
        if ((dirtyFlags & 0xa0L) != 0) {
            Float soldPropertyLandArea;
            if (soldProperty != null) {
                // read soldProperty.sellingPrice
                soldPropertySellingPrice = soldProperty.getSellingPrice();
                // read soldProperty.brokerAgencyName
                soldPropertyBrokerAgencyName = soldProperty.getBrokerAgencyName();
                // read soldProperty.address
                soldPropertyAddress = soldProperty.getAddress();
                // read soldProperty.landArea
                soldPropertyLandArea = soldProperty.getLandArea();
                // read soldProperty.priceChangePercent
                soldPropertyPriceChangePercent = soldProperty.getPriceChangePercent();
                // read soldProperty.squareMeterPrice
                soldPropertySquareMeterPrice = soldProperty.getSquareMeterPrice();
                // read soldProperty.labels
                soldPropertyLabels = soldProperty.getLabels();
                // read soldProperty.brokerAgencyLogoUrl
                soldPropertyBrokerAgencyLogoUrl = soldProperty.getBrokerAgencyLogoUrl();
                // read soldProperty.location
                soldPropertyLocation = soldProperty.getLocation();
            } else {
                soldPropertyLocation = null;
                soldPropertyBrokerAgencyName = null;
                soldPropertyAddress = null;
                soldPropertyLandArea = null;
                soldPropertyPriceChangePercent = null;
                soldPropertySquareMeterPrice = null;
                soldPropertyLabels = null;
                soldPropertyBrokerAgencyLogoUrl = null;
            }

            // read @string/sold_price_value_format
            priceText = price.getResources().getString(R.string.sold_price_value_format, soldPropertySellingPrice);

            landAreaVisible = soldPropertyLandArea != null;
            pricePerSquareMeterVisible = soldPropertySquareMeterPrice != null;
            brokerLogotypeVisible = soldPropertyBrokerAgencyLogoUrl != null;
            // Logo and spacer exclude each other: a non-null URL shows the logo and hides the
            // spacer, and a null URL does the reverse.
            if (soldPropertyBrokerAgencyLogoUrl != null) {
                spaceBrokerLogoVisible = false;
            }
            // Example: an empty list hides the label container and shows spaceLabels, while a
            // non-empty or null list shows the container and hides the spacer.
            if (soldPropertyLabels != null) {
                soldPropertyLabelsIsEmpty = soldPropertyLabels.isEmpty();
            }
            propertyLabelsVisible = !soldPropertyLabelsIsEmpty;
            spaceLabelsVisible = soldPropertyLabelsIsEmpty;
        } else {
            // These placeholders never reach a view, because their only reader is the block
            // guarded by the same 0xa0 test.
            landAreaVisible = false;
            pricePerSquareMeterVisible = false;
            propertyLabelsVisible = false;
            spaceBrokerLogoVisible = false;
            brokerLogotypeVisible = false;
            soldPropertyPriceChangePercent = null;
            soldPropertyBrokerAgencyLogoUrl = null;
            soldPropertyLocation = null;
            soldPropertyLabels = null;
            soldPropertySquareMeterPrice = null;
            priceText = null;
            soldPropertyBrokerAgencyName = null;
            soldPropertyAddress = null;
            spaceLabelsVisible = false;
        }

        // Worked case: after setSoldProperty alone the mask is 0x20, which matches 0xa0 but not
        // 0x90, 0x82 or 0xc0, so only the item-driven views below change.
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.area, soldPropertyLocation);
            TextViewBindingAdapter.setText(this.brokerAgency, soldPropertyBrokerAgencyName);
            ImageViewBindingAdaptersKt.loadLogo(brokerLogotype, soldPropertyBrokerAgencyLogoUrl);
            ViewBindingAdaptersKt.setVisible(brokerLogotype, brokerLogotypeVisible);
            ViewBindingAdaptersKt.setVisible(landAreaView, landAreaVisible);
            TextViewBindingAdapter.setText(this.price, priceText);
            TextViewBindingAdapter.setText(this.priceChangePercent, soldPropertyPriceChangePercent);
            TextViewBindingAdapter.setText(this.pricePerSquareMeter, soldPropertySquareMeterPrice);
            ViewBindingAdaptersKt.setVisible(pricePerSquareMeter, pricePerSquareMeterVisible);
            // Visibility is set on the included root, then setLabels hands over the list; the
            // labels render when the included binding executes at the end.
            ViewBindingAdaptersKt.setVisible(propertyLabels.getRoot(), propertyLabelsVisible);
            propertyLabels.setLabels(soldPropertyLabels);
            ViewBindingAdaptersKt.setVisible(spaceBrokerLogo, spaceBrokerLogoVisible);
            ViewBindingAdaptersKt.setVisible(spaceLabels, spaceLabelsVisible);
            TextViewBindingAdapter.setText(this.title, soldPropertyAddress);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.contextualInfoView, contextualInfo);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.landAreaView, landArea);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.livingAreaView, livingArea);
            ViewBindingAdaptersKt.setVisible(livingAreaView, livingAreaVisible);
        }
        // The label count comes from an integer resource and is applied only on a full refresh,
        // because no setter sets bit 0x80.
        if ((dirtyFlags & 0x80L) != 0) {
            this.propertyLabels.setLabelCount(getRoot().getResources().getInteger(R.integer.label_count_property_item_large));
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.rooms, numberOfRooms);
            ViewBindingAdaptersKt.setVisible(rooms, numberOfRoomsVisible);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.soldDate, soldAt);
        }
        // Runs the included container's pending bindings after this pass has set its labels and
        // count.
        executeBindingsOn(propertyLabels);
    }

    // dirty flag

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: propertyLabels
        0x2L: landArea
        0x4L: livingArea
        0x8L: numberOfRooms
        0x10L: contextualInfo
        0x20L: soldProperty
        0x40L: soldAt
        0x80L: all bindings invalidated
    */
}
