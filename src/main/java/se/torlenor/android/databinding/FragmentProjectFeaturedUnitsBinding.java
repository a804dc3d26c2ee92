/*
 * Declares the views of the featured units layout, including a ConstraintLayout held as
 * playerContainer, and the FeaturedUnitsViewModel the layout binds. Static factories inflate
 * R.layout.fragment_project_featured_units or wrap a view already inflated from it. Each factory
 * ends in ViewDataBinding.inflateInternal or bind and casts the result to this type. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and call the deprecated
 * overloads that take one.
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

import se.torlenor.android.R;
import se.torlenor.android.v2.sections.projectunits.featured.FeaturedUnitsViewModel;

public abstract class FragmentProjectFeaturedUnitsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView featuredUnitsHeader;

  @NonNull
  public final RecyclerView featuredUnitsRecyclerview;

  @NonNull
  public final ConstraintLayout playerContainer;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final View topDivider;

  /**
   * Holds what the subclass's setViewModel stores; getViewModel returns it unchanged, and it may
   * be null.
   */
  @Bindable
  public FeaturedUnitsViewModel mViewModel;

  /**
   * Parameters run alphabetically by field name, not in layout order; the two Guideline parameters
   * share a type, so swapping them would still compile.
   */
  public FragmentProjectFeaturedUnitsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline endGuideline, TextView featuredUnitsHeader,
      RecyclerView featuredUnitsRecyclerview, ConstraintLayout playerContainer,
      Guideline startGuideline, View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endGuideline = endGuideline;
    this.featuredUnitsHeader = featuredUnitsHeader;
    this.featuredUnitsRecyclerview = featuredUnitsRecyclerview;
    this.playerContainer = playerContainer;
    this.startGuideline = startGuideline;
    this.topDivider = topDivider;
  }

  public abstract void setViewModel(@Nullable FeaturedUnitsViewModel viewModel);

  @Nullable
  public FeaturedUnitsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProjectFeaturedUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProjectFeaturedUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false, the returned root is not attached to any view
    // hierarchy.
    return (FragmentProjectFeaturedUnitsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_project_featured_units, null, false, component);
  }

  @NonNull
  public static FragmentProjectFeaturedUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent; with false, parent only supplies layout
    // parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProjectFeaturedUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (FragmentProjectFeaturedUnitsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_project_featured_units, parent, attachToParent, component);
  }

  public static FragmentProjectFeaturedUnitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectFeaturedUnitsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view instead of inflating one; the cast assumes the view came from
    // this layout.
    return (FragmentProjectFeaturedUnitsBinding)bind(component, view, R.layout.fragment_project_featured_units);
  }
}
