/*
 * Declares the typed view fields, the bindable view model and the inflate and bind entry points
 * for the fragment_project_read_more layout. A concrete subclass supplies setViewModel and the
 * binding logic. The overloads without a component pass DataBindingUtil's default component on to
 * the overloads that call the library with this layout id.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentProjectReadMoreBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton showResultsButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout stickyReadMoreLayout;
    @NonNull
    public final android.view.View stickyReadMoreShadow;
    @NonNull
    public final ImageView tenantLogo;
    /**
     * Set by the subclass's setViewModel and returned by getViewModel. It is null until a view
     * model is set.
     */
    @Bindable
    public se.torlenor.android.v2.sections.readmore.PropertyReadMoreViewModel mViewModel;

    /**
     * The view references come from the subclass's mapped slot array. _localFieldCount tells the
     * base class how many observable fields it may register.
     */
    public FragmentProjectReadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton showResultsButton
        , androidx.constraintlayout.widget.ConstraintLayout stickyReadMoreLayout
        , android.view.View stickyReadMoreShadow
        , ImageView tenantLogo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.showResultsButton = showResultsButton;
        this.stickyReadMoreLayout = stickyReadMoreLayout;
        this.stickyReadMoreShadow = stickyReadMoreShadow;
        this.tenantLogo = tenantLogo;
    }
    public abstract void setViewModel(@Nullable se.torlenor.android.v2.sections.readmore.PropertyReadMoreViewModel viewModel);
    @Nullable
    public se.torlenor.android.v2.sections.readmore.PropertyReadMoreViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * params; with true, the inflated view is added to root.
     */
    @NonNull
    public static FragmentProjectReadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentProjectReadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static FragmentProjectReadMoreBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentProjectReadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentProjectReadMoreBinding>inflateInternal(inflater, se.torlenor.android.R.layout.fragment_project_read_more, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentProjectReadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentProjectReadMoreBinding>inflateInternal(inflater, se.torlenor.android.R.layout.fragment_project_read_more, null, false, component);
    }
    @Deprecated
    public static FragmentProjectReadMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that the library finds or creates for this layout id through the given
        // component.
        return (FragmentProjectReadMoreBinding)bind(component, view, se.torlenor.android.R.layout.fragment_project_read_more);
    }
}
