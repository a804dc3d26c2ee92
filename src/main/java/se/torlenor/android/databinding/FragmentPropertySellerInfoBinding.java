/*
 * Declares the view fields and the view-model slot for the seller-info layout. Static factories
 * either inflate R.layout.fragment_property_seller_info or bind an existing view. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent and delegate to the deprecated
 * ones, which call inflateInternal or bind with that layout id. Subclasses implement setViewModel,
 * and getViewModel returns the mViewModel field they write.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.torlenor.android.R;
import se.torlenor.android.v2.sections.seller.PropertySellerInfoViewModel;

public abstract class FragmentPropertySellerInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final LinearLayout layer;

  @NonNull
  public final MaterialButton sellersPageButton;

  @NonNull
  public final ConstraintLayout sellersPageContainer;

  @NonNull
  public final TextView sellersPageHeadline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView statisticsLabel;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView visits;

  @NonNull
  public final TextView visitsDisclaimer;

  /**
   * Written by a subclass's setViewModel and read by getViewModel and by the subclass's binding
   * pass.
   */
  @Bindable
  public PropertySellerInfoViewModel mViewModel;

  /**
   * Stores each view exactly as given. _localFieldCount is passed up as the number of observed
   * fields the subclass uses.
   */
  public FragmentPropertySellerInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, TextView description,
      Guideline endGuideline, ImageView icon, ImageView infoIcon, LinearLayout layer,
      MaterialButton sellersPageButton, ConstraintLayout sellersPageContainer,
      TextView sellersPageHeadline, Guideline startGuideline, TextView statisticsLabel,
      View topDivider, TextView visits, TextView visitsDisclaimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.description = description;
    this.endGuideline = endGuideline;
    this.icon = icon;
    this.infoIcon = infoIcon;
    this.layer = layer;
    this.sellersPageButton = sellersPageButton;
    this.sellersPageContainer = sellersPageContainer;
    this.sellersPageHeadline = sellersPageHeadline;
    this.startGuideline = startGuideline;
    this.statisticsLabel = statisticsLabel;
    this.topDivider = topDivider;
    this.visits = visits;
    this.visitsDisclaimer = visitsDisclaimer;
  }

  @NonNull
  public static FragmentPropertySellerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPropertySellerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPropertySellerInfoBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPropertySellerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertySellerInfoBinding>inflateInternal(inflater, R.layout.fragment_property_seller_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPropertySellerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertySellerInfoBinding>inflateInternal(inflater, R.layout.fragment_property_seller_info, null, false, component);
  }

  @Deprecated
  public static FragmentPropertySellerInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the same layout id as both inflate paths, and the result is cast to this type.
    return (FragmentPropertySellerInfoBinding)bind(component, view, R.layout.fragment_property_seller_info);
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind, as
   * FragmentPropertySellerInfoBindingImpl does.
   */
  public abstract void setViewModel(@Nullable PropertySellerInfoViewModel viewModel);

  @Nullable
  public PropertySellerInfoViewModel getViewModel() {
    return mViewModel;
  }
}
