/*
 * Binds one saved-search row: a SavedSearch supplies the title, the counts and the notification
 * text, and a listener receives clicks. The setters store a variable, set its dirty bit and
 * request a rebind. executeBindings then takes the bits, reads the SavedSearch's getters and
 * writes the results to the five views. Two click callbacks are created once and attached only on
 * a full invalidation. They read the current listener at click time through
 * _internalCallbackOnClick.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;

public class SavedSearchesItemBindingImpl extends SavedSearchesItemBinding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all five child views by their binding tags and fills
        // six slots: the root plus the five children.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mCallback1 is attached to the root and ends in listener.onClick. mCallback2 is attached to
     * the edit icon and ends in deleteSavedSearch. Both route through _internalCallbackOnClick
     * with source ids 1 and 2.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public SavedSearchesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SavedSearchesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 5 is the chip, slot 4 notices, slot 2
        // title and slot 3 totalProperties.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared once each view has been located, after the super call has stored the
        // views in the fields.
        this.edit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newProperties.setTag(null);
        this.notices.setTag(null);
        this.title.setTag(null);
        this.totalProperties.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new se.torlenor.android.generated.callback.OnClickListener(this, 1);
        mCallback2 = new se.torlenor.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks the listener, 0x2 the savedSearch, and 0x4 a full invalidation.
                // The data checks use mask 0x6, so 0x4 alone still rebinds the data: 0x4 & 0x6 =
                // 0x4.
                mDirtyFlags = 0x4L;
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
        // 42 and 75 are the variable ids for listener and savedSearch; the setters pass the same
        // ids to notifyPropertyChanged.
        if (42 == variableId) {
            setListener((se.torlenor.android.savedsearch.list.SavedSearchesBindingHolder) variable);
        }
        else if (75 == variableId) {
            setSavedSearch((se.torlenor.android.savedsearch.models.SavedSearch) variable);
        }
        else {
            // Any other id is not consumed, and false tells the caller so.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable se.torlenor.android.savedsearch.list.SavedSearchesBindingHolder Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings tests 0x1, so a new listener changes no view. It takes
            // effect at the next click because the callbacks read mListener at that moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setSavedSearch(@Nullable se.torlenor.android.savedsearch.models.SavedSearch SavedSearch) {
        this.mSavedSearch = SavedSearch;
        synchronized(this) {
            // 0x2 lies inside mask 0x6, so the next pass rereads every SavedSearch field and
            // rewrites all four texts and the chip's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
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
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass sets a fresh bit for the next pass instead of having it erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int savedSearchNewListingCount = 0;
        boolean savedSearchNotifyByPush = false;
        int savedSearchTotalPluralCount = 0;
        se.torlenor.android.savedsearch.models.SavedSearch savedSearch = mSavedSearch;
        java.lang.String savedSearchFormattedNewListingCount = null;
        java.lang.String totalPropertiesQuantityString = null;
        java.lang.String savedSearchFormattedTotalListingCount = null;
        java.lang.String noticesString = null;
        boolean savedSearchNewListingCountGreaterThan0 = false;
        java.lang.String savedSearchName = null;
        java.lang.String newPropertiesAndroidResourcesGetStringSavedSearchesNewItemsSavedSearchFormattedNewListingCount = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null savedSearch, the locals keep their defaults: null strings, zero
                // counts and false for push. The chip is then hidden and notices shows the
                // disabled text.
                if (savedSearch != null) {
                    // read savedSearch.name
                    savedSearchName = savedSearch.getName();
                    // read savedSearch.totalPluralCount
                    savedSearchTotalPluralCount = savedSearch.getTotalPluralCount();
                    // read savedSearch.formattedNewListingCount
                    savedSearchFormattedNewListingCount = savedSearch.getFormattedNewListingCount();
                    // read savedSearch.notifyByPush
                    savedSearchNotifyByPush = savedSearch.getNotifyByPush();
                    // read savedSearch.formattedTotalListingCount
                    savedSearchFormattedTotalListingCount = savedSearch.getFormattedTotalListingCount();
                    // read savedSearch.newListingCount
                    savedSearchNewListingCount = savedSearch.getNewListingCount();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(savedSearchNotifyByPush) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // Formats formattedNewListingCount into saved_searches_new_items; the argument is
                // null when savedSearch is null.
                newPropertiesAndroidResourcesGetStringSavedSearchesNewItemsSavedSearchFormattedNewListingCount = newProperties.getResources().getString(R.string.saved_searches_new_items, savedSearchFormattedNewListingCount);
                // totalPluralCount selects the plural form, while formattedTotalListingCount is
                // the number shown. In English, for example, 1 selects the "one" form and 3 the
                // "other" form, each filled with the formatted string.
                totalPropertiesQuantityString = totalProperties.getResources().getQuantityString(R.plurals.saved_searches_total_items, savedSearchTotalPluralCount, savedSearchFormattedTotalListingCount);
                // The string chosen depends only on notifyByPush.
                noticesString = notices.getResources().getString((savedSearchNotifyByPush) ? R.string.notifications_enabled : R.string.notifications_disabled);
                // read savedSearch.newListingCount > 0
                savedSearchNewListingCountGreaterThan0 = (savedSearchNewListingCount) > (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(savedSearchNewListingCountGreaterThan0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Listeners are attached only when 0x4 is set, at construction or on invalidateAll,
        // because the callback objects never change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.edit.setOnClickListener(mCallback2);
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All five view writes share one condition, so a change to the SavedSearch always
            // refreshes the whole row.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newProperties, newPropertiesAndroidResourcesGetStringSavedSearchesNewItemsSavedSearchFormattedNewListingCount);
            this.newProperties.setVisibility(((savedSearchNewListingCountGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notices, noticesString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, savedSearchName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalProperties, totalPropertiesQuantityString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time, so the listener current at that moment handles the click, and a null
        // listener makes the click a no-op.
        se.torlenor.android.savedsearch.list.SavedSearchesBindingHolder listener = mListener;
        boolean listenerOnClickJavaLangObjectNull = false;
        boolean listenerDeleteSavedSearchJavaLangObjectNull = false;



        // Source id 1 comes from mCallback1 on the root, and 2 from mCallback2 on the edit icon;
        // any other id is ignored.
        switch(sourceId) {
            case 1: {
                listenerOnClickJavaLangObjectNull = (listener) != (null);
                if (listenerOnClickJavaLangObjectNull) {

                    listener.onClick();
                }
                break;
            }
            case 2: {
                listenerDeleteSavedSearchJavaLangObjectNull = (listener) != (null);
                if (listenerDeleteSavedSearchJavaLangObjectNull) {

                    listener.deleteSavedSearch();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
