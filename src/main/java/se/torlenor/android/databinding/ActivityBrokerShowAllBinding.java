/*
 * Declares the typed binding for the activity_broker_show_all layout: final references to its
 * recycler view, two guidelines, progress bar and the bindings of its two included layouts, plus
 * the bindable view model. Every inflate and bind factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that one layout id. When no component is passed,
 * DataBindingUtil.getDefaultComponent() is used. A concrete subclass supplies setViewModel and the
 * logic that pushes view model values into these views.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import se.torlenor.android.R;
import se.torlenor.android.v2.brokerprofile.showall.BrokerShowAllViewModelV2;

/**
 * Instances come from the inflate and bind factories below; the subclass implements setViewModel
 * and the binding passes.
 */
public abstract class ActivityBrokerShowAllBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView brokerShowAllRecyclerview;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final PropertySearchFailedBinding errorView;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final PageLoaderBinding pageLoader;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Holds the last view model given to setViewModel; it is null until one is set, and getViewModel
   * returns it as is.
   */
  @Bindable
  public BrokerShowAllViewModelV2 mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass may register; the view arguments
   * have already been found in the inflated tree and are stored without checks.
   */
  public ActivityBrokerShowAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView brokerShowAllRecyclerview, Guideline endGuideline,
      PropertySearchFailedBinding errorView, ProgressBar loader, PageLoaderBinding pageLoader,
      Guideline startGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brokerShowAllRecyclerview = brokerShowAllRecyclerview;
    this.endGuideline = endGuideline;
    this.errorView = errorView;
    this.loader = loader;
    this.pageLoader = pageLoader;
    this.startGuideline = startGuideline;
  }

  public abstract void setViewModel(@Nullable BrokerShowAllViewModelV2 viewModel);

  @Nullable
  public BrokerShowAllViewModelV2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBrokerShowAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; attachToRoot decides whether
    // the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBrokerShowAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload that passes
    // null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrokerShowAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBrokerShowAllBinding>inflateInternal(inflater, R.layout.activity_broker_show_all, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBrokerShowAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrokerShowAllBinding>inflateInternal(inflater, R.layout.activity_broker_show_all, root, attachToRoot, component);
  }

  /**
   * Binds to a view already inflated from activity_broker_show_all, using the default component.
   */
  public static ActivityBrokerShowAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrokerShowAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, so view is expected to be the root of
    // activity_broker_show_all.
    return (ActivityBrokerShowAllBinding)bind(component, view, R.layout.activity_broker_show_all);
  }
}
