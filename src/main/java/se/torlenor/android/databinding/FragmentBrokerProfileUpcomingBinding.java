/*
 * Declares the typed binding for the fragment_broker_profile_upcoming layout, with fields for its
 * header, show-all button, guideline and RecyclerView, the bindable mViewModel, and static methods
 * that inflate or bind that layout. The constructor fills the view fields once, while setViewModel
 * is left abstract for the implementation to store the view model and schedule a rebind.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentBrokerProfileUpcomingBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline startGuideline;

  @NonNull
  public final android.widget.TextView upcomingHeader;

  @NonNull
  public final com.google.android.material.button.MaterialButton upcomingShowAll;

  /**
   * Read by getViewModel and by the implementation's executeBindings and click handler, and
   * written through setViewModel.
   */
  @Bindable
  public se.torlenor.android.v2.brokerprofile.sections.upcoming.BrokerProfileUpcomingViewModel mViewModel;

  public FragmentBrokerProfileUpcomingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.constraintlayout.widget.Guideline startGuideline, android.widget.TextView upcomingHeader,
      com.google.android.material.button.MaterialButton upcomingShowAll) {
    // _localFieldCount sizes the base class's table of observer slots; the implementation passes
    // 4.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.startGuideline = startGuideline;
    this.upcomingHeader = upcomingHeader;
    this.upcomingShowAll = upcomingShowAll;
  }

  public abstract void setViewModel(@Nullable se.torlenor.android.v2.brokerprofile.sections.upcoming.BrokerProfileUpcomingViewModel viewModel);

  @Nullable
  public se.torlenor.android.v2.brokerprofile.sections.upcoming.BrokerProfileUpcomingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBrokerProfileUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fill in DataBindingUtil's default component and delegate
    // to the deprecated variants that do the inflating.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrokerProfileUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrokerProfileUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentBrokerProfileUpcomingBinding>inflateInternal(inflater, se.torlenor.android.R.layout.fragment_broker_profile_upcoming, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBrokerProfileUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view is detached and the
    // caller must add it to a hierarchy.
    return androidx.databinding.ViewDataBinding.<FragmentBrokerProfileUpcomingBinding>inflateInternal(inflater, se.torlenor.android.R.layout.fragment_broker_profile_upcoming, null, false, component);
  }

  public static FragmentBrokerProfileUpcomingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrokerProfileUpcomingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id passed here, so the view must have been inflated from
    // fragment_broker_profile_upcoming.
    return (FragmentBrokerProfileUpcomingBinding)bind(component, view, se.torlenor.android.R.layout.fragment_broker_profile_upcoming);
  }
}
