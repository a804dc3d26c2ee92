/*
 * Abstract binding for the similar-listings layout. It keeps final references to the layout's five
 * views plus the bound view model, and offers static factories that inflate or bind
 * R.layout.fragment_project_similar_listings. Each shorter factory fills in DataBindingUtil's
 * default component and delegates to a fuller overload, which hands the layout id to
 * ViewDataBinding. setViewModel is left to the concrete class, which decides how a new model
 * triggers a rebind.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import se.torlenor.android.R;
import se.torlenor.android.v2.sections.similarlistings.PropertySimilarListingsViewModel;

public abstract class FragmentProjectSimilarListingsBinding extends ViewDataBinding {
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final TextView header;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final View topDivider;
    /**
     * Bindable, so a change can be announced by property id. getViewModel returns it as is, and it
     * is null until set.
     */
    @Bindable
    public PropertySimilarListingsViewModel mViewModel;

    public FragmentProjectSimilarListingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline endGuideline, TextView header, RecyclerView recyclerview, Guideline startGuideline,
        View topDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endGuideline = endGuideline;
        this.header = header;
        this.recyclerview = recyclerview;
        this.startGuideline = startGuideline;
        this.topDivider = topDivider;
    }

    /**
     * The implementation stores the model, sets a dirty bit and requests a rebind. Writing the
     * public field directly skips those steps.
     */
    public abstract void setViewModel(@Nullable PropertySimilarListingsViewModel viewModel);

    @Nullable
    public PropertySimilarListingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentProjectSimilarListingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProjectSimilarListingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and attachToRoot false, so the returned binding's root is detached and the
        // caller must add it to a hierarchy.
        return ViewDataBinding.<FragmentProjectSimilarListingsBinding>inflateInternal(inflater, R.layout.fragment_project_similar_listings, null, false, component);
    }

    @NonNull
    public static FragmentProjectSimilarListingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; when attachToRoot is true, the inflated views are
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProjectSimilarListingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentProjectSimilarListingsBinding>inflateInternal(inflater, R.layout.fragment_project_similar_listings, root, attachToRoot, component);
    }

    public static FragmentProjectSimilarListingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProjectSimilarListingsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps views that already exist; the cast assumes view was inflated from this layout.
        return (FragmentProjectSimilarListingsBinding)bind(component, view, R.layout.fragment_project_similar_listings);
    }
}
