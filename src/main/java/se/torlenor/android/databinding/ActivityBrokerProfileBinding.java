/*
 * Abstract binding for the broker profile activity layout. It holds the app bar, toolbar, scroll
 * content, included error view, fragment container and progress bar, plus the view model, which
 * subclasses set through setViewModel. The static inflate and bind helpers build an instance from
 * the activity_broker_profile layout. The non-deprecated helpers supply DataBindingUtil's default
 * component, and the deprecated ones take the component as an argument.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityBrokerProfileBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;

    @NonNull
    public final androidx.appcompat.widget.Toolbar brokerProfileToolbar;

    @NonNull
    public final androidx.core.widget.NestedScrollView content;

    @NonNull
    public final se.torlenor.android.common.ui.databinding.ErrorViewBinding errorView;

    @NonNull
    public final android.widget.LinearLayout fragmentsContainer;

    @NonNull
    public final android.widget.ProgressBar loading;

    @Bindable
    public se.torlenor.android.v2.brokerprofile.BrokerProfileViewModel mViewModel;

    /**
     * The included error view arrives as its own binding object rather than as a View.
     * _localFieldCount tells the base class how many observed slots the subclass uses.
     */
    public ActivityBrokerProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appbar, androidx.appcompat.widget.Toolbar brokerProfileToolbar,
        androidx.core.widget.NestedScrollView content, se.torlenor.android.common.ui.databinding.ErrorViewBinding errorView,
        android.widget.LinearLayout fragmentsContainer, android.widget.ProgressBar loading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.brokerProfileToolbar = brokerProfileToolbar;
        this.content = content;
        this.errorView = errorView;
        this.fragmentsContainer = fragmentsContainer;
        this.loading = loading;
    }

    public abstract void setViewModel(@Nullable se.torlenor.android.v2.brokerprofile.BrokerProfileViewModel viewModel);

    @Nullable
    public se.torlenor.android.v2.brokerprofile.BrokerProfileViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBrokerProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. root and attachToRoot keep their usual
        // LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBrokerProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBrokerProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityBrokerProfileBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, se.torlenor.android.R.layout.activity_broker_profile, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityBrokerProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Inflates activity_broker_profile and casts the result, which assumes the layout maps to
        // this binding type.
        return (ActivityBrokerProfileBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, se.torlenor.android.R.layout.activity_broker_profile, root, attachToRoot, bindingComponent);
    }
    public static ActivityBrokerProfileBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBrokerProfileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityBrokerProfileBinding)bind(bindingComponent, view, se.torlenor.android.R.layout.activity_broker_profile);
    }
}
