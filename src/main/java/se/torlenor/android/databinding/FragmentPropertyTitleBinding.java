/*
 * Declares the views and the single bindable variable of the fragment_property_title layout. These
 * are text views for address, area, prices, sale date and percentage change, a price frame, an
 * included label container, and an optional container and guidelines. The constructor stores each
 * view once in a final field. Static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind overloads wrap an existing view, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The view model lives in
 * mViewModel, is read through getViewModel, and is written through the abstract setViewModel,
 * which the implementation uses to schedule a rebind.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;
import se.torlenor.android.v2.sections.title.PropertyTitleViewModel;

public abstract class FragmentPropertyTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView area;

  /**
   * Nullable because FragmentPropertyTitleBindingImpl passes null for this field and for both
   * guidelines, so callers must check before use.
   */
  @Nullable
  public final ConstraintLayout container;

  @Nullable
  public final Guideline endGuideline;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView percentageChange;

  @NonNull
  public final TextView price;

  @NonNull
  public final ConstraintLayout priceFrame;

  @NonNull
  public final TextView priceLabel;

  /**
   * This is a binding of an included layout rather than a plain view, so its labels and settings
   * are set through its own setters.
   */
  @NonNull
  public final LabelContainerBinding propertyLabels;

  @NonNull
  public final TextView soldDate;

  @NonNull
  public final TextView soldPrice;

  @Nullable
  public final Guideline startGuideline;

  /**
   * Assigning this field directly skips the dirty bit and rebind that setViewModel performs in the
   * implementation, so the views would keep their old values.
   */
  @Bindable
  public PropertyTitleViewModel mViewModel;

  /**
   * Parameters follow the fields' alphabetical order, and the implementation must pass its views
   * in exactly this sequence.
   */
  public FragmentPropertyTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView area, ConstraintLayout container, Guideline endGuideline,
      TextView originalPrice, TextView percentageChange, TextView price,
      ConstraintLayout priceFrame, TextView priceLabel, LabelContainerBinding propertyLabels,
      TextView soldDate, TextView soldPrice, Guideline startGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.area = area;
    this.container = container;
    this.endGuideline = endGuideline;
    this.originalPrice = originalPrice;
    this.percentageChange = percentageChange;
    this.price = price;
    this.priceFrame = priceFrame;
    this.priceLabel = priceLabel;
    this.propertyLabels = propertyLabels;
    this.soldDate = soldDate;
    this.soldPrice = soldPrice;
    this.startGuideline = startGuideline;
  }

  @NonNull
  public static FragmentPropertyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPropertyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertyTitleBinding>inflateInternal(inflater, R.layout.fragment_property_title, null, false, component);
  }

  @NonNull
  public static FragmentPropertyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPropertyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here ties the returned object to fragment_property_title.
    return ViewDataBinding.<FragmentPropertyTitleBinding>inflateInternal(inflater, R.layout.fragment_property_title, root, attachToRoot, component);
  }

  public static FragmentPropertyTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPropertyTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPropertyTitleBinding)bind(component, view, R.layout.fragment_property_title);
  }

  /**
   * In the implementation this stores the model, sets a dirty bit and requests a rebind. Null is
   * accepted and leads to null values being bound.
   */
  public abstract void setViewModel(@Nullable PropertyTitleViewModel viewModel);

  @Nullable
  public PropertyTitleViewModel getViewModel() {
    return mViewModel;
  }
}
