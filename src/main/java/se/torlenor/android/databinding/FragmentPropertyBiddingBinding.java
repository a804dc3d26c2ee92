/*
 * Base binding for the bidding fragment layout: it holds seven view references and the bound
 * PropertyBiddingViewModel, and offers static factories. Every inflate overload ends in
 * inflateInternal with R.layout.fragment_property_bidding, and the bind overloads pass that same
 * layout id to ViewDataBinding's bind. When no component is given, DataBindingUtil's default
 * component is used. Subclasses implement setViewModel, and getViewModel returns the stored
 * mViewModel.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;
import se.torlenor.android.v2.sections.bidding.PropertyBiddingViewModel;

public abstract class FragmentPropertyBiddingBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout biddingCardContainer;

  @NonNull
  public final TextView brokerCardBody;

  @NonNull
  public final TextView brokerCardHeading;

  @NonNull
  public final ImageView brokerCardIcon;

  @NonNull
  public final TextView informationButton;

  @NonNull
  public final ImageView informationIcon;

  @NonNull
  public final TextView showBidsButton;

  @Bindable
  public PropertyBiddingViewModel mViewModel;

  public FragmentPropertyBiddingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout biddingCardContainer, TextView brokerCardBody, TextView brokerCardHeading,
      ImageView brokerCardIcon, TextView informationButton, ImageView informationIcon,
      TextView showBidsButton) {
    // The local field count and root go to ViewDataBinding; the views are assigned once and never
    // change.
    super(_bindingComponent, _root, _localFieldCount);
    this.biddingCardContainer = biddingCardContainer;
    this.brokerCardBody = brokerCardBody;
    this.brokerCardHeading = brokerCardHeading;
    this.brokerCardIcon = brokerCardIcon;
    this.informationButton = informationButton;
    this.informationIcon = informationIcon;
    this.showBidsButton = showBidsButton;
  }

  public abstract void setViewModel(@Nullable PropertyBiddingViewModel viewModel);

  @Nullable
  public PropertyBiddingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPropertyBiddingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and, through the overload below, no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPropertyBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads meet here with the same layout id, so each one yields the same view
    // structure.
    return ViewDataBinding.<FragmentPropertyBiddingBinding>inflateInternal(inflater, R.layout.fragment_property_bidding, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is left unattached.
    return ViewDataBinding.<FragmentPropertyBiddingBinding>inflateInternal(inflater, R.layout.fragment_property_bidding, null, false, component);
  }

  public static FragmentPropertyBiddingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPropertyBiddingBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as inflate, so the view passed in should come from
    // fragment_property_bidding.
    return (FragmentPropertyBiddingBinding)bind(component, view, R.layout.fragment_property_bidding);
  }
}
