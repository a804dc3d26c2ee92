/*
 * Declares the view fields of the fragment_property_list layout and the static factories that
 * create a binding for it. Each bind and inflate overload funnels into the data binding library's
 * bind or inflateInternal with R.layout.fragment_property_list, then casts the result to this
 * type. The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * fields are set once in the constructor. errorView and pageLoader hold bindings of included
 * layouts rather than plain views.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import se.torlenor.android.R;
import se.torlenor.android.common.ui.databinding.ErrorViewBinding;

public abstract class FragmentPropertyListBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonChangeToMap;

  @NonNull
  public final TextView buttonListSaveSearch;

  @NonNull
  public final MaterialButton buttonSearch;

  @NonNull
  public final TextView buttonSort;

  @NonNull
  public final ConstraintLayout contextualToolbar;

  @NonNull
  public final LinearLayout emptyResult;

  /**
   * Binding of an included layout, so its own views are reached through it, not through this
   * class.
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

  @NonNull
  public final TextView tvFooterBody;

  @NonNull
  public final TextView tvFooterHeader;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding and tells it how many observed local
   * field slots the subclass uses.
   */
  public FragmentPropertyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonChangeToMap, TextView buttonListSaveSearch, MaterialButton buttonSearch,
      TextView buttonSort, ConstraintLayout contextualToolbar, LinearLayout emptyResult,
      ErrorViewBinding errorView, ProgressBar loader, PageLoaderBinding pageLoader,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshContainer, TextView tvFooterBody,
      TextView tvFooterHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonChangeToMap = buttonChangeToMap;
    this.buttonListSaveSearch = buttonListSaveSearch;
    this.buttonSearch = buttonSearch;
    this.buttonSort = buttonSort;
    this.contextualToolbar = contextualToolbar;
    this.emptyResult = emptyResult;
    this.errorView = errorView;
    this.loader = loader;
    this.pageLoader = pageLoader;
    this.recyclerView = recyclerView;
    this.swipeRefreshContainer = swipeRefreshContainer;
    this.tvFooterBody = tvFooterBody;
    this.tvFooterHeader = tvFooterHeader;
  }

  public static FragmentPropertyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPropertyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPropertyListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of the fragment_property_list layout.
    return (FragmentPropertyListBinding)bind(component, view, R.layout.fragment_property_list);
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // returned root view itself.
    return (FragmentPropertyListBinding)inflateInternal(inflater, R.layout.fragment_property_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPropertyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created detached and without parent layout
    // parameters.
    return (FragmentPropertyListBinding)inflateInternal(inflater, R.layout.fragment_property_list, null, false, component);
  }
}
