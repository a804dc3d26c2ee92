/*
 * Abstract binding for the fallback_item layout. It holds the layout's two text views and a
 * bindable info string, and leaves the info setter to a subclass. The static inflate and bind
 * helpers without a component argument fetch DataBindingUtil's default component and delegate to
 * the deprecated overloads. Only those overloads call into the data binding library, keyed by
 * R.layout.fallback_item.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;

public abstract class FallbackItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView notYetImplementedInfo;

    @NonNull
    public final TextView notYetImplementedTitle;

    @Bindable
    public String mInfo;

    /**
     * The views arrive already resolved by the subclass from the inflated layout; this constructor
     * only stores them.
     */
    public FallbackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView notYetImplementedInfo, TextView notYetImplementedTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notYetImplementedInfo = notYetImplementedInfo;
        this.notYetImplementedTitle = notYetImplementedTitle;
    }

    public abstract void setInfo(@Nullable String info);

    @Nullable
    public String getInfo() {
        return mInfo;
    }

    @NonNull
    public static FallbackItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FallbackItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FallbackItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FallbackItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fallback_item into the optional parent and returns the binding
        // the library maps to that layout id.
        return ViewDataBinding.<FallbackItemBinding>inflateInternal(inflater, R.layout.fallback_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FallbackItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and no attachment, the caller must add the returned root view itself.
        return ViewDataBinding.<FallbackItemBinding>inflateInternal(inflater, R.layout.fallback_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FallbackItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only while fallback_item is mapped to a FallbackItemBinding subclass.
        return (FallbackItemBinding)bind(component, view, R.layout.fallback_item);
    }
}
