/*
 * Declares the typed views (container, showings list and title), the bindable view model field and
 * the inflate and bind entry points for the fragment_project_showings_sheet layout. A concrete
 * subclass provides setViewModel and the binding logic. The overloads without a component pass
 * DataBindingUtil's default component on to the ones that call the library with this layout id.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentProjectShowingsSheetBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView showingsRecyclerview;
    @NonNull
    public final android.widget.TextView showingsTitle;
    /**
     * Set by the subclass's setViewModel and returned by getViewModel. It is null until set.
     */
    @Bindable
    public se.torlenor.android.v2.sections.showing.bottomsheet.ProjectShowingsSheetViewModel mViewModel;

    /**
     * The views arrive already mapped by the subclass. _localFieldCount sizes the base class's
     * table of observed fields.
     */
    public FragmentProjectShowingsSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.recyclerview.widget.RecyclerView showingsRecyclerview
        , android.widget.TextView showingsTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.showingsRecyclerview = showingsRecyclerview;
        this.showingsTitle = showingsTitle;
    }
    public abstract void setViewModel(@Nullable se.torlenor.android.v2.sections.showing.bottomsheet.ProjectShowingsSheetViewModel viewModel);
    @Nullable
    public se.torlenor.android.v2.sections.showing.bottomsheet.ProjectShowingsSheetViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * With attachToRoot false, root only supplies layout params; with true, the inflated view is
     * added to root.
     */
    @NonNull
    public static FragmentProjectShowingsSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentProjectShowingsSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view of this layout rather than inflating a new one.
     */
    public static FragmentProjectShowingsSheetBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentProjectShowingsSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentProjectShowingsSheetBinding>inflateInternal(inflater, se.torlenor.android.R.layout.fragment_project_showings_sheet, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentProjectShowingsSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentProjectShowingsSheetBinding>inflateInternal(inflater, se.torlenor.android.R.layout.fragment_project_showings_sheet, null, false, component);
    }
    /**
     * Casts the binding that the library finds or creates for this layout id. The
     * default-component overload of bind calls this one.
     */
    @Deprecated
    public static FragmentProjectShowingsSheetBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentProjectShowingsSheetBinding)bind(component, view, se.torlenor.android.R.layout.fragment_project_showings_sheet);
    }
}
