/*
 * Shows a ListingSearch on a card: its location names, its description and whether it is saved. A
 * click on the card is forwarded to an ItemClickListener together with the current position. Each
 * setter stores its value, sets its own dirty bit (position 0x1, search 0x2, listener 0x4) and
 * requests a rebind; invalidateAll sets 0x8. executeBindings redraws only when the search bit or
 * the refresh bit is set, and attaches the click listener only on a refresh. Position and listener
 * are never drawn; they are read when a click arrives, so changing them needs no redraw.
 */
package se.torlenor.android.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import se.torlenor.android.R;
import se.torlenor.android.common.bindingadapters.TextViewBindingAdaptersKt;
import se.torlenor.android.common.ui.recyclerview.ItemClickListener;
import se.torlenor.android.core.network.dtos.ListingSearch;
import se.torlenor.android.generated.callback.OnClickListener;

public class ItemOboardingSaveSearchBindingImpl extends ItemOboardingSaveSearchBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because all four views are bound, so no id needs mapping to an extra slot.
        sViewsWithIds = null;
    }
    @Nullable
    public final View.OnClickListener mboundView1;

    public ItemOboardingSaveSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4-slot array holds the card at 0, the icon at 1, the title at 2 and the description
        // at 3, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemOboardingSaveSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.card1.setTag(null);
        this.saveSearchItemDescription.setTag(null);
        this.saveSearchItemIcon.setTag(null);
        this.saveSearchItemTitle.setTag(null);
        setRootTag(root);
        // Built with this binding as its callback target and source id 1, before invalidateAll, so
        // the first binding pass has a listener to attach.
        mboundView1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the refresh bit 0x8, which both the 0xa masks and the
                // click-listener step test.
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
        // Variable ids 3, 43 and 35 go to the three setters; any other id returns false.
        if (3 == variableId) {
            setAdapterPosition((Integer) variable);
        }
        else if (43 == variableId) {
            setListingSearch((ListingSearch) variable);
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
        // Sets bit 0x1, which no step of executeBindings tests; the new position is only read at
        // the next click.
        this.mAdapterPosition = AdapterPosition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setListingSearch(@Nullable ListingSearch ListingSearch) {
        // Bit 0x2 falls inside the 0xa mask, so a new search redraws the card state, the icon and
        // both texts.
        this.mListingSearch = ListingSearch;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable ItemClickListener ItemClickListener) {
        // Bit 0x4 is not tested in executeBindings; the click handler reads the field directly, so
        // a new listener takes effect at once.
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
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
            // Takes and clears the flags under the lock, so a setter running during binding
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListingSearch listingSearch = mListingSearch;
        String saveSearchItemTitleAndroidStringSearchSwedenLocationsNameToString = null;
        boolean listingSearchLocationsNameToStringIsEmpty = false;
        String listingSearchLocationsNameToString = null;
        Drawable saveSearchItemIconAndroidDrawableSearchLargeSaveSearchItemIconAndroidDrawableCheckWhite = null;
        boolean listingSearchOnboardingSavedList = false;
        String listingSearchLocationsNameToString1 = null;

        if ((dirtyFlags & 0xaL) != 0) {

                // With a null search, the saved flag stays false and the location string stays
                // null.
                if (listingSearch != null) {
                    // read listingSearch.onboardingSavedList
                    listingSearchOnboardingSavedList = listingSearch.isOnboardingSavedList();
                    // read listingSearch.locationsNameToString()
                    listingSearchLocationsNameToString1 = listingSearch.locationsNameToString();
                }
            if((dirtyFlags & 0xaL) != 0) {
                // Bits 0x80 and 0x40 record the saved-list branch in the local copy only.
                if(listingSearchOnboardingSavedList) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read listingSearch.onboardingSavedList ? @drawable/ic_check_white : @drawable/ic_search_large
                saveSearchItemIconAndroidDrawableSearchLargeSaveSearchItemIconAndroidDrawableCheckWhite = AppCompatResources.getDrawable(saveSearchItemIcon.getContext(), listingSearchOnboardingSavedList ? R.drawable.ic_check_white : R.drawable.ic_search_large);
                // read TextUtils.isEmpty(listingSearch.locationsNameToString())
                listingSearchLocationsNameToStringIsEmpty = TextUtils.isEmpty(listingSearchLocationsNameToString1);
            // Bits 0x20 and 0x10 record whether the location string was empty; 0x10 is tested just
            // below.
            if((dirtyFlags & 0xaL) != 0) {
                if(listingSearchLocationsNameToStringIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Only when the location string is non-empty is locationsNameToString called a second time
        // to get the title text. When it is empty, this value stays null and is not used.
        if ((dirtyFlags & 0x10L) != 0) {
            // read listingSearch != null ? listingSearch.locationsNameToString() : null
            listingSearchLocationsNameToString = (listingSearch != null) ? listingSearch.locationsNameToString() : null;
        }
        // Example: if locationsNameToString returns "" or null, isEmpty is true and the title
        // becomes the search_sweden string. A non-empty string is shown as the title unchanged.
        if ((dirtyFlags & 0xaL) != 0) {
            // read TextUtils.isEmpty(listingSearch.locationsNameToString()) ? @string/search_sweden : listingSearch.locationsNameToString()
            saveSearchItemTitleAndroidStringSearchSwedenLocationsNameToString = listingSearchLocationsNameToStringIsEmpty ? saveSearchItemTitle.getResources().getString(R.string.search_sweden) : listingSearchLocationsNameToString;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // The card's checked state and the check-or-search icon both follow
            // onboardingSavedList; the description adapter receives the search itself, which may
            // be null.
            this.card1.setChecked(listingSearchOnboardingSavedList);
            TextViewBindingAdaptersKt.listingSearchFormToString(this.saveSearchItemDescription, listingSearch);
            ImageViewBindingAdapter.setImageDrawable(this.saveSearchItemIcon, saveSearchItemIconAndroidDrawableSearchLargeSaveSearchItemIconAndroidDrawableCheckWhite);
            TextViewBindingAdapter.setText(this.saveSearchItemTitle, saveSearchItemTitleAndroidStringSearchSwedenLocationsNameToString);
        }
        // Only a full refresh attaches the listener; the same mboundView1 instance stays on the
        // card, so later redraws do not repeat this step.
        if ((dirtyFlags & 0x8L) != 0) {
            this.card1.setOnClickListener(mboundView1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the fields at click time, not values captured at bind time, so the callback gets
        // the latest search and position even while a rebind is still pending.
        ListingSearch listingSearch = mListingSearch;
        Integer adapterPosition = mAdapterPosition;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        ItemClickListener itemClickListener = mItemClickListener;

        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        // A null listener turns the click into a no-op; sourceId is not checked, since only one
        // click callback is created here.
        if (itemClickListenerJavaLangObjectNull) {
            itemClickListener.onItemClick(listingSearch, adapterPosition);
        }
    }
    /**
     * Starts with every bit set, but by the end of the constructor it holds 0x8, because
     * invalidateAll assigns it.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
