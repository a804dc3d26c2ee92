/*
 * Declares the typed view fields and the two bindable view model slots of the pro project details
 * layout, leaving the setters to a subclass. The static inflate and bind methods all pass
 * R.layout.fragment_pro_project_details to the data binding library, which returns the binding for
 * that layout. The overloads without a component use DataBindingUtil's default component.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import se.torlenor.android.R;
import se.torlenor.android.common.ui.databinding.ErrorViewBinding;
import se.torlenor.android.v2.pages.project.hbp.ProProjectDetailsViewModel;
import se.torlenor.android.v2.sections.callout.CalloutView;
import se.torlenor.android.v2.sections.menu.PropertyDetailsMenuViewModel;

public abstract class FragmentProProjectDetailsBinding extends ViewDataBinding {

    /**
     * Bindable slots returned by the getters below; subclasses store into them in their setters.
     */
    @Bindable
    public PropertyDetailsMenuViewModel mMenuViewModel;
    @Bindable
    public ProProjectDetailsViewModel mViewModel;
    /**
     * appBarLayout and errorView hold the bindings of included layouts, not plain views.
     */
    @NonNull
    public final AppbarBinding appBarLayout;
    @NonNull
    public final CalloutView calloutView;
    @NonNull
    public final NestedScrollView content;
    @NonNull
    public final ErrorViewBinding errorView;
    @NonNull
    public final LinearLayout fragmentsContainer;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final FragmentContainerView stickyBarFragment;
    @NonNull
    public final LinearLayout toolbarFragmentContainer;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks. The
     * view arguments are stored as given.
     */
    public FragmentProProjectDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppbarBinding appBarLayout, CalloutView calloutView,
        NestedScrollView content, ErrorViewBinding errorView, LinearLayout fragmentsContainer,
        ProgressBar loading, FragmentContainerView stickyBarFragment,
        LinearLayout toolbarFragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.calloutView = calloutView;
        this.content = content;
        this.errorView = errorView;
        this.fragmentsContainer = fragmentsContainer;
        this.loading = loading;
        this.stickyBarFragment = stickyBarFragment;
        this.toolbarFragmentContainer = toolbarFragmentContainer;
    }

    @Nullable
    public PropertyDetailsMenuViewModel getMenuViewModel() {
        return mMenuViewModel;
    }

    /**
     * The subclass decides what assigning a view model triggers, such as setting dirty flags and
     * requesting a rebind.
     */
    public abstract void setMenuViewModel(@Nullable PropertyDetailsMenuViewModel menuViewModel);

    @Nullable
    public ProProjectDetailsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ProProjectDetailsViewModel viewModel);

    @NonNull
    public static FragmentProProjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new root is not attached to any view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated views are added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentProProjectDetailsBinding>inflateInternal(inflater, R.layout.fragment_pro_project_details, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentProProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root and attachToRoot false mean the result stays detached.
        return ViewDataBinding.<FragmentProProjectDetailsBinding>inflateInternal(inflater, R.layout.fragment_pro_project_details, null, false, component);
    }

    /**
     * Binds views already inflated from this layout instead of inflating new ones, using the
     * default component.
     */
    public static FragmentProProjectDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProProjectDetailsBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentProProjectDetailsBinding)bind(component, view, R.layout.fragment_pro_project_details);
    }
}
