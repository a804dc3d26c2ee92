/*
 * Binds one large property list row to its views. Setters store a PropertyItem, two button types,
 * a thumbnails switch, an adapter position and click listeners, set a bit in mDirtyFlags under a
 * lock on this object and ask for a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose inputs changed. All views come from one mapBindings pass over the
 * root, and two included layouts become child bindings that are invalidated, rebound and given the
 * lifecycle owner along with this one. Four OnClickListener instances route clicks back through
 * _internalCallbackOnClick, which reads the current fields at click time and forwards them to
 * whichever listener is set.
 */
package se.torlenor.android.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import se.torlenor.android.R;
import se.torlenor.android.common.bindingadapters.ImageViewBindingAdaptersKt;
import se.torlenor.android.common.bindingadapters.PropertyListBindingAdaptersKt;
import se.torlenor.android.common.property.list.PropertyItem;
import se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt;
import se.torlenor.android.common.ui.recyclerview.ItemClickListener;
import se.torlenor.android.core.models.Property;
import se.torlenor.android.core.network.dtos.Label;
import se.torlenor.android.generated.callback.OnClickListener;
import se.torlenor.android.property.list.favorite.FavoriteItemClick;
import se.torlenor.android.property.list.listener.DeactivatedListItemButtonType;
import se.torlenor.android.property.list.listener.OnDeactivatedListItemButtonClickListener;

/**
 * Implements OnClickListener.Listener so that the four click callbacks built in the constructor
 * can call back into _internalCallbackOnClick, each with its own source id.
 */
public class PropertyItemLargeBindingImpl extends PropertyItemLargeBinding implements OnClickListener.Listener {

    /**
     * Describes the layouts included inside this one. The 33 is the total number of binding slots,
     * the same count passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The view in slot 1 contains the label_container layout, whose binding is placed in slot
        // 24 and handed to the superclass constructor.
        sIncludes.setIncludes(1, 
            new String[] {"label_container"},
            new int[] {24},
            new int[] {R.layout.label_container});
        // The view in slot 2, the container field, contains label_icons_container, whose binding
        // is placed in slot 23 and kept as labelIconsContainer.
        sIncludes.setIncludes(2, 
            new String[] {"label_icons_container"},
            new int[] {23},
            new int[] {R.layout.label_icons_container});
        // Views that have an id but no bound values still get slots 25 to 32, so the superclass
        // can hold references to them. None of them gets a setTag call in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_container, 25);
        sViewsWithIds.put(R.id.property_image, 26);
        sViewsWithIds.put(R.id.state_label_3, 27);
        sViewsWithIds.put(R.id.state_label_2, 28);
        sViewsWithIds.put(R.id.state_label_1, 29);
        sViewsWithIds.put(R.id.tertiary_info_2_layout, 30);
        sViewsWithIds.put(R.id.info_barrier, 31);
        sViewsWithIds.put(R.id.broker_logotype_frame, 32);
    }
    // bit flags marking which variables and views still need to be bound
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ImageView thumbnailImage2;
    @NonNull
    public final ConstraintLayout container;
    /**
     * Child binding for the included label icons layout. It is invalidated, checked for pending
     * work, given the lifecycle owner and executed together with this binding.
     */
    @Nullable
    public final LabelIconsContainerBinding labelIconsContainer;
    @NonNull
    public final ImageView mainImage;
    @NonNull
    public final ImageView thumbnailImage1;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;

