/*
 * Holds typed references to the views of the similar-sold-listings layout and to the view model
 * bound to it, and offers static factories that inflate or bind that layout. Each overload without
 * a component passes DataBindingUtil.getDefaultComponent() to the overload that takes one. Those
 * overloads hand R.layout.fragment_project_similar_sold_listings to
 * ViewDataBinding.inflateInternal, or to ViewDataBinding.bind for an existing view. The view
 * fields are final and set once in the constructor. setViewModel is left abstract, so a subclass
 * decides how a new view model leads to a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import se.torlenor.android.R;
import se.torlenor.android.v2.sections.similarsold.PropertySimilarSoldListingsViewModel;

public abstract class FragmentProjectSimilarSoldListingsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline buttonEndGuideline;

  @NonNull
  public final Guideline buttonStartGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView header;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ConstraintLayout showMoreButtonContainer;

  @NonNull
  public final MaterialButton showMoreSimilarSoldPropertiesButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final View topDivider;

  /**
   * Backing field read by getViewModel; it stays null until a view model is assigned, and the
   * bound expressions must cope with that.
   */
  @Bindable
  public PropertySimilarSoldListingsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed values it keeps listener slots for.
   * The views are stored exactly in this parameter order, so a caller that swaps two arguments of
   * the same type, such as the Guidelines, gets the wrong view in a field with no error.
   */
  public FragmentProjectSimilarSoldListingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline buttonEndGuideline, Guideline buttonStartGuideline,
      Guideline endGuideline, TextView header, RecyclerView recyclerview,
      ConstraintLayout showMoreButtonContainer, MaterialButton showMoreSimilarSoldPropertiesButton,
      Guideline startGuideline, View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEndGuideline = buttonEndGuideline;
    this.buttonStartGuideline = buttonStartGuideline;
    this.endGuideline = endGuideline;
    this.header = header;
    this.recyclerview = recyclerview;
    this.showMoreButtonContainer = showMoreButtonContainer;
    this.showMoreSimilarSoldPropertiesButton = showMoreSimilarSoldPropertiesButton;
    this.startGuideline = startGuideline;
    this.topDivider = topDivider;
  }

  /**
   * Implementations store the view model and schedule a rebind; passing null is allowed.
   */
  public abstract void setViewModel(@Nullable PropertySimilarSoldListingsViewModel viewModel);

  @Nullable
  public PropertySimilarSoldListingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProjectSimilarSoldListingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated root is added to parent; parent may be null, and then
    // no layout params are taken from it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProjectSimilarSoldListingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component is passed through to the binding and may be null.
    return ViewDataBinding.<FragmentProjectSimilarSoldListingsBinding>inflateInternal(inflater, R.layout.fragment_project_similar_sold_listings, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentProjectSimilarSoldListingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false, so the returned root is detached and must
    // be added to a hierarchy by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProjectSimilarSoldListingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectSimilarSoldListingsBinding>inflateInternal(inflater, R.layout.fragment_project_similar_sold_listings, null, false, component);
  }

  public static FragmentProjectSimilarSoldListingsBinding bind(@NonNull View view) {
    // The view should be the root of a view inflated from fragment_project_similar_sold_listings.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectSimilarSoldListingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base bind to this layout's binding type.
    return (FragmentProjectSimilarSoldListingsBinding)bind(component, view, R.layout.fragment_project_similar_sold_listings);
  }
}
