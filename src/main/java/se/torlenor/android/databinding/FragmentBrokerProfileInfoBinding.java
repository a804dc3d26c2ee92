/*
 * Holds typed references to the views of the fragment_broker_profile_info layout, plus the view
 * model that drives them. The static inflate and bind factories build an instance from the layout
 * or from an existing view, passing the app's default binding component unless one is given. A
 * concrete subclass supplies setViewModel and the logic that pushes view-model values into these
 * views.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;
import se.torlenor.android.v2.brokerprofile.sections.info.BrokerProfileInfoViewModel;

/**
 * Only stores what its constructor is given; keeping views up to date is left to the subclass.
 */
public abstract class FragmentBrokerProfileInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView brokerImage;

  @NonNull
  public final TextView brokerName;

  /**
   * Binding of an included layout rather than a plain view, so that layout's own views are reached
   * through this object.
   */
  @NonNull
  public final BrokerProfilePrimaryAgencyBinding brokerPrimaryAgency;

  @NonNull
  public final BrokerContactButtonsBinding contactOptionsContainer;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Assigned by the subclass's setViewModel; it stays null until a view model is set, and
   * getViewModel then returns null.
   */
  @Bindable
  public BrokerProfileInfoViewModel mViewModel;

  public FragmentBrokerProfileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView brokerImage, TextView brokerName, BrokerProfilePrimaryAgencyBinding brokerPrimaryAgency,
      BrokerContactButtonsBinding contactOptionsContainer, Guideline endGuideline,
      Guideline startGuideline) {
    // The views arrive already resolved from the inflated hierarchy; the constructor only stores
    // them, so each field is fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.brokerImage = brokerImage;
    this.brokerName = brokerName;
    this.brokerPrimaryAgency = brokerPrimaryAgency;
    this.contactOptionsContainer = contactOptionsContainer;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
  }

  public abstract void setViewModel(@Nullable BrokerProfileInfoViewModel viewModel);

  @Nullable
  public BrokerProfileInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBrokerProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the new hierarchy is added to root,
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrokerProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBrokerProfileInfoBinding bind(@NonNull View view) {
    // Expects a view that was inflated from fragment_broker_profile_info; the overload below casts
    // the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrokerProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBrokerProfileInfoBinding>inflateInternal(inflater, R.layout.fragment_broker_profile_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBrokerProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBrokerProfileInfoBinding>inflateInternal(inflater, R.layout.fragment_broker_profile_info, null, false, component);
  }

  @Deprecated
  public static FragmentBrokerProfileInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBrokerProfileInfoBinding)bind(component, view, R.layout.fragment_broker_profile_info);
  }
}
