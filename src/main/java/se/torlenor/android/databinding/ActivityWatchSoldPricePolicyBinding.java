/*
 * Gives the watch-sold-price policy screen a binding with two RecyclerView fields and no
 * variables. The subclass passes both lists to the constructor, where they become final. Each
 * short inflate or bind overload forwards the default DataBindingComponent to its deprecated form.
 * That form inflates R.layout.activity_watch_sold_price_policy, or binds to an existing view of
 * that layout, through ViewDataBinding.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import se.torlenor.android.R;

/**
 * Binding for activity_watch_sold_price_policy: the lists of policy links.
 */
public abstract class ActivityWatchSoldPricePolicyBinding extends ViewDataBinding {
  /**
   * The list with ID policy_links, found in slot 2 of the mapped views.
   */
  @NonNull
  public final RecyclerView policyLinks;

  /**
   * The list with ID recycler_view, found in slot 1.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The argument order is policyLinks then recyclerView; the subclass has to pass its slots in
   * that order, 2 before 1.
   */
  public ActivityWatchSoldPricePolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView policyLinks, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.policyLinks = policyLinks;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityWatchSoldPricePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null, to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityWatchSoldPricePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters for the inflated view.
    return ViewDataBinding.<ActivityWatchSoldPricePolicyBinding>inflateInternal(inflater, R.layout.activity_watch_sold_price_policy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatchSoldPricePolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchSoldPricePolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the view is returned detached.
    return ViewDataBinding.<ActivityWatchSoldPricePolicyBinding>inflateInternal(inflater, R.layout.activity_watch_sold_price_policy, null, false, component);
  }

  public static ActivityWatchSoldPricePolicyBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as an activity's content.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchSoldPricePolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of activity_watch_sold_price_policy.
    return (ActivityWatchSoldPricePolicyBinding)bind(component, view, R.layout.activity_watch_sold_price_policy);
  }
}
