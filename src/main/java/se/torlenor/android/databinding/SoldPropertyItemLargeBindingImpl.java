/*
 * Binds a SoldPropertyItem into the large item layout and forwards taps on the whole item to an
 * ItemClickListener. Each setter stores its value, ORs one bit into mDirtyFlags under a lock,
 * notifies observers and requests a rebind. executeBindings later takes and clears those bits,
 * reads the property's getters once, and writes text, visibility, colour and a start icon to the
 * views before running the included label binding. The 0x10 bit, set by invalidateAll,
 * additionally attaches the root click listener and the label count. A click reads the three
 * variables at that moment and calls the listener only when one is set.
 */
package se.torlenor.android.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import se.torlenor.android.R;
import se.torlenor.android.common.ui.HousingFormGroupIcon;
import se.torlenor.android.common.ui.recyclerview.ItemClickListener;
import se.torlenor.android.core.models.SoldPropertyItem;
import se.torlenor.android.core.network.dtos.Label;
import se.torlenor.android.generated.callback.OnClickListener;

/**
 * Implementing the listener interface lets mCallback1 call back into _internalCallbackOnClick;
 * with a single callback the sourceId it receives is not consulted.
 */
public class SoldPropertyItemLargeBindingImpl extends SoldPropertyItemLargeBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout is mapped into 16 slots; the included label_container hangs off the root at
        // slot 0 and is stored in slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"label_container"},
            new int[] {13},
            new int[] {R.layout.label_container});
        // The two barriers are looked up by view id rather than by binding tag and land in slots
        // 14 and 15, matching the casts in the second constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.property_barrier, 14);
        sViewsWithIds.put(R.id.labels_barrier, 15);
    }
    // dirty flags: 0x1 = propertyLabels, 0x2 = adapterPosition, 0x4 = soldProperty, 0x8 = itemClickListener, 0x10 = invalidate all
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * A spacer that is shown only while the sold property has an empty label list, taking the
     * place of the hidden label container.
     */
    @NonNull
    public final Space mboundView12;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root view and fills a 16-element array indexed by the slot numbers
     * above before the real constructor runs.
     */
    public SoldPropertyItemLargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * One local field is declared because only the included label binding is observed, as local
     * field id 0 in onFieldChange.
     */
    public SoldPropertyItemLargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the per-view tags that mapBindings used to locate each view; the barriers and the
        // included layout are not tagged this way.
        this.area.setTag(null);
        this.brokerAgency.setTag(null);
        this.landArea.setTag(null);
        this.livingArea.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (Space) bindings[12];
        this.mboundView12.setTag(null);
        this.price.setTag(null);
        this.priceChangePercent.setTag(null);
        this.pricePerSquareMeter.setTag(null);
        // Registers the label binding as nested inside this one instead of clearing a tag, since
        // its root is owned by that binding.
        setContainedBinding(this.propertyLabels);
        this.rooms.setTag(null);
        this.soldDate.setTag(null);
        this.supplementArea.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Ensures the first executeBindings writes every view, including the click listener and
        // label count that only the 0x10 bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x10; since 0x10 is
                // inside both the 0x14 and 0x10 masks in executeBindings, every section still
                // runs.
                mDirtyFlags = 0x10L;
        }
        // The nested label binding is invalidated too, so a full rebind covers it as well.
        propertyLabels.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or the nested label binding still
            // has its own.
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
        // Maps variable ids to setters; an unknown id leaves everything unchanged and returns
        // false, and a value of the wrong type fails at the cast.
        if (3 == variableId) {
            setAdapterPosition((Integer) variable);
        }
        else if (86 == variableId) {
            setSoldProperty((SoldPropertyItem) variable);
        }
        else if (35 == variableId) {
            setItemClickListener((ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterPosition(@Nullable Integer AdapterPosition) {
        // The field is written before the dirty bit is set, so a rebind triggered by the bit
        // always sees the new value.
        this.mAdapterPosition = AdapterPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells anything observing this binding that the adapter position changed, then schedules
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSoldProperty(@Nullable SoldPropertyItem SoldProperty) {
        // Setting the same item again still marks 0x4 dirty and causes a full rewrite of the
        // item's views on the next pass.
        this.mSoldProperty = SoldProperty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable ItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the lifecycle owner to the nested label binding so both follow the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        propertyLabels.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the label binding, is observed; changes reported for any other id
        // return false and request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangePropertyLabels((LabelContainerBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePropertyLabels(LabelContainerBinding PropertyLabels, int fieldId) {
        // Only fieldId 0 sets the 0x1 bit and returns true to ask for a rebind; any other field id
        // of the label binding is ignored here.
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
        // The flags are copied and zeroed under the lock, so a setter running during this pass
        // sets fresh bits for the next pass instead of having them wiped afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The property is read once into a local so every view in this pass is filled from the
        // same object even if the field changes meanwhile.
        SoldPropertyItem soldProperty = mSoldProperty;
        String soldPropertySellingPrice = null;
        String brokerAgencyName = null;
        String livingArea = null;
        HousingFormGroupIcon soldPropertyHousingFormIcon = null;
        String soldPropertyGetFormattedPriceChangePercentageWithSign = null;
        String soldPropertyAddress = null;
        String soldPropertyGetLandArea = null;
        String soldPropertyNumberOfBedrooms = null;
        String soldPropertySquareMeterPrice = null;
        String soldPropertySoldAtShort = null;
        List<Label> soldPropertyLabels = null;
        String soldPropertyLocation = null;
        String supplementalArea = null;
        String resourcesGetStringRClassStringSoldPriceValueFormSoldPropertySellingPrice = null;
        Drawable titleAndroidDrawableStartViewContextGetDrawableSoldPropertyHousingFormIconGetIconResId = null;
        int colorGrey600_colorGrey800 = 0;
        int livingAreaVisibility = 0;
        int landAreaVisibility = 0;
        int roomsVisibility = 0;
        int spaceVisibility = 0;
        int propertyLabelsVisibility = 0;

        // 0x14 is the soldProperty bit 0x4 combined with invalidate-all 0x10; for example, after
        // only setSoldProperty the flags are 0x4, this block runs, but the 0x10 block below does
        // not.
        if ((dirtyFlags & 0x14L) != 0) {


                // With a null property every local stays null, so all texts are cleared, the
                // optional rows are hidden and the price is formatted with a null argument.
                if (soldProperty != null) {
                    // read soldProperty.sellingPrice
                    soldPropertySellingPrice = soldProperty.getSellingPrice();
                    // read soldProperty.brokerAgencyName
                    brokerAgencyName = soldProperty.getBrokerAgencyName();
                    // read soldProperty.livingArea
                    livingArea = soldProperty.getLivingArea();
                    // read soldProperty.housingFormIcon
                    soldPropertyHousingFormIcon = soldProperty.getHousingFormIcon();
                    // read soldProperty.formattedPriceChangePercentageWithSign
                    soldPropertyGetFormattedPriceChangePercentageWithSign = soldProperty.getFormattedPriceChangePercentageWithSign();
                    // read soldProperty.address
                    soldPropertyAddress = soldProperty.getAddress();
                    // read soldProperty.landArea
                    soldPropertyGetLandArea = soldProperty.getLandArea();
                    // read soldProperty.numberOfBedrooms
                    soldPropertyNumberOfBedrooms = soldProperty.getNumberOfBedrooms();
                    // read soldProperty.squareMeterPrice
                    soldPropertySquareMeterPrice = soldProperty.getSquareMeterPrice();
                    // read soldProperty.soldAtShort
                    soldPropertySoldAtShort = soldProperty.getSoldAtShort();
                    // read soldProperty.labels
                    soldPropertyLabels = soldProperty.getLabels();
                    // read soldProperty.location
                    soldPropertyLocation = soldProperty.getLocation();
                    // read soldProperty.supplementalArea
                    supplementalArea = soldProperty.getSupplementalArea();
                }
            // The price text comes from the sold_price_value_format string resource with the
            // selling price as its argument, rather than the raw value.
            Resources priceResources = price.getResources();
            resourcesGetStringRClassStringSoldPriceValueFormSoldPropertySellingPrice = priceResources.getString(R.string.sold_price_value_format, soldPropertySellingPrice);
            // Whether each optional row is shown depends only on whether its getter returned null,
            // not on the string being empty.
            boolean hasLivingArea = livingArea != null;
            boolean hasLandArea = soldPropertyGetLandArea != null;
            boolean hasBedrooms = soldPropertyNumberOfBedrooms != null;
            // These bits are ORed into the local copy only, recording which branch each condition
            // took; mDirtyFlags itself is not changed here.
            if((dirtyFlags & 0x14L) != 0) {
                if(hasLivingArea) {
                    dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(hasLandArea) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(hasBedrooms) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            // A missing icon gives resource id 0, which is then passed to the drawable lookup
            // below.
            int iconResId = soldPropertyHousingFormIcon != null ? soldPropertyHousingFormIcon.getIconResId() : 0;
            boolean soldPropertyLabelsIsEmpty = false;
            // A null label list counts as not empty, so with null labels the label container stays
            // visible and the spacer is gone.
            if(soldPropertyLabels != null) {
                // read soldProperty.labels.isEmpty()
                soldPropertyLabelsIsEmpty = soldPropertyLabels.isEmpty();
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(soldPropertyLabelsIsEmpty) {
                    dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }
            // GONE rather than INVISIBLE, so a missing row takes up no space in the
            // ConstraintLayout.
            livingAreaVisibility = hasLivingArea ? View.VISIBLE : View.GONE;
            // land area text is lighter when a living area is shown beside it
            colorGrey600_colorGrey800 = getColorFromResource(this.landArea, hasLivingArea ? R.color.grey_600 : R.color.grey_800);
            // Visibility follows only the land area's null check, while its colour further up
            // follows the living area.
            landAreaVisibility = hasLandArea ? View.VISIBLE : View.GONE;
            roomsVisibility = hasBedrooms ? View.VISIBLE : View.GONE;
            // The icon drawable is resolved through the root view's context using the id taken
            // from the housing form icon.
            titleAndroidDrawableStartViewContextGetDrawableSoldPropertyHousingFormIconGetIconResId = ContextCompat.getDrawable(getRoot().getContext(), iconResId);
            // The spacer and the label container are opposites: with labels [] the spacer is
            // VISIBLE and the labels GONE, with one or more labels it is the reverse.
            spaceVisibility = soldPropertyLabelsIsEmpty ? View.VISIBLE : View.GONE;
            propertyLabelsVisibility = soldPropertyLabelsIsEmpty ? View.GONE : View.VISIBLE;
        }
        // All variable-driven writes happen together, so a change of the sold property or a full
        // invalidate updates every dependent view in one pass.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.area, soldPropertyLocation);
            TextViewBindingAdapter.setText(this.brokerAgency, brokerAgencyName);
            TextViewBindingAdapter.setText(this.landArea, soldPropertyGetLandArea);
            // The colour is an ARGB int resolved from the grey_600 or grey_800 resource, not a
            // resource id.
            this.landArea.setTextColor(colorGrey600_colorGrey800);
            this.landArea.setVisibility(landAreaVisibility);
            TextViewBindingAdapter.setText(this.livingArea, livingArea);
            this.livingArea.setVisibility(livingAreaVisibility);
            this.mboundView12.setVisibility(spaceVisibility);
            TextViewBindingAdapter.setText(this.price, resourcesGetStringRClassStringSoldPriceValueFormSoldPropertySellingPrice);
            TextViewBindingAdapter.setText(this.priceChangePercent, soldPropertyGetFormattedPriceChangePercentageWithSign);
            TextViewBindingAdapter.setText(this.pricePerSquareMeter, soldPropertySquareMeterPrice);
            // Visibility is set on the included layout's root view, while its contents are handed
            // to the nested binding, which receives the list even when null.
            this.propertyLabels.getRoot().setVisibility(propertyLabelsVisibility);
            this.propertyLabels.setLabels(soldPropertyLabels);
            TextViewBindingAdapter.setText(this.rooms, soldPropertyNumberOfBedrooms);
            this.rooms.setVisibility(roomsVisibility);
            TextViewBindingAdapter.setText(this.soldDate, soldPropertySoldAtShort);
            TextViewBindingAdapter.setText(this.supplementArea, supplementalArea);
            TextViewBindingAdapter.setDrawableStart(this.title, titleAndroidDrawableStartViewContextGetDrawableSoldPropertyHousingFormIconGetIconResId);
            TextViewBindingAdapter.setText(this.title, soldPropertyAddress);
        }
        // The click listener and label count do not depend on any variable, so they are written
        // only on a full invalidate, such as the one the constructor runs.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            // How many labels the nested container is given comes from the
            // label_count_property_item_large integer resource.
            this.propertyLabels.setLabelCount(getRoot().getResources().getInteger(R.integer.label_count_property_item_large));
        }
        // Runs the nested label binding after its labels and count were set above, so it renders
        // with the values from this pass.
        executeBindingsOn(propertyLabels);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        Integer adapterPosition = mAdapterPosition;
        // soldProperty
        SoldPropertyItem soldProperty = mSoldProperty;
        // itemClickListener
        ItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        // With no listener set a tap is ignored; a null position or property is still passed on
        // unchanged when a listener exists.
        if (itemClickListenerJavaLangObjectNull) {



            // Uses the values read at click time, so the listener receives whatever position and
            // item were last set, even before a rebind has run.
            itemClickListener.onItemClick(soldProperty, adapterPosition);
        }
    }
}
