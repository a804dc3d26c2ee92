/*
 * Declares the typed views and the bindable view model slot of the project ads layout, leaving the
 * setter to a subclass. The inflate and bind factories all pass R.layout.fragment_project_ads to
 * the data binding library. The overloads without a component use DataBindingUtil's default
 * component.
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
import se.torlenor.android.v2.sections.related.projectads.ProjectAdsViewModel;

public abstract class FragmentProjectAdsBinding extends ViewDataBinding {

    /**
     * Bindable slot returned by getViewModel and filled by the subclass's setViewModel.
     */
    @Bindable
    public ProjectAdsViewModel mViewModel;
    @NonNull
    public final TextView header;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Guideline startGuideline;

    /**
     * The superclass receives the count of observed fields; the three views are stored as given.
     */
    public FragmentProjectAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView header, RecyclerView recyclerView, Guideline startGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.recyclerView = recyclerView;
        this.startGuideline = startGuideline;
    }

    @Nullable
    public ProjectAdsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass decides what assigning a view model triggers, such as setting dirty flags and
     * requesting a rebind.
     */
    public abstract void setViewModel(@Nullable ProjectAdsViewModel viewModel);

    @NonNull
    public static FragmentProjectAdsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component, so the result stays detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProjectAdsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProjectAdsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated views are added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentProjectAdsBinding>inflateInternal(inflater, R.layout.fragment_project_ads, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentProjectAdsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentProjectAdsBinding>inflateInternal(inflater, R.layout.fragment_project_ads, null, false, component);
    }

    /**
     * Binds views already inflated from this layout instead of inflating new ones.
     */
    public static FragmentProjectAdsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProjectAdsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentProjectAdsBinding)bind(component, view, R.layout.fragment_project_ads);
    }
}
