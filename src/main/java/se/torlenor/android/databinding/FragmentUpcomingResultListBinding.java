/*
 * Exposes the views of the fragment_upcoming_result_list layout as typed final fields, together
 * with the bindable UpcomingListViewModel they show. The static inflate and bind methods all
 * resolve that same layout resource through ViewDataBinding and return the concrete subclass the
 * data-binding runtime builds for it. setViewModel is left abstract: the subclass stores the model
 * in mViewModel and schedules a rebind, and getViewModel reads that field back.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import se.torlenor.android.R;
import se.torlenor.android.common.ui.databinding.ErrorViewBinding;
import se.torlenor.android.v2.resultlist.upcoming.UpcomingListViewModel;

public abstract class FragmentUpcomingResultListBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonChangeToMap;

  @NonNull
  public final ConstraintLayout contextualToolbar;

  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final PageLoaderBinding pageLoader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshContainer;

  /**
   * Last model passed to setViewModel; it stays null until one is set, and getViewModel returns it
   * as is.
   */
  @Bindable
  public UpcomingListViewModel mViewModel;

  /**
   * Takes the already located views in a fixed order and keeps them as final fields;
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  public FragmentUpcomingResultListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonChangeToMap, ConstraintLayout contextualToolbar,
      ErrorViewBinding errorView, ProgressBar loader, PageLoaderBinding pageLoader,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonChangeToMap = buttonChangeToMap;
    this.contextualToolbar = contextualToolbar;
    this.errorView = errorView;
    this.loader = loader;
    this.pageLoader = pageLoader;
    this.recyclerView = recyclerView;
    this.swipeRefreshContainer = swipeRefreshContainer;
  }

  public abstract void setViewModel(@Nullable UpcomingListViewModel viewModel);

  @Nullable
  public UpcomingListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is true the inflated layout is added
   * to root.
   */
  @NonNull
  public static FragmentUpcomingResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpcomingResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpcomingResultListBinding>inflateInternal(inflater, R.layout.fragment_upcoming_result_list, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the inflated layout is never attached to anything.
   */
  @NonNull
  public static FragmentUpcomingResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpcomingResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUpcomingResultListBinding>inflateInternal(inflater, R.layout.fragment_upcoming_result_list, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component, and
   * casts the result to this type.
   */
  public static FragmentUpcomingResultListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpcomingResultListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUpcomingResultListBinding)bind(component, view, R.layout.fragment_upcoming_result_list);
  }
}
