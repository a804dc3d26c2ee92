/*
 * Declares the card, icon and two text views of the item_oboarding_save_search layout, along with
 * three bindable values: an adapter position, a ListingSearch and an ItemClickListener. The
 * setters are abstract, and the concrete subclass turns them into rebinds or click callbacks. The
 * getters only return the stored fields. Every inflate and bind overload resolves to
 * ViewDataBinding's inflateInternal or bind for that layout. When the caller gives no component,
 * DataBindingUtil's default component is supplied.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import se.torlenor.android.R;
import se.torlenor.android.common.ui.recyclerview.ItemClickListener;
import se.torlenor.android.core.network.dtos.ListingSearch;

public abstract class ItemOboardingSaveSearchBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView card1;
    @NonNull
    public final TextView saveSearchItemDescription;
    @NonNull
    public final ImageView saveSearchItemIcon;
    @NonNull
    public final TextView saveSearchItemTitle;
    /**
     * Boxed, so it may be null until a position is assigned; the subclass hands it to the click
     * listener unchanged.
     */
    @Bindable
    public Integer mAdapterPosition;
    /**
     * The saved search the item shows. When it is null, the subclass shows an unchecked card, the
     * search icon and the search_sweden title.
     */
    @Bindable
    public ListingSearch mListingSearch;
    /**
     * May stay null; the subclass then ignores clicks on the card.
     */
    @Bindable
    public ItemClickListener mItemClickListener;

    /**
     * The views come already found by the subclass; nothing is checked here.
     */
    public ItemOboardingSaveSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView card1, TextView saveSearchItemDescription, ImageView saveSearchItemIcon, TextView saveSearchItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card1 = card1;
        this.saveSearchItemDescription = saveSearchItemDescription;
        this.saveSearchItemIcon = saveSearchItemIcon;
        this.saveSearchItemTitle = saveSearchItemTitle;
    }

    public abstract void setAdapterPosition(@Nullable Integer adapterPosition);

    @Nullable
    public Integer getAdapterPosition() {
        return mAdapterPosition;
    }

    public abstract void setListingSearch(@Nullable ListingSearch listingSearch);

    @Nullable
    public ListingSearch getListingSearch() {
        return mListingSearch;
    }

    public abstract void setItemClickListener(@Nullable ItemClickListener itemClickListener);

    @Nullable
    public ItemClickListener getItemClickListener() {
        return mItemClickListener;
    }

    @NonNull
    public static ItemOboardingSaveSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the deprecated four-argument overload does the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOboardingSaveSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOboardingSaveSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOboardingSaveSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_oboarding_save_search, attaching it to root only when attachToRoot is
        // true, and returns the binding made for it.
        return ViewDataBinding.<ItemOboardingSaveSearchBinding>inflateInternal(inflater, R.layout.item_oboarding_save_search, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemOboardingSaveSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as above, but with no parent and nothing attached.
        return ViewDataBinding.<ItemOboardingSaveSearchBinding>inflateInternal(inflater, R.layout.item_oboarding_save_search, null, false, component);
    }

    @Deprecated
    public static ItemOboardingSaveSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that already exists; the cast succeeds only for views inflated from
        // item_oboarding_save_search.
        return (ItemOboardingSaveSearchBinding)bind(component, view, R.layout.item_oboarding_save_search);
    }
}
