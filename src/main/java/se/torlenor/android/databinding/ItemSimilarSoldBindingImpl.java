/*
 * Fills the item_similar_sold views from six inputs and drives the included label container. Each
 * setter stores its value, sets its own dirty bit, notifies the matching property id and requests
 * a rebind. executeBindings then takes the flags under the lock and updates only the view groups
 * whose mask overlaps them; the invalidate bit 0x80 is part of every mask. The SoldListingItem
 * supplies most of the text and the visibility of the area views, labels and spacer, while the
 * separate strings supply text only. The nested label binding is invalidated, given the lifecycle
 * owner and flushed together with this one.
 */
package se.torlenor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import se.torlenor.android.R;
import se.torlenor.android.core.network.dtos.Label;
import se.torlenor.android.domain.models.SoldListingItem;

public class ItemSimilarSoldBindingImpl extends ItemSimilarSoldBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to the 16 binding slots. The label_container include under the
        // root (slot 0) is bound into slot 13 as its own binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
            new String[] { "label_container" },
            new int[] { 13 },
            new int[] { R.layout.label_container });
        // The two barriers have no expressions and take slots 14 and 15 by id; slots 0–12 come
        // from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.property_barrier, 14);
        sViewsWithIds.put(R.id.labels_barrier, 15);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final Space mboundView12;

    public ItemSimilarSoldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ItemSimilarSoldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 registers one observable local field, the label container, which onFieldChange
        // receives as local field 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (Barrier) bindings[15]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (Barrier) bindings[14]
            , (LabelContainerBinding) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            );
        this.area.setTag(null);
        this.brokerAgency.setTag(null);
        this.landAreaView.setTag(null);
        this.livingAreaView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (Space) bindings[12];
        this.mboundView12.setTag(null);
        this.price.setTag(null);
        this.priceChangePercent.setTag(null);
        this.pricePerSquareMeter.setTag(null);
        // Registers propertyLabels as a child of this binding, so its rebinds and lifecycle are
        // tied to this one.
        setContainedBinding(this.propertyLabels);
        this.rooms.setTag(null);
        this.soldDate.setTag(null);
        this.supplementAreaView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets only the 0x80 bit, replacing the all-ones initial flags, and also invalidates the
        // nested binding. The first pass therefore fills every view and sets the label count.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The child keeps its own flags, so a full refresh has to invalidate it separately.
        propertyLabels.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the label container counts as pending here, because executeBindings
        // flushes the child at its end.
        if (propertyLabels.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id goes to its setter through an unchecked cast, so a value of the wrong type
        // throws ClassCastException; an unknown id returns false.
        if (41 == variableId) {
            setLandArea((String) variable);
        }
        else if (44 == variableId) {
            setLivingArea((String) variable);
        }
        else if (53 == variableId) {
            setNumberOfRooms((String) variable);
        }
        else if (89 == variableId) {
            setSupplementalArea((String) variable);
        }
        else if (86 == variableId) {
            setSoldProperty((SoldListingItem) variable);
        }
        else if (85 == variableId) {
            setSoldAt((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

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
    public void setSupplementalArea(@Nullable String SupplementalArea) {
        this.mSupplementalArea = SupplementalArea;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setSoldProperty(@Nullable SoldListingItem SoldProperty) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested binding the same lifecycle owner as this item.
        propertyLabels.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePropertyLabels((LabelContainerBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePropertyLabels(LabelContainerBinding PropertyLabels, int fieldId) {
        // Only change id 0 from the label container is acted on: it sets bit 0x1 and returns true,
        // which tells the base class that this binding changed.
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass leaves a fresh bit that triggers another pass.
            mDirtyFlags = 0;
        }
        String landArea = mLandArea;
        String livingArea = mLivingArea;
        String numberOfRooms = mNumberOfRooms;
        String supplementalArea = mSupplementalArea;
        SoldListingItem soldProperty = mSoldProperty;
        String soldAt = mSoldAt;
        int roomsVisibility = 0;
        String sellingPrice = null;
        String location = null;
        String brokerAgencyName = null;
        Float soldPropertyLivingArea = null;
        String address = null;
        Float soldPropertyLandArea = null;
        String soldPropertyPriceChangePercent = null;
        String squareMeterPrice = null;
        List<Label> propertiesLabels = null;
        String priceText = null;
        int landAreaTextColor = 0;
        int livingAreaVisibility = 0;
        int landAreaVisibility = 0;
        int spacerVisibility = 0;
        int labelsVisibility = 0;

        // 0x88 is the rooms bit 0x8 combined with the invalidate bit. For example,
        // setNumberOfRooms(null) sets 0x8, so rooms gets null text and GONE, while a non-null
        // string makes it VISIBLE.
        if ((dirtyFlags & 0x88L) != 0) {
                // read numberOfRooms.isNotNull()
                boolean numberOfRoomsIsNotNull = numberOfRooms != null;
            if ((dirtyFlags & 0x88L) != 0) {
                dirtyFlags |= numberOfRoomsIsNotNull ? 0x2000L : 0x1000L;
            }
                roomsVisibility = numberOfRoomsIsNotNull ? View.VISIBLE : View.GONE;
        }
        // 0xa0 is the property bit 0x20 combined with invalidate. With a null soldProperty every
        // derived value stays null, which gives GONE for both area views, grey_800 land text,
        // visible labels and a hidden spacer.
        if ((dirtyFlags & 0xa0L) != 0) {
                if (soldProperty != null) {
                    sellingPrice = soldProperty.getSellingPrice();
                    brokerAgencyName = soldProperty.getBrokerAgencyName();
                    soldPropertyLivingArea = soldProperty.getLivingArea();
                    address = soldProperty.getAddress();
                    soldPropertyLandArea = soldProperty.getLandArea();
                    soldPropertyPriceChangePercent = soldProperty.getPriceChangePercent();
                    squareMeterPrice = soldProperty.getSquareMeterPrice();
                    propertiesLabels = soldProperty.getLabels();
                    location = soldProperty.getLocation();
                }

                // read price.resources.getString(R.string.sold_price_value_format, sellingPrice)
                priceText = price.getResources().getString(R.string.sold_price_value_format, sellingPrice);
                boolean livingAreaIsNotNull = soldPropertyLivingArea != null;
                boolean landAreaIsNotNull = soldPropertyLandArea != null;
            if ((dirtyFlags & 0xa0L) != 0) {
                if (livingAreaIsNotNull) {
                        dirtyFlags |= 0x200L | 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L | 0x400L;
                }
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                dirtyFlags |= landAreaIsNotNull ? 0x8000L : 0x4000L;
            }

                // a missing label list counts as not empty
                boolean labelsEmpty = propertiesLabels != null ? propertiesLabels.isEmpty() : false;
            if ((dirtyFlags & 0xa0L) != 0) {
                if (labelsEmpty) {
                        dirtyFlags |= 0x20000L | 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10000L | 0x40000L;
                }
            }

                // The land area text is grey_600 when a living area exists beside it and grey_800
                // when it stands alone.
                landAreaTextColor = livingAreaIsNotNull ? getColorFromResource(landAreaView, R.color.grey_600) : getColorFromResource(landAreaView, R.color.grey_800);
                livingAreaVisibility = livingAreaIsNotNull ? View.VISIBLE : View.GONE;
                landAreaVisibility = landAreaIsNotNull ? View.VISIBLE : View.GONE;
                // Spacer and labels are exclusive: an empty list shows the spacer and hides the
                // labels, while a non-empty or null list does the reverse.
                spacerVisibility = labelsEmpty ? View.VISIBLE : View.GONE;
                labelsVisibility = labelsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.area, location);
            TextViewBindingAdapter.setText(this.brokerAgency, brokerAgencyName);
            // The visibility of the land and living area views follows soldProperty, yet their
            // text comes from the separate landArea and livingArea strings set below.
            this.landAreaView.setTextColor(landAreaTextColor);
            this.landAreaView.setVisibility(landAreaVisibility);
            this.livingAreaView.setVisibility(livingAreaVisibility);
            this.mboundView12.setVisibility(spacerVisibility);
            TextViewBindingAdapter.setText(this.price, priceText);
            TextViewBindingAdapter.setText(this.priceChangePercent, soldPropertyPriceChangePercent);
            TextViewBindingAdapter.setText(this.pricePerSquareMeter, squareMeterPrice);
            // The included root is shown or hidden before the list is passed, and the list is
            // handed over even when it is empty or null.
            this.propertyLabels.getRoot().setVisibility(labelsVisibility);
            this.propertyLabels.setLabels(propertiesLabels);
            TextViewBindingAdapter.setText(this.title, address);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.landAreaView, landArea);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.livingAreaView, livingArea);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The label count is read from resources only when the 0x80 bit is set, not when the
            // labels or the property change.
            this.propertyLabels.setLabelCount(getRoot().getResources().getInteger(R.integer.label_count_property_item_large));
        }
        // Rooms text and visibility share mask 0x88, so they always change together.
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.rooms, numberOfRooms);
            this.rooms.setVisibility(roomsVisibility);
        }
        // 0xc0 is the sale-date bit 0x40 with invalidate; 0x90 below is the supplemental-area bit
        // 0x10 with invalidate.
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.soldDate, soldAt);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.supplementAreaView, supplementalArea);
        }
        // Runs the nested binding last, so it renders with the labels and count set earlier in
        // this pass.
        executeBindingsOn(propertyLabels);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): propertyLabels
        flag 1 (0x2L): landArea
        flag 2 (0x4L): livingArea
        flag 3 (0x8L): numberOfRooms
        flag 4 (0x10L): supplementalArea
        flag 5 (0x20L): soldProperty
        flag 6 (0x40L): soldAt
        flag 7 (0x80L): variable._all
        higher flags record branch outcomes and are not read
    flag mapping end*/
}
