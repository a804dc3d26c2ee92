/*
 * Abstract binding for the similar-projects layout. It holds final references to the header,
 * RecyclerView, section container and guideline, plus the bound view model. Static factories
 * inflate or bind R.layout.fragment_project_similar_projects. The shorter ones supply
 * DataBindingUtil's default component and delegate to the overload that passes the layout id to
 * ViewDataBinding. The concrete subclass implements setViewModel and decides which views each
 * model change touches.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import se.torlenor.android.R;
import se.torlenor.android.v2.sections.related.similarlist.ProjectSimilarProjectsViewModel;

public abstract class FragmentProjectSimilarProjectsBinding extends ViewDataBinding {
    @NonNull
    public final TextView similarProjectsHeader;
    @NonNull
    public final RecyclerView similarProjectsRecyclerview;
    @NonNull
    public final ConstraintLayout similarProjectsSection;
    @NonNull
    public final Guideline startGuideline;
    /**
     * Stays null until setViewModel runs; getViewModel returns it unchanged.
     */
    @Bindable
    public ProjectSimilarProjectsViewModel mViewModel;

    public FragmentProjectSimilarProjectsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView similarProjectsHeader, RecyclerView similarProjectsRecyclerview,
        ConstraintLayout similarProjectsSection, Guideline startGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.similarProjectsHeader = similarProjectsHeader;
        this.similarProjectsRecyclerview = similarProjectsRecyclerview;
        this.similarProjectsSection = similarProjectsSection;
        this.startGuideline = startGuideline;
    }

    /**
     * The implementation stores the model and schedules a rebind; assigning the public field
     * directly does neither.
     */
    public abstract void setViewModel(@Nullable ProjectSimilarProjectsViewModel viewModel);

    @Nullable
    public ProjectSimilarProjectsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentProjectSimilarProjectsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProjectSimilarProjectsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent and false for attachToRoot, so the caller must attach the returned root
        // itself.
        return ViewDataBinding.<FragmentProjectSimilarProjectsBinding>inflateInternal(inflater, R.layout.fragment_project_similar_projects, null, false, component);
    }

    @NonNull
    public static FragmentProjectSimilarProjectsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; when attachToRoot is true, the inflated views are
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProjectSimilarProjectsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentProjectSimilarProjectsBinding>inflateInternal(inflater, R.layout.fragment_project_similar_projects, root, attachToRoot, component);
    }

    public static FragmentProjectSimilarProjectsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProjectSimilarProjectsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps views that are already inflated; the cast assumes view came from this layout.
        return (FragmentProjectSimilarProjectsBinding)bind(component, view, R.layout.fragment_project_similar_projects);
    }
}
