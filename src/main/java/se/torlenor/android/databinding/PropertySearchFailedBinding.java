/*
 * Abstract binding for the failed-search layout. It holds the retry button, the title and message
 * views, a bindable visibility flag and a retry click listener. Setters are left to a subclass.
 * Each inflate and bind overload resolves to R.layout.property_search_failed, using
 * DataBindingUtil's default component when none is given.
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

import com.google.android.material.button.MaterialButton;

import se.torlenor.android.R;

public abstract class PropertySearchFailedBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton retryButton;
    @NonNull
    public final TextView searchFailedMessage;
    @NonNull
    public final TextView searchFailedTitle;
    /**
     * Boxed, so it can be null. The subclass treats null as false and hides the layout.
     */
    @Nullable
    @Bindable
    public Boolean mIsVisible;
    /**
     * The subclass reads this when a tap happens, so a null value means retry taps do nothing.
     */
    @Nullable
    @Bindable
    public View.OnClickListener mOnRetryClickListener;

    /**
     * The views arrive in the order the subclass casts them out of its bindings array.
     */
    public PropertySearchFailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton retryButton, TextView searchFailedMessage, TextView searchFailedTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retryButton = retryButton;
        this.searchFailedMessage = searchFailedMessage;
        this.searchFailedTitle = searchFailedTitle;
    }

    public abstract void setIsVisible(@Nullable Boolean isVisible);

    @Nullable
    public Boolean getIsVisible() {
        return mIsVisible;
    }

    public abstract void setOnRetryClickListener(@Nullable View.OnClickListener onRetryClickListener);

    @Nullable
    public View.OnClickListener getOnRetryClickListener() {
        return mOnRetryClickListener;
    }

    @NonNull
    public static PropertySearchFailedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PropertySearchFailedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<PropertySearchFailedBinding>inflateInternal(inflater, R.layout.property_search_failed, root, attachToRoot, component);
    }

    @NonNull
    public static PropertySearchFailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PropertySearchFailedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the root is not attached and has no layout parameters from
        // a container.
        return ViewDataBinding.<PropertySearchFailedBinding>inflateInternal(inflater, R.layout.property_search_failed, null, false, component);
    }

    public static PropertySearchFailedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PropertySearchFailedBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found or created for this layout to this type.
        return (PropertySearchFailedBinding)bind(component, view, R.layout.property_search_failed);
    }
}
