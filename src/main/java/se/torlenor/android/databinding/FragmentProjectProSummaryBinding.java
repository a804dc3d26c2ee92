/*
 * Declares the typed views of the fragment_project_pro_summary layout (a RecyclerView and three
 * included summary-item bindings) and the bound ProjectSummaryViewModel. The static inflate and
 * bind methods create the concrete binding through ViewDataBinding using this layout id, and
 * setViewModel is left to that subclass.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import se.torlenor.android.R;
import se.torlenor.android.v2.sections.summary.ProjectSummaryViewModel;

public abstract class FragmentProjectProSummaryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView energyClassifications;

  @NonNull
  public final ProjectSummaryItemBinding summaryItem1;

  @NonNull
  public final ProjectSummaryItemBinding summaryItem2;

  @NonNull
  public final ProjectSummaryItemBinding summaryItem3;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as is and may return null.
   */
  @Bindable
  public ProjectSummaryViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch; the
   * view references are stored unchanged.
   */
  public FragmentProjectProSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView energyClassifications,
      ProjectSummaryItemBinding summaryItem1, ProjectSummaryItemBinding summaryItem2,
      ProjectSummaryItemBinding summaryItem3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.energyClassifications = energyClassifications;
    this.summaryItem1 = summaryItem1;
    this.summaryItem2 = summaryItem2;
    this.summaryItem3 = summaryItem3;
  }

  public abstract void setViewModel(@Nullable ProjectSummaryViewModel viewModel);

  @Nullable
  public ProjectSummaryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProjectProSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which DataBindingUtil returns.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProjectProSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, so the view is inflated without a parent and not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProjectProSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns its binding, cast to this type.
    return ViewDataBinding.<FragmentProjectProSummaryBinding>inflateInternal(inflater, R.layout.fragment_project_pro_summary, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentProjectProSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentProjectProSummaryBinding>inflateInternal(inflater, R.layout.fragment_project_pro_summary, null, false, component);
  }

  public static FragmentProjectProSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectProSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_project_pro_summary;
    // ViewDataBinding.bind checks the view against that layout id.
    return (FragmentProjectProSummaryBinding)bind(component, view, R.layout.fragment_project_pro_summary);
  }
}
