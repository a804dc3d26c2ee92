/*
 * Declares the views and the bindable view-model slot of the item_live_showing layout, plus the
 * static entry points that create a binding for it. Each inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind for that layout. When the caller gives no component,
 * DataBindingUtil's default component is used. setViewModel is abstract, so the concrete subclass
 * decides how a new view model marks the views for rebinding. getViewModel only returns the stored
 * field.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;
import se.torlenor.android.v2.sections.livestream.PropertyLiveSteamViewModel;

public abstract class ItemLiveShowingBinding extends ViewDataBinding {
    @NonNull
    public final TextView action;
    @NonNull
    public final CardView card;
    @NonNull
    public final ConstraintLayout dateBox;
    @NonNull
    public final Guideline dateBoxGuideline;
    @NonNull
    public final TextView dateDigit;
    @NonNull
    public final TextView dateTime;
    @NonNull
    public final TextView description;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView iconButton;
    @NonNull
    public final TextView month;
    @NonNull
    public final Guideline startGuideline;
    /**
     * Written by the subclass's setViewModel; it stays null until a view model is set, and
     * getViewModel returns it unchanged.
     */
    @Bindable
    public PropertyLiveSteamViewModel mViewModel;

    /**
     * Receives views the subclass has already found; _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    public ItemLiveShowingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView action, CardView card, ConstraintLayout dateBox, Guideline dateBoxGuideline, TextView dateDigit, TextView dateTime, TextView description, ImageView icon, ImageView iconButton, TextView month, Guideline startGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.card = card;
        this.dateBox = dateBox;
        this.dateBoxGuideline = dateBoxGuideline;
        this.dateDigit = dateDigit;
        this.dateTime = dateTime;
        this.description = description;
        this.icon = icon;
        this.iconButton = iconButton;
        this.month = month;
        this.startGuideline = startGuideline;
    }

    public abstract void setViewModel(@Nullable PropertyLiveSteamViewModel viewModel);

    @Nullable
    public PropertyLiveSteamViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemLiveShowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one; the four-argument overload
        // does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLiveShowingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLiveShowingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLiveShowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_live_showing, attaching it to root only when attachToRoot is true, and
        // returns the binding made for that layout.
        return ViewDataBinding.<ItemLiveShowingBinding>inflateInternal(inflater, R.layout.item_live_showing, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemLiveShowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above, but with no parent and nothing attached.
        return ViewDataBinding.<ItemLiveShowingBinding>inflateInternal(inflater, R.layout.item_live_showing, null, false, component);
    }

    @Deprecated
    public static ItemLiveShowingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that already exists instead of inflating one; the cast holds only if
        // view came from item_live_showing.
        return (ItemLiveShowingBinding)bind(component, view, R.layout.item_live_showing);
    }
}
