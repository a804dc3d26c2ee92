/*
 * Holds typed references to the timeline layout's header and list, plus the view model bound to
 * them, and offers static factories that inflate or bind that layout. Each overload without a
 * component forwards DataBindingUtil.getDefaultComponent() to the overload that takes one, which
 * passes R.layout.fragment_project_timeline to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. setViewModel is abstract and is implemented by a subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import se.torlenor.android.R;
import se.torlenor.android.v2.sections.timeline.ProjectTimelineViewModel;

public abstract class FragmentProjectTimelineBinding extends ViewDataBinding {
  @NonNull
  public final TextView timelineHeader;

  @NonNull
  public final RecyclerView timelineRecyclerview;

  /**
   * Returned as is by getViewModel; it is null until a view model is assigned.
   */
  @Bindable
  public ProjectTimelineViewModel mViewModel;

  /**
   * The header and the list are stored in this parameter order; _localFieldCount goes to the base
   * class for its listener slots.
   */
  public FragmentProjectTimelineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView timelineHeader, RecyclerView timelineRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timelineHeader = timelineHeader;
    this.timelineRecyclerview = timelineRecyclerview;
  }

  public abstract void setViewModel(@Nullable ProjectTimelineViewModel viewModel);

  @Nullable
  public ProjectTimelineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProjectTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null; with attachToParent true, the root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProjectTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectTimelineBinding>inflateInternal(inflater, R.layout.fragment_project_timeline, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentProjectTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller adds the root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProjectTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectTimelineBinding>inflateInternal(inflater, R.layout.fragment_project_timeline, null, false, component);
  }

  public static FragmentProjectTimelineBinding bind(@NonNull View view) {
    // The view should be the root of a view inflated from fragment_project_timeline.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this layout's binding type.
    return (FragmentProjectTimelineBinding)bind(component, view, R.layout.fragment_project_timeline);
  }
}
