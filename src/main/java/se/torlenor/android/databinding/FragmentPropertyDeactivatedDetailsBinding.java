/*
 * Declares the binding for the fragment_property_deactivated_details layout. It holds final
 * references to the layout's views and the bindable view model field. Static inflate and bind
 * factories route through ViewDataBinding with the default component. A concrete subclass supplies
 * setViewModel and the binding logic.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;
import se.torlenor.android.common.ui.databinding.ErrorViewBinding;
import se.torlenor.android.v2.pages.deactivated.PropertyDeactivatedDetailsViewModel;

public abstract class FragmentPropertyDeactivatedDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AppbarBinding appBarLayout;
    @NonNull
    public final NestedScrollView content;
    @NonNull
    public final CoordinatorLayout contentContainer;
    @NonNull
    public final ErrorViewBinding errorView;
    @NonNull
    public final LinearLayout fragmentsContainer;
    @NonNull
    public final ProgressBar loading;
    /**
     * Written only through the subclass's setViewModel and read back by getViewModel. It is null
     * until a model is set.
     */
    @Bindable
    public PropertyDeactivatedDetailsViewModel mViewModel;

    /**
     * The argument order must match the casts in the subclass's super call, because each view
     * comes from a fixed slot of the bindings array.
     */
    public FragmentPropertyDeactivatedDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppbarBinding appBarLayout, NestedScrollView content, CoordinatorLayout contentContainer,
        ErrorViewBinding errorView, LinearLayout fragmentsContainer, ProgressBar loading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.content = content;
        this.contentContainer = contentContainer;
        this.errorView = errorView;
        this.fragmentsContainer = fragmentsContainer;
        this.loading = loading;
    }

    public abstract void setViewModel(
        @Nullable
        PropertyDeactivatedDetailsViewModel viewModel);

    @Nullable
    public PropertyDeactivatedDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPropertyDeactivatedDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // These overloads pass DataBindingUtil's default component to the deprecated overloads
        // that take a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPropertyDeactivatedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPropertyDeactivatedDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and attachToRoot false, so the caller receives an unattached tree and must add
        // it to a container itself.
        return ViewDataBinding.<FragmentPropertyDeactivatedDetailsBinding>inflateInternal(inflater, R.layout.fragment_property_deactivated_details, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentPropertyDeactivatedDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPropertyDeactivatedDetailsBinding>inflateInternal(inflater, R.layout.fragment_property_deactivated_details, root, attachToRoot, component);
    }

    /**
     * Wraps an already inflated view. Passing the layout id lets the base class check that the
     * view comes from this layout.
     */
    public static FragmentPropertyDeactivatedDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPropertyDeactivatedDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, so the result is cast to this type.
        return (FragmentPropertyDeactivatedDetailsBinding)bind(component, view, R.layout.fragment_property_deactivated_details);
    }
}
