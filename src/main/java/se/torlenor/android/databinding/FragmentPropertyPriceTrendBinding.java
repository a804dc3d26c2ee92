/*
 * Declares the typed view holder for the price trend layout: one public final field per view, a
 * @Bindable view model slot, and static factories that inflate or bind
 * R.layout.fragment_property_price_trend. The constructor only stores the views it is given and
 * passes the local field count up to ViewDataBinding. Behaviour such as setViewModel comes from a
 * subclass like FragmentPropertyPriceTrendBindingImpl. The inflate and bind overloads without a
 * component argument take one from DataBindingUtil.getDefaultComponent and then delegate to the
 * deprecated overloads that accept a component.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

import se.torlenor.android.R;
import se.torlenor.android.v2.sections.pricetrend.PropertyPriceTrendViewModel;

public abstract class FragmentPropertyPriceTrendBinding extends ViewDataBinding {
  @Nullable
  public final ConstraintLayout container;

  @Nullable
  public final Guideline endGuideline;

  @Nullable
  public final Guideline guideline;

  @NonNull
  public final TextView ktInfo;

  @NonNull
  public final ImageView ktInfoIcon;

  @NonNull
  public final LineChart priceTrendChart;

  @NonNull
  public final ConstraintLayout priceTrendContainer;

  @NonNull
  public final TextView priceTrendHeadline;

  @NonNull
  public final TabLayout priceTrendMonthsContainer;

  @NonNull
  public final RecyclerView priceTrendRecyclerView;

  @NonNull
  public final TextView priceTrendSource;

  @NonNull
  public final TextView priceTrendSubtitle;

  @Nullable
  public final Guideline startGuideline;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView trendPercentage;

  @NonNull
  public final TextView trendPercentageLabel;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as is, so it reads null until
   * a model has been set.
   */
  @Nullable
  @Bindable
  public PropertyPriceTrendViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve;
   * FragmentPropertyPriceTrendBindingImpl passes 7, one per LiveData it watches.
   */
  public FragmentPropertyPriceTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @Nullable ConstraintLayout container, @Nullable Guideline endGuideline, @Nullable Guideline guideline,
      TextView ktInfo, ImageView ktInfoIcon, LineChart priceTrendChart,
      ConstraintLayout priceTrendContainer, TextView priceTrendHeadline, TabLayout priceTrendMonthsContainer,
      RecyclerView priceTrendRecyclerView, TextView priceTrendSource, TextView priceTrendSubtitle,
      @Nullable Guideline startGuideline, View topDivider, TextView trendPercentage,
      TextView trendPercentageLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.endGuideline = endGuideline;
    this.guideline = guideline;
    this.ktInfo = ktInfo;
    this.ktInfoIcon = ktInfoIcon;
    this.priceTrendChart = priceTrendChart;
    this.priceTrendContainer = priceTrendContainer;
    this.priceTrendHeadline = priceTrendHeadline;
    this.priceTrendMonthsContainer = priceTrendMonthsContainer;
    this.priceTrendRecyclerView = priceTrendRecyclerView;
    this.priceTrendSource = priceTrendSource;
    this.priceTrendSubtitle = priceTrendSubtitle;
    this.startGuideline = startGuideline;
    this.topDivider = topDivider;
    this.trendPercentage = trendPercentage;
    this.trendPercentageLabel = trendPercentageLabel;
  }

  public abstract void setViewModel(@Nullable PropertyPriceTrendViewModel viewModel);

  @Nullable
  public PropertyPriceTrendViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPropertyPriceTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The caller decides attachment; parent may be null, and attachToParent only matters when a
    // parent is given.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyPriceTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertyPriceTrendBinding>inflateInternal(inflater, R.layout.fragment_property_price_trend, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPropertyPriceTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with no parent and without attaching, so the
    // caller must add the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyPriceTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertyPriceTrendBinding>inflateInternal(inflater, R.layout.fragment_property_price_trend, null, false, component);
  }

  public static FragmentPropertyPriceTrendBinding bind(@NonNull View view) {
    // Binds an existing, already inflated view instead of inflating a new one, using the same
    // layout id as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPropertyPriceTrendBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPropertyPriceTrendBinding)bind(component, view, R.layout.fragment_property_price_trend);
  }
}
