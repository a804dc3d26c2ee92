/*
 * Holds the view references and view-model slot for the sold-property list layout, plus static
 * helpers that inflate that layout or bind an existing view of it. A subclass fills the view
 * fields through the constructor and implements setViewModel. Every inflate overload ends in
 * inflateInternal with R.layout.fragment_sold_list, and bind casts the binding found for a given
 * view.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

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
import se.torlenor.android.v2.resultlist.soldproperty.SoldListViewModel;

public abstract class FragmentSoldListBinding extends ViewDataBinding {
  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final PageLoaderBinding pageLoader;

  @NonNull
  public final RecyclerView soldList;

  @NonNull
  public final ConstraintLayout soldPropertiesContent;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshContainer;

  /**
   * The current view model, returned by getViewModel; subclasses assign it in their setViewModel.
   */
  @Bindable
  public SoldListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the view
   * fields are assigned once here and are final.
   */
  public FragmentSoldListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorViewBinding errorView, ProgressBar loader, PageLoaderBinding pageLoader,
      RecyclerView soldList, ConstraintLayout soldPropertiesContent,
      SwipeRefreshLayout swipeRefreshContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.loader = loader;
    this.pageLoader = pageLoader;
    this.soldList = soldList;
    this.soldPropertiesContent = soldPropertiesContent;
    this.swipeRefreshContainer = swipeRefreshContainer;
  }

  public abstract void setViewModel(@Nullable SoldListViewModel viewModel);

  @Nullable
  public SoldListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSoldListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSoldListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSoldListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new hierarchy is added to root, which may be null.
    return ViewDataBinding.<FragmentSoldListBinding>inflateInternal(inflater, R.layout.fragment_sold_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSoldListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root view is not attached anywhere.
    return ViewDataBinding.<FragmentSoldListBinding>inflateInternal(inflater, R.layout.fragment_sold_list, null, false, component);
  }

  public static FragmentSoldListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSoldListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_sold_list.
    return (FragmentSoldListBinding)bind(component, view, R.layout.fragment_sold_list);
  }
}
