/*
 * Gives typed access to the views of the for-sale result list layout and to the
 * ForSaleListViewModel bound to it. Those views include the list, its pull-to-refresh container, a
 * loader, the sort, save-search and map buttons, and two included layouts. Instances come from the
 * static inflate and bind factories, which resolve the concrete subclass through ViewDataBinding
 * using the fragment_for_sale_result_list layout resource. setViewModel is left abstract for the
 * subclass, and getViewModel returns the mViewModel field, which is null until it is set.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import se.torlenor.android.R;
import se.torlenor.android.common.ui.databinding.ErrorViewBinding;
import se.torlenor.android.v2.resultlist.forsale.ForSaleListViewModel;

public abstract class FragmentForSaleResultListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView buttonChangeToMap;

  @NonNull
  public final AppCompatTextView buttonListSaveSearch;

  @NonNull
  public final AppCompatTextView buttonSort;

  @NonNull
  public final ConstraintLayout contextualToolbar;

  /**
   * errorView and pageLoader are bindings of included layouts, so their inner views are reached
   * through them.
   */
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

  @Bindable
  public ForSaleListViewModel mViewModel;

  /**
   * _localFieldCount is handed to the base class unchanged, and every view argument is stored as
   * given.
   */
  public FragmentForSaleResultListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView buttonChangeToMap,
      AppCompatTextView buttonListSaveSearch, AppCompatTextView buttonSort,
      ConstraintLayout contextualToolbar, ErrorViewBinding errorView, ProgressBar loader,
      PageLoaderBinding pageLoader, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonChangeToMap = buttonChangeToMap;
    this.buttonListSaveSearch = buttonListSaveSearch;
    this.buttonSort = buttonSort;
    this.contextualToolbar = contextualToolbar;
    this.errorView = errorView;
    this.loader = loader;
    this.pageLoader = pageLoader;
    this.recyclerView = recyclerView;
    this.swipeRefreshContainer = swipeRefreshContainer;
  }

  public abstract void setViewModel(@Nullable ForSaleListViewModel viewModel);

  @Nullable
  public ForSaleListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Attaches to root only when attachToRoot is true; otherwise root, if given, only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentForSaleResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForSaleResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForSaleResultListBinding>inflateInternal(inflater, R.layout.fragment_for_sale_result_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForSaleResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root view is detached.
   */
  @Deprecated
  @NonNull
  public static FragmentForSaleResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForSaleResultListBinding>inflateInternal(inflater, R.layout.fragment_for_sale_result_list, null, false, component);
  }

  public static FragmentForSaleResultListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view was inflated from fragment_for_sale_result_list.
   */
  @Deprecated
  public static FragmentForSaleResultListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentForSaleResultListBinding)bind(component, view, R.layout.fragment_for_sale_result_list);
  }
}
