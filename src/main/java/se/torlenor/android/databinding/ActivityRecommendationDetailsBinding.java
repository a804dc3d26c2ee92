/*
 * Declares the recommendation details screen's binding: plain view references, two nested bindings
 * for included layouts, and a bindable view model slot. Callers get an instance by inflating or
 * binding. They then set the view model through the abstract setter, which the subclass implements
 * by storing mViewModel and scheduling a rebind. getViewModel reads that field back. Overloads
 * without a component forward to their twins with DataBindingUtil's default component.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import se.torlenor.android.R;
import se.torlenor.android.recommendations.details.RecommendationDetailsViewModel;

public abstract class ActivityRecommendationDetailsBinding extends ViewDataBinding {
  /**
   * A binding for the included property_search_failed layout, not a plain view. The outer binding
   * sets its variables during its own pass.
   */
  @NonNull
  public final PropertySearchFailedBinding errorView;

  @NonNull
  public final ProgressBar loader;

  /**
   * A binding for the included page_loader layout, likewise driven by the outer binding.
   */
  @NonNull
  public final PageLoaderBinding pageLoader;

  @NonNull
  public final RecyclerView recommendationRecyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshContainer;

  /**
   * Written by setViewModel and read by both the rebind pass and the refresh callback. Null means
   * no view model is bound.
   */
  @Bindable
  public RecommendationDetailsViewModel mViewModel;

  public ActivityRecommendationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PropertySearchFailedBinding errorView, ProgressBar loader,
      PageLoaderBinding pageLoader, RecyclerView recommendationRecyclerview,
      SwipeRefreshLayout swipeRefreshContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.loader = loader;
    this.pageLoader = pageLoader;
    this.recommendationRecyclerview = recommendationRecyclerview;
    this.swipeRefreshContainer = swipeRefreshContainer;
  }

  @NonNull
  public static ActivityRecommendationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecommendationDetailsBinding>inflateInternal(inflater, R.layout.activity_recommendation_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecommendationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecommendationDetailsBinding>inflateInternal(inflater, R.layout.activity_recommendation_details, null, false, component);
  }

  public static ActivityRecommendationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecommendationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRecommendationDetailsBinding)bind(component, view, R.layout.activity_recommendation_details);
  }

  /**
   * Implementations store the model and mark the binding for a rebind. The views change on the
   * next pass, not inside this call.
   */
  public abstract void setViewModel(@Nullable RecommendationDetailsViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before the first call.
   */
  @Nullable
  public RecommendationDetailsViewModel getViewModel() {
    return mViewModel;
  }
}
