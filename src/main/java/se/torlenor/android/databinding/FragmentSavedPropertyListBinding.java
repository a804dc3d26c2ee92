/*
 * Declares the typed binding for fragment_saved_property_list. It exposes final fields for the
 * sort and map buttons, the contextual toolbar, the empty-result group and its texts and image, a
 * progress loader, the property list and its swipe-refresh container. It also exposes two included
 * layouts as their own bindings (ErrorViewBinding and PageLoaderBinding) and holds a bindable
 * SavedPropertyListViewModel. Writing the view model is left to a subclass. The static inflate and
 * bind overloads fill in the default DataBindingComponent and pass
 * R.layout.fragment_saved_property_list to ViewDataBinding, which returns the concrete binding.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import se.torlenor.android.savedproperty.list.SavedPropertyListViewModel;

public abstract class FragmentSavedPropertyListBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonChangeToMap;

  @NonNull
  public final TextView buttonSort;

  @NonNull
  public final ConstraintLayout contextualToolbar;

  @NonNull
  public final ConstraintLayout emptyResult;

  @NonNull
  public final TextView emptyResultHeader;

  @NonNull
  public final ImageView emptyResultIllustration;

  @NonNull
  public final TextView emptyResultText1;

  @NonNull
  public final TextView emptyResultText2;

  /**
   * Included layout, held as its child binding rather than a view, so its own views are reached
   * through this field.
   */
  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final ProgressBar loader;

  /**
   * Included layout, also exposed as a child binding.
   */
  @NonNull
  public final PageLoaderBinding pageLoader;

  @NonNull
  public final RecyclerView savedPropertyList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshContainer;

  @Bindable
  public SavedPropertyListViewModel mViewModel;

  /**
   * The subclass passes each view or child binding already cast from its bindings array, along
   * with the number of observed fields it will register.
   */
  public FragmentSavedPropertyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonChangeToMap, TextView buttonSort,
      ConstraintLayout contextualToolbar, ConstraintLayout emptyResult,
      TextView emptyResultHeader, ImageView emptyResultIllustration, TextView emptyResultText1,
      TextView emptyResultText2, ErrorViewBinding errorView, ProgressBar loader,
      PageLoaderBinding pageLoader, RecyclerView savedPropertyList,
      SwipeRefreshLayout swipeRefreshContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonChangeToMap = buttonChangeToMap;
    this.buttonSort = buttonSort;
    this.contextualToolbar = contextualToolbar;
    this.emptyResult = emptyResult;
    this.emptyResultHeader = emptyResultHeader;
    this.emptyResultIllustration = emptyResultIllustration;
    this.emptyResultText1 = emptyResultText1;
    this.emptyResultText2 = emptyResultText2;
    this.errorView = errorView;
    this.loader = loader;
    this.pageLoader = pageLoader;
    this.savedPropertyList = savedPropertyList;
    this.swipeRefreshContainer = swipeRefreshContainer;
  }

  /**
   * Implementations store the model and schedule a rebind so the views pick up its values.
   */
  public abstract void setViewModel(@Nullable SavedPropertyListViewModel viewModel);

  @Nullable
  public SavedPropertyListViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentSavedPropertyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot controls whether the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSavedPropertyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSavedPropertyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_saved_property_list and returns the binding created for it.
    return ViewDataBinding.<FragmentSavedPropertyListBinding>inflateInternal(inflater, R.layout.fragment_saved_property_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSavedPropertyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the root's layout params are not resolved against a
    // container.
    return ViewDataBinding.<FragmentSavedPropertyListBinding>inflateInternal(inflater, R.layout.fragment_saved_property_list, null, false, component);
  }

  public static FragmentSavedPropertyListBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavedPropertyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.fragment_saved_property_list.
    return (FragmentSavedPropertyListBinding)bind(component, view, R.layout.fragment_saved_property_list);
  }
}
