/*
 * Declares the binding for the broker_award_layout layout, holding its container, icon, category,
 * placement and year views together with a bindable Award. A subclass supplies setAward, and
 * getAward reads back the stored field. The static inflate and bind overloads without a component
 * fill in DataBindingUtil's default component, then inflate or bind against broker_award_layout.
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
import se.torlenor.android.domain.dtos.Award;

public abstract class BrokerAwardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout awardContainer;

  @NonNull
  public final ImageView awardIcon;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView placement;

  @NonNull
  public final TextView year;

  /**
   * Holds the award that setAward stores; getAward returns this field, and it may be null.
   */
  @Bindable
  public Award mAward;

  public BrokerAwardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout awardContainer, ImageView awardIcon, TextView category, TextView placement,
      TextView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardContainer = awardContainer;
    this.awardIcon = awardIcon;
    this.category = category;
    this.placement = placement;
    this.year = year;
  }

  /**
   * Left abstract so that the implementing class decides how storing an award marks the views for
   * rebinding.
   */
  public abstract void setAward(@Nullable Award award);

  @Nullable
  public Award getAward() {
    return mAward;
  }

  @NonNull
  public static BrokerAwardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrokerAwardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BrokerAwardLayoutBinding bind(@NonNull View view) {
    // The view has to come from broker_award_layout, because the binding is looked up by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrokerAwardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrokerAwardLayoutBinding>inflateInternal(inflater, R.layout.broker_award_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BrokerAwardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BrokerAwardLayoutBinding>inflateInternal(inflater, R.layout.broker_award_layout, null, false, component);
  }

  @Deprecated
  public static BrokerAwardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for this layout id is a BrokerAwardLayoutBinding.
    return (BrokerAwardLayoutBinding)bind(component, view, R.layout.broker_award_layout);
  }
}
