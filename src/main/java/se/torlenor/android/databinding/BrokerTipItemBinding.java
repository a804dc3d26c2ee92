/*
 * Declares typed view handles and a model slot for the broker_tip_item layout, plus static
 * factories that inflate that layout or attach to a view already inflated from it. A subclass
 * supplies the located views to the constructor and implements setModel. The subclass in this
 * package stores the tip in mModel, which getModel returns. The short factories pass the default
 * data-binding component to the deprecated overloads that take a component, and those overloads
 * inflate or bind against R.layout.broker_tip_item.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import se.torlenor.android.R;
import se.torlenor.android.core.models.BrokerTip;

public abstract class BrokerTipItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView brokerLogotype;

  @NonNull
  public final FrameLayout brokerLogotypeFrame;

  @NonNull
  public final TextView brokerName;

  @NonNull
  public final ImageView brokerProfileImage;

  @NonNull
  public final ConstraintLayout brokerTipLabel;

  @NonNull
  public final TextView brokerTipTitle;

  @NonNull
  public final MaterialCardView imageContainer;

  @NonNull
  public final TextView primaryTitle;

  @NonNull
  public final ImageView propertyImage;

  @NonNull
  public final TextView secondaryInfo;

  @NonNull
  public final TextView tertiaryInfo1;

  @NonNull
  public final TextView tertiaryInfo2;

  @NonNull
  public final TextView tertiaryInfo3;

  @Bindable
  public BrokerTip mModel;

  /**
   * Receives views the subclass has already located. The local field count tells the base class
   * how many observable fields it tracks.
   */
  public BrokerTipItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView brokerLogotype, FrameLayout brokerLogotypeFrame, TextView brokerName,
      ImageView brokerProfileImage, ConstraintLayout brokerTipLabel, TextView brokerTipTitle,
      MaterialCardView imageContainer, TextView primaryTitle, ImageView propertyImage,
      TextView secondaryInfo, TextView tertiaryInfo1, TextView tertiaryInfo2,
      TextView tertiaryInfo3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brokerLogotype = brokerLogotype;
    this.brokerLogotypeFrame = brokerLogotypeFrame;
    this.brokerName = brokerName;
    this.brokerProfileImage = brokerProfileImage;
    this.brokerTipLabel = brokerTipLabel;
    this.brokerTipTitle = brokerTipTitle;
    this.imageContainer = imageContainer;
    this.primaryTitle = primaryTitle;
    this.propertyImage = propertyImage;
    this.secondaryInfo = secondaryInfo;
    this.tertiaryInfo1 = tertiaryInfo1;
    this.tertiaryInfo2 = tertiaryInfo2;
    this.tertiaryInfo3 = tertiaryInfo3;
  }

  public abstract void setModel(@Nullable BrokerTip model);

  @Nullable
  public BrokerTip getModel() {
    return mModel;
  }

  @NonNull
  public static BrokerTipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates against the given parent. When attachToRoot is false, the parent only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrokerTipItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, which is the null/false call made by the
    // component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BrokerTipItemBinding bind(@NonNull View view) {
    // Binds to a view already inflated from broker_tip_item, using the default component. The base
    // bind call resolves the binding and the overload casts it to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrokerTipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrokerTipItemBinding>inflateInternal(inflater, R.layout.broker_tip_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BrokerTipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BrokerTipItemBinding>inflateInternal(inflater, R.layout.broker_tip_item, null, false, component);
  }

  @Deprecated
  public static BrokerTipItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BrokerTipItemBinding)bind(component, view, R.layout.broker_tip_item);
  }
}
