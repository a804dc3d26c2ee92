/*
 * Holds typed references to the views of the fragment_broker_profile_sold layout, among them a
 * RecyclerView, header and disclaimer texts, a show-all button and two guidelines, along with the
 * view model that drives them. The static inflate and bind factories create an instance from the
 * layout or from an existing view, using the default binding component unless one is given. A
 * concrete subclass implements setViewModel and copies the view model's values into these views.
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

import com.google.android.material.button.MaterialButton;

import se.torlenor.android.R;
import se.torlenor.android.v2.brokerprofile.sections.sold.BrokerProfileSoldViewModel;

/**
 * Stores only the views handed to its constructor; all binding work is left to the subclass.
 */
public abstract class FragmentBrokerProfileSoldBinding extends ViewDataBinding {
  @NonNull
  public final Guideline endGuideline;

  /**
   * Exposed so that callers can attach an adapter and a layout manager; nothing in this class
   * configures it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView soldHeader;

  @NonNull
  public final TextView soldListDisclaimer;

  @NonNull
  public final MaterialButton soldShowAll;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Set by the subclass's setViewModel; until one is set it is null, and getViewModel returns
   * null.
   */
  @Bindable
  public BrokerProfileSoldViewModel mViewModel;

  public FragmentBrokerProfileSoldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline endGuideline, RecyclerView recyclerView, TextView soldHeader,
      TextView soldListDisclaimer, MaterialButton soldShowAll, Guideline startGuideline) {
    // The views come already resolved from the inflated hierarchy and are only stored here, so
    // each field stays fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.endGuideline = endGuideline;
    this.recyclerView = recyclerView;
    this.soldHeader = soldHeader;
    this.soldListDisclaimer = soldListDisclaimer;
    this.soldShowAll = soldShowAll;
    this.startGuideline = startGuideline;
  }

  public abstract void setViewModel(@Nullable BrokerProfileSoldViewModel viewModel);

  @Nullable
  public BrokerProfileSoldViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBrokerProfileSoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; if attachToRoot is false, root serves only to supply
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrokerProfileSoldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBrokerProfileSoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrokerProfileSoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBrokerProfileSoldBinding>inflateInternal(inflater, R.layout.fragment_broker_profile_sold, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBrokerProfileSoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBrokerProfileSoldBinding>inflateInternal(inflater, R.layout.fragment_broker_profile_sold, null, false, component);
  }

  @Deprecated
  public static FragmentBrokerProfileSoldBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must have been inflated from fragment_broker_profile_sold.
    return (FragmentBrokerProfileSoldBinding)bind(component, view, R.layout.fragment_broker_profile_sold);
  }
}