    /**
     * Resolves every tagged view and included binding into a 33-slot array in one pass, then
     * delegates to the array constructor.
     */
    public PropertyItemLargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public PropertyItemLargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Local field 0 is the label container
        // binding, which is why onFieldChange handles only id 0. Each cast reads a slot filled by
        // mapBindings, so any change to slot numbers in the layout must be mirrored in these
        // indexes.
        super(bindingComponent, root, 1
            , (ImageView) bindings[22]
            , (FrameLayout) bindings[32]
            , (TextView) bindings[20]
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[3]
            , (TextView) bindings[21]
            , (MaterialCardView) bindings[25]
            , (Barrier) bindings[31]
            , (ImageView) bindings[7]
            , (MaterialCardView) bindings[6]
            , (TextView) bindings[12]
            , (ConstraintLayout) bindings[26]
            , (MaterialCardView) bindings[8]
            , (MaterialCardView) bindings[10]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (LabelContainerBinding) bindings[24]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[13]
            , (TextView) bindings[29]
            , (TextView) bindings[28]
            , (TextView) bindings[27]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (ConstraintLayout) bindings[30]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            );
        // Clears the tag that each bound view carried in the layout, which mapBindings used to
        // find it.
        this.brokerLogotype.setTag(null);
        this.contextualInfo.setTag(null);
        this.deactivatedButtonPrimary.setTag(null);
        this.deactivatedButtonSecondary.setTag(null);
        this.deleted.setTag(null);
        this.isSavedIndicator.setTag(null);
        this.isSavedIndicatorCard.setTag(null);
        // These four views are fields of this class rather than the superclass and are read
        // straight from their slots.
        this.thumbnailImage2 = (ImageView) bindings[11];
        this.thumbnailImage2.setTag(null);
        this.container = (ConstraintLayout) bindings[2];
        this.container.setTag(null);
        this.labelIconsContainer = (LabelIconsContainerBinding) bindings[23];
        // Marks this binding as the parent of the included binding.
        setContainedBinding(this.labelIconsContainer);
        this.mainImage = (ImageView) bindings[5];
        this.mainImage.setTag(null);
        this.thumbnailImage1 = (ImageView) bindings[9];
        this.thumbnailImage1.setTag(null);
        this.primaryTitle.setTag(null);
        this.propertyImageThumbnailContainer1.setTag(null);
        this.propertyImageThumbnailContainer2.setTag(null);
        this.propertyItem.setTag(null);
        this.propertyItemRemoveButtonContainer.setTag(null);
        setContainedBinding(this.propertyLabels);
        this.quaternaryInfo1.setTag(null);
        this.quaternaryInfo2.setTag(null);
        this.secondaryInfo.setTag(null);
        this.tertiaryInfo1.setTag(null);
        this.tertiaryInfo2.setTag(null);
        this.tertiaryInfo3.setTag(null);
        this.tertiaryInfoSupplementalArea.setTag(null);
        // Tags the root view with this binding so the binding can be found from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 3);
        // Sets the full-rebind bit so that the first executeBindings fills every view and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns the flags rather than ORing them. 0x400 is part of every mask executeBindings
        // tests (0x404, 0x420, 0x440 and 0x500), so this one bit makes every section run,
        // including the one that attaches the click listeners.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // The child bindings are invalidated too, so their views refresh when executeBindingsOn
        // runs them at the end of executeBindings.
        labelIconsContainer.invalidateAll();
        propertyLabels.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use. Any set bit, or pending work in
        // either child, means a rebind is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (labelIconsContainer.hasPendingBindings()) {
            return true;
        }
        if (propertyLabels.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter. A value of the wrong type makes the cast throw
        // ClassCastException, and an id not listed here returns false.
        boolean variableSet = true;
        if (36 == variableId) {
            setItemFavoriteClickListener((FavoriteItemClick) variable);
        }
        else if (65 == variableId) {
            setPrimaryButtonType((DeactivatedListItemButtonType) variable);
        }
        else if (32 == variableId) {
            setIsTablet((Boolean) variable);
        }
        else if (3 == variableId) {
            setAdapterPosition((Integer) variable);
        }
        else if (77 == variableId) {
            setSecondaryButtonType((DeactivatedListItemButtonType) variable);
        }
        else if (71 == variableId) {
            setPropertyThumbnailsEnabled((Boolean) variable);
        }
        else if (54 == variableId) {
            setOnButtonClickListener((OnDeactivatedListItemButtonClickListener) variable);
        }
        else if (68 == variableId) {
            setProperty((PropertyItem) variable);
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
    public void setItemFavoriteClickListener(@Nullable FavoriteItemClick ItemFavoriteClickListener) {
        // Listener setters set a bit (0x2 here) that no executeBindings section tests, so the
        // rebind they request changes no view. The listener is read from its field only when a
        // click arrives.
        this.mItemFavoriteClickListener = ItemFavoriteClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setPrimaryButtonType(@Nullable DeactivatedListItemButtonType PrimaryButtonType) {
        this.mPrimaryButtonType = PrimaryButtonType;
        synchronized(this) {
            // Bit 0x4 is part of the 0x404 mask, which picks the primary button's text again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setIsTablet(@Nullable Boolean IsTablet) {
        // Only stores the value. Unlike the other setters it sets no dirty bit, sends no change
        // notice and requests no rebind, and neither executeBindings nor the click dispatch reads
        // it.
        this.mIsTablet = IsTablet;
    }
    @Override
    public void setAdapterPosition(@Nullable Integer AdapterPosition) {
        this.mAdapterPosition = AdapterPosition;
        synchronized(this) {
            // 0x10 is in no executeBindings mask. The position matters only to the row and
            // favorite clicks, which read it at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSecondaryButtonType(@Nullable DeactivatedListItemButtonType SecondaryButtonType) {
        this.mSecondaryButtonType = SecondaryButtonType;
        synchronized(this) {
            // 0x20 drives the 0x420 section, which shows or hides the secondary button.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setPropertyThumbnailsEnabled(@Nullable Boolean PropertyThumbnailsEnabled) {
        this.mPropertyThumbnailsEnabled = PropertyThumbnailsEnabled;
        synchronized(this) {
            // 0x40 drives the 0x440 section, which toggles both thumbnail containers.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setOnButtonClickListener(@Nullable OnDeactivatedListItemButtonClickListener OnButtonClickListener) {
        this.mOnButtonClickListener = OnButtonClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setProperty(@Nullable PropertyItem Property) {
        this.mProperty = Property;
        synchronized(this) {
            // 0x100 is the item bit. Through the 0x500 mask it rebinds the texts, images,
            // visibilities and alpha that come from the PropertyItem.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable ItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // This bit, like the other listener bits, is read by no section. The row-click
            // listener is read only by the click dispatch.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The children get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        labelIconsContainer.setLifecycleOwner(lifecycleOwner);
        propertyLabels.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the label container, the single observed field declared in the
        // constructor. A change from any other local field is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onLabelContainerChanged((LabelContainerBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onLabelContainerChanged(LabelContainerBinding LabelContainer, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports the change as handled. Any other field id
        // returns false.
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
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a setter that runs during binding sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each variable is copied into a local once, so the whole pass works from one set of
        // values even if a setter replaces a field during the pass.
        DeactivatedListItemButtonType primaryButtonType = this.mPrimaryButtonType;
        DeactivatedListItemButtonType secondaryButtonType = this.mSecondaryButtonType;
        Boolean propertyThumbnailsEnabled = this.mPropertyThumbnailsEnabled;
        PropertyItem item = this.mProperty;
        // This section runs when the primary type changed or on a full rebind. Only DELETE gets
        // the delete text; any other value, including null, gets the sold-price text.
        long primaryButtonDirty = dirtyFlags & 0x404L;
        boolean dimmed = true;
        String primaryButtonText;
        if (primaryButtonDirty != 0L) {
            boolean isDelete = primaryButtonType == DeactivatedListItemButtonType.DELETE;
            if (primaryButtonDirty != 0L) {
                // The high bits record which branch was taken. Of all such bits set in this pass,
                // only the two thumbnail bits are read back later.
                dirtyFlags |= isDelete ? 1073741824L : 536870912L;
            }
            Resources resources;
            int textRes;
            if (isDelete) {
                resources = deactivatedButtonPrimary.getResources();
                textRes = R.string.common_delete;
            } else {
                resources = deactivatedButtonPrimary.getResources();
                textRes = R.string.property_show_sold_price_button;
            }
            primaryButtonText = resources.getString(textRes);
        } else {
            primaryButtonText = null;
        }
        // A null secondary type hides the button. The 8 is View.GONE and 0 is View.VISIBLE, as in
        // the other visibility values below.
        long secondaryButtonDirty = dirtyFlags & 0x420L;
        int secondaryButtonVisibility;
        if (secondaryButtonDirty != 0L) {
            boolean hasSecondaryButton = secondaryButtonType != null;
            if (secondaryButtonDirty != 0L) {
                dirtyFlags |= hasSecondaryButton ? 67108864L : 33554432L;
            }
            secondaryButtonVisibility = hasSecondaryButton ? 0 : 8;
        } else {
            secondaryButtonVisibility = 0;
        }
        boolean thumbnailsEnabled;
        // safeUnbox turns a null Boolean into false, so an unset switch hides both thumbnail
        // containers.
        if ((dirtyFlags & 0x440L) != 0L) {
            thumbnailsEnabled = ViewDataBinding.safeUnbox(propertyThumbnailsEnabled);
        } else {
            thumbnailsEnabled = false;
        }
        // Everything derived from the PropertyItem is computed only when bit 0x100 or 0x400 is
        // set. A null item yields null texts and lists, false flags and a type id of 0.
        long propertyDirty = dirtyFlags & 0x500L;
        float alpha = 0.0F;
        boolean removed;
        boolean deleted;
        boolean showVideoLabel;
        boolean show3DLabel;
        Drawable typeIcon;
        float imageHeight;
        Drawable savedIcon;
        int removeButtonVisibility;
        List<Label> labels;
        boolean hasSecondThumbnail;
        boolean hasFirstThumbnail;
        int labelsVisibility;
        List<String> thumbnails;
        String location;
        String quaternaryInfo1;
        String tertiaryInfo3;
        String imageUrl;
        String tertiaryLivingArea;
        String address;
        String tertiarySupplementalArea;
        String brokerLogoUrl;
        String sortingTerm;
        String tertiaryInfo1;
        String quaternaryInfo2;
        int deletedVisibility;
        if (propertyDirty != 0L) {
            Property propertyModel;
            boolean hasLargePropertyImage;
            boolean saved;
            boolean removable;
            int typeId;
            if (item != null) {
                thumbnails = item.getThumbnails();
                location = item.getLocation();
                quaternaryInfo1 = item.getQuaternaryInfo1();
                tertiaryInfo3 = item.getTertiaryInfo3();
                imageUrl = item.getImageUrl();
                removed = item.isRemoved();
                propertyModel = item.getProperty();
                tertiaryLivingArea = item.getTertiaryLivingArea();
                typeId = item.getTypeId();
                address = item.getAddress();
                tertiarySupplementalArea = item.getTertiarySupplementalArea();
                deleted = item.isDeleted();
                brokerLogoUrl = item.getBrokerLogoUrl();
                showVideoLabel = item.showVideoLabel();
                hasLargePropertyImage = item.getHasLargePropertyImage();
                sortingTerm = item.getSortingTerm();
                tertiaryInfo1 = item.getTertiaryInfo1();
                saved = item.isSaved();
                quaternaryInfo2 = item.getQuaternaryInfo2();
                show3DLabel = item.show3DLabel();
                removable = item.isRemovable();
            } else {
                removable = false;
                typeId = 0;
                thumbnails = null;
                location = null;
                quaternaryInfo1 = null;
                tertiaryInfo3 = null;
                imageUrl = null;
                removed = false;
                propertyModel = null;
                tertiaryLivingArea = null;
                address = null;
                tertiarySupplementalArea = null;
                deleted = false;
                brokerLogoUrl = null;
                showVideoLabel = false;
                hasLargePropertyImage = false;
                sortingTerm = null;
                tertiaryInfo1 = null;
                saved = false;
                quaternaryInfo2 = null;
                show3DLabel = false;
            }
            if (propertyDirty != 0L) {
                // Records branch bits for removed, deleted, large image, saved and removable. None
                // of these bits is tested again in this pass.
                dirtyFlags |= removed ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x500L) != 0L) {
                dirtyFlags |= deleted ? 16777216L : 8388608L;
            }
            if ((dirtyFlags & 0x500L) != 0L) {
                dirtyFlags |= hasLargePropertyImage ? 4294967296L : 2147483648L;
            }
            if ((dirtyFlags & 0x500L) != 0L) {
                dirtyFlags |= saved ? 16384L : 8192L;
            }
            if ((dirtyFlags & 0x500L) != 0L) {
                dirtyFlags |= removable ? 1048576L : 524288L;
            }
            int thumbnailCount;
            if (thumbnails != null) {
                thumbnailCount = thumbnails.size();
            } else {
                thumbnailCount = 0;
            }
            // The view named deleted follows isRemoved(): removed=true gives 0 (visible) and false
            // gives 8 (gone).
            deletedVisibility = removed ? 0 : 8;
            // typeId is used as a drawable resource id, resolved against the root's context, and
            // later shown at the start of secondaryInfo.
            typeIcon = ContextCompat.getDrawable(getRoot().getContext(), typeId);
            // Items with a large image use the larger height dimension. getDimension returns the
            // size in pixels for the main image's resources.
            imageHeight = hasLargePropertyImage
                    ? mainImage.getResources().getDimension(R.dimen.property_item_common_image_height_large)
                    : mainImage.getResources().getDimension(R.dimen.property_item_common_image_height);
            // Saved items show the filled favorite icon and other items the outline icon.
            savedIcon = AppCompatResources.getDrawable(isSavedIndicator.getContext(),
                    saved ? R.drawable.ic_favorite_primary_color : R.drawable.ic_favorite_border_primary_color);
            // Items that are not removable hide the primary deactivated button with GONE.
            removeButtonVisibility = removable ? 0 : 8;
            if (propertyModel != null) {
                labels = propertyModel.getLabels();
            } else {
                labels = null;
            }
            // Example: three thumbnails give a count of 3, so both flags are true. One thumbnail
            // sets only hasFirstThumbnail, and a null list counts as 0, so both are false.
            hasSecondThumbnail = thumbnailCount > 1;
            hasFirstThumbnail = thumbnailCount > 0;
            // These two bits are read back below to decide whether thumbnails.get(1) and get(0)
            // are called. An index is read only when the count computed above covers it.
            if ((dirtyFlags & 0x500L) != 0L) {
                if (hasSecondThumbnail) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x500L) != 0L) {
                if (hasFirstThumbnail) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            boolean labelsEmpty;
            // A null label list counts as not empty, so the label container stays visible and
            // receives null. Only an empty list hides it.
            if (labels != null) {
                labelsEmpty = labels.isEmpty();
            } else {
                labelsEmpty = false;
            }
            if ((dirtyFlags & 0x500L) != 0L) {
                dirtyFlags |= labelsEmpty ? 262144L : 131072L;
            }
            labelsVisibility = !labelsEmpty ? 0 : 8;
        } else {
            imageHeight = 0.0F;
            removeButtonVisibility = 0;
            savedIcon = null;
            hasFirstThumbnail = false;
            typeIcon = null;
            thumbnails = null;
            labels = null;
            hasSecondThumbnail = false;
            removed = false;
            deleted = false;
            showVideoLabel = false;
            show3DLabel = false;
            labelsVisibility = 0;
            location = null;
            quaternaryInfo1 = null;
            tertiaryInfo3 = null;
            imageUrl = null;
            tertiaryLivingArea = null;
            address = null;
            tertiarySupplementalArea = null;
            brokerLogoUrl = null;
            sortingTerm = null;
            tertiaryInfo1 = null;
            quaternaryInfo2 = null;
            deletedVisibility = 0;
        }
        // Reads the second URL only when the branch bit above shows the list has more than one
        // entry.
        String secondThumbnail = (dirtyFlags & 0x10000000L) != 0L && thumbnails != null ? thumbnails.get(1) : null;
        long alphaDirty = dirtyFlags & 0x500L;
        // dimmed starts true, so a deleted item stays dimmed, and otherwise it follows removed.
        // Example: deleted=false with removed=true gives alpha 0.3, and both false gives 1.0.
        if (alphaDirty != 0L) {
            // deleted or removed items are shown faded
            if (!deleted) {
                dimmed = removed;
            }
            if (alphaDirty != 0L) {
                dirtyFlags |= dimmed ? 4194304L : 2097152L;
            }
            alpha = dimmed ? 0.3F : 1.0F;
        }
        String firstThumbnail = (dirtyFlags & 0x10000L) != 0L && thumbnails != null ? thumbnails.get(0) : null;
        long bindDirty = dirtyFlags & 0x500L;
        String firstThumbnailUrl;
        String secondThumbnailUrl;
        if (bindDirty != 0L) {
            // A missing thumbnail gives a null URL, which is still passed to the image loader
            // below.
            firstThumbnailUrl = !hasFirstThumbnail ? null : firstThumbnail;
            secondThumbnailUrl = hasSecondThumbnail ? secondThumbnail : null;
        } else {
            secondThumbnailUrl = null;
            firstThumbnailUrl = null;
        }
        // Pushes every item-derived value to the views and to both child bindings. The children
        // apply their new inputs when they are executed at the end of this method.
        if (bindDirty != 0L) {
            PropertyListBindingAdaptersKt.visibilityBrokerLogo(brokerLogotype, brokerLogoUrl);
            TextViewBindingAdapter.setText(contextualInfo, sortingTerm);
            deactivatedButtonPrimary.setVisibility(removeButtonVisibility);
            this.deleted.setVisibility(deletedVisibility);
            ImageViewBindingAdapter.setImageDrawable(isSavedIndicator, savedIcon);
            ImageViewBindingAdaptersKt.loadImageForFavoriteCard(thumbnailImage2, secondThumbnailUrl);
            labelIconsContainer.setShow3DLabel(show3DLabel);
            labelIconsContainer.setShowVideoLabel(showVideoLabel);
            ImageViewBindingAdaptersKt.loadImageForFavoriteCard(mainImage, imageUrl);
            ViewBindingAdaptersKt.setLayoutHeight(mainImage, imageHeight);
            ImageViewBindingAdaptersKt.loadImageForFavoriteCard(thumbnailImage1, firstThumbnailUrl);
            TextViewBindingAdapter.setText(primaryTitle, address);
            propertyLabels.getRoot().setVisibility(labelsVisibility);
            propertyLabels.setLabels(labels);
            TextViewBindingAdapter.setText(this.quaternaryInfo1, quaternaryInfo1);
            TextViewBindingAdapter.setText(this.quaternaryInfo2, quaternaryInfo2);
            TextViewBindingAdapter.setDrawableStart(secondaryInfo, typeIcon);
            TextViewBindingAdapter.setText(secondaryInfo, location);
            TextViewBindingAdapter.setText(this.tertiaryInfo1, tertiaryInfo1);
            TextViewBindingAdapter.setText(tertiaryInfo2, tertiaryLivingArea);
            TextViewBindingAdapter.setText(this.tertiaryInfo3, tertiaryInfo3);
            TextViewBindingAdapter.setText(tertiaryInfoSupplementalArea, tertiarySupplementalArea);
            // setAlpha is called only when the build SDK is 11 or higher. The same alpha fades the
            // main image and both thumbnails.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                thumbnailImage2.setAlpha(alpha);
                mainImage.setAlpha(alpha);
                thumbnailImage1.setAlpha(alpha);
            }
        }
        // Only the 0x400 bit attaches the four callbacks and sets the label limit from an integer
        // resource. Setter calls alone never attach them again.
        if ((0x400L & dirtyFlags) != 0L) {
            deactivatedButtonPrimary.setOnClickListener(mCallback4);
            deactivatedButtonSecondary.setOnClickListener(mCallback3);
            isSavedIndicatorCard.setOnClickListener(mCallback2);
            propertyItem.setOnClickListener(mCallback5);
            propertyLabels.setLabelCount(getRoot().getResources().getInteger(R.integer.label_count_property_item_large));
        }
        // Applies the primary text chosen above. Without 0x4 or 0x400 the text stays null and is
        // not applied.
        if ((0x404L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(deactivatedButtonPrimary, primaryButtonText);
        }
        // Applies the secondary visibility only when its section ran, so the default 0 set in the
        // skipped branch is not applied.
        if ((0x420L & dirtyFlags) != 0L) {
            deactivatedButtonSecondary.setVisibility(secondaryButtonVisibility);
        }
        if ((dirtyFlags & 0x440L) != 0L) {
            ViewBindingAdaptersKt.setVisible(propertyImageThumbnailContainer1, thumbnailsEnabled);
            ViewBindingAdaptersKt.setVisible(propertyImageThumbnailContainer2, thumbnailsEnabled);
        }
        // The children run after this binding has pushed their inputs, so they see this pass's
        // values.
        executeBindingsOn(labelIconsContainer);
        executeBindingsOn(propertyLabels);
    }

    // dispatches clicks by the source id given to each OnClickListener in the constructor
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each branch reads the fields when the click happens. A null listener makes the click do
        // nothing, while a null property, position or button type is passed on unchanged.
        if (sourceId == 1) {
            PropertyItem property = this.mProperty;
            Integer adapterPosition = this.mAdapterPosition;
            ItemClickListener itemClickListener = this.mItemClickListener;
            if (itemClickListener != null) {
                // Source 1 is the row click on propertyItem. It reports the item together with its
                // adapter position.
                itemClickListener.onItemClick(property, adapterPosition);
            }
        } else if (sourceId == 2) {
            PropertyItem property = this.mProperty;
            OnDeactivatedListItemButtonClickListener onButtonClickListener = this.mOnButtonClickListener;
            DeactivatedListItemButtonType secondaryButtonType = this.mSecondaryButtonType;
            if (onButtonClickListener != null) {
                // Source 2 is the secondary button, which reports the secondary type. That type
                // may be null, since this listener is attached even while the button is hidden.
                onButtonClickListener.onButtonClick(property, secondaryButtonType);
            }
        } else if (sourceId == 3) {
            PropertyItem property = this.mProperty;
            OnDeactivatedListItemButtonClickListener onButtonClickListener = this.mOnButtonClickListener;
            DeactivatedListItemButtonType primaryButtonType = this.mPrimaryButtonType;
            if (onButtonClickListener != null) {
                // Source 3 is the primary button. It reports the primary type whichever text the
                // button shows.
                onButtonClickListener.onButtonClick(property, primaryButtonType);
            }
        } else if (sourceId == 4) {
            PropertyItem property = this.mProperty;
            Integer adapterPosition = this.mAdapterPosition;
            FavoriteItemClick itemFavoriteClickListener = this.mItemFavoriteClickListener;
            if (itemFavoriteClickListener != null) {
                // Source 4 is the favorite card. The saved indicator view is passed along with the
                // item and its position.
                itemFavoriteClickListener.onFavoriteItemClick(property, adapterPosition, isSavedIndicator);
            }
        }
    }
}
