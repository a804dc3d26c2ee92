/*
 * Declares the view fields and bindable variables of the broker card layout, and the static ways
 * to create its binding. inflate builds R.layout.broker_card, and bind wraps a view already
 * inflated from it. The variable setters are abstract: the subclass in this document implements
 * them by marking dirty bits and requesting a rebind, while the getters here just return the
 * stored fields. The view fields are final and are set once in the constructor.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;
import se.torlenor.android.brokercontact.BrokerCardViewModel;
import se.torlenor.android.brokercontact.BrokerContactViewModel;
import se.torlenor.android.core.network.dtos.Broker;
import se.torlenor.android.domain.dtos.BrokerAgency;

public abstract class BrokerCardBinding extends ViewDataBinding {
  /**
   * Nullable because the subclass here passes null for it; the other view fields are marked
   * non-null.
   */
  @Nullable
  public final Barrier barrier;

  @NonNull
  public final TextView brokerAgencyName;

  @NonNull
  public final ConstraintLayout brokerCardContainer;

  @NonNull
  public final ImageView brokerImage;

  @NonNull
  public final ConstraintLayout brokerInfoContainer;

  @NonNull
  public final ImageView brokerLogotype;

  @NonNull
  public final FrameLayout brokerLogotypeFrame;

  @NonNull
  public final TextView brokerName;

  @NonNull
  public final TextView brokerProfileText;

  /**
   * Holds the binding of the included contact-buttons layout rather than a plain view; the
   * subclass drives its model and root visibility.
   */
  @NonNull
  public final BrokerContactButtonsBinding contactOptionsContainer;

  @NonNull
  public final View separator;

  /**
   * Each bindable field is assigned only by its setter in the subclass, so the getter returns the
   * last value set, which may be null.
   */
  @Bindable
  public BrokerCardViewModel mBrokerCard;

  @Bindable
  public BrokerContactViewModel mContactButtons;

  @Bindable
  public Broker mBroker;

  @Bindable
  public BrokerAgency mBrokerAgency;

  @Bindable
  public Boolean mShowSeparator;

  /**
   * _localFieldCount is how many observables the subclass may register; the subclass in this
   * document passes 3.
   */
  public BrokerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView brokerAgencyName, ConstraintLayout brokerCardContainer,
      ImageView brokerImage, ConstraintLayout brokerInfoContainer, ImageView brokerLogotype,
      FrameLayout brokerLogotypeFrame, TextView brokerName, TextView brokerProfileText,
      BrokerContactButtonsBinding contactOptionsContainer, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.brokerAgencyName = brokerAgencyName;
    this.brokerCardContainer = brokerCardContainer;
    this.brokerImage = brokerImage;
    this.brokerInfoContainer = brokerInfoContainer;
    this.brokerLogotype = brokerLogotype;
    this.brokerLogotypeFrame = brokerLogotypeFrame;
    this.brokerName = brokerName;
    this.brokerProfileText = brokerProfileText;
    this.contactOptionsContainer = contactOptionsContainer;
    this.separator = separator;
  }

  /**
   * Implementations store the value, mark its dirty bit, notify listeners and request a rebind, so
   * the views update later, not inside this call.
   */
  public abstract void setBrokerCard(@Nullable BrokerCardViewModel brokerCard);

  @Nullable
  public BrokerCardViewModel getBrokerCard() {
    return mBrokerCard;
  }

  public abstract void setContactButtons(@Nullable BrokerContactViewModel contactButtons);

  @Nullable
  public BrokerContactViewModel getContactButtons() {
    return mContactButtons;
  }

  public abstract void setBroker(@Nullable Broker broker);

  @Nullable
  public Broker getBroker() {
    return mBroker;
  }

  public abstract void setBrokerAgency(@Nullable BrokerAgency brokerAgency);

  @Nullable
  public BrokerAgency getBrokerAgency() {
    return mBrokerAgency;
  }

  public abstract void setShowSeparator(@Nullable Boolean showSeparator);

  @Nullable
  public Boolean getShowSeparator() {
    return mShowSeparator;
  }

  @NonNull
  public static BrokerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrokerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrokerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the view from the broker_card layout under root; with attachToRoot false, root only
    // supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<BrokerCardBinding>inflateInternal(inflater, R.layout.broker_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BrokerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add the returned root to a view hierarchy.
    return ViewDataBinding.<BrokerCardBinding>inflateInternal(inflater, R.layout.broker_card, null, false, component);
  }

  public static BrokerCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrokerCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from broker_card; the result is cast to this type.
    return (BrokerCardBinding)bind(component, view, R.layout.broker_card);
  }
}
