/*
 * Gives typed access to the views of the fragment_property_sold_details layout and holds the
 * PropertySoldDetailsViewModel they show. The static inflate and bind helpers create an instance
 * for that layout through ViewDataBinding. The constructor keeps three plain views and two nested
 * bindings for included layouts, the app bar and the error view. The model sits in mViewModel, and
 * applying it to the views is left to the subclass through the abstract setViewModel.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;
import se.torlenor.android.common.ui.databinding.ErrorViewBinding;
import se.torlenor.android.v2.pages.sold.PropertySoldDetailsViewModel;

public abstract class FragmentPropertySoldDetailsBinding extends ViewDataBinding {

  /**
   * These are binding objects, not views: the app bar and the error view come from included
   * layouts that have their own bindings and variables.
   */
  @NonNull
  public final AppbarBinding appBarLayout;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final LinearLayout fragmentsContainer;

  @NonNull
  public final ProgressBar loading;

  /**
   * Null until a model is set; getViewModel returns this field as it is.
   */
  @Bindable
  public PropertySoldDetailsViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its observer slots from
   * it. The five arguments are kept in final fields and never reassigned.
   */
  public FragmentPropertySoldDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppbarBinding appBarLayout, NestedScrollView content,
      ErrorViewBinding errorView, LinearLayout fragmentsContainer, ProgressBar loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.errorView = errorView;
    this.fragmentsContainer = fragmentsContainer;
    this.loading = loading;
  }

  public abstract void setViewModel(@Nullable PropertySoldDetailsViewModel viewModel);

  @Nullable
  public PropertySoldDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPropertySoldDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. With attachToRoot false, root only supplies
    // layout parameters and the caller adds the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPropertySoldDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertySoldDetailsBinding>inflateInternal(inflater, R.layout.fragment_property_sold_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPropertySoldDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPropertySoldDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertySoldDetailsBinding>inflateInternal(inflater, R.layout.fragment_property_sold_details, null, false, component);
  }

  /**
   * view is expected to be the root of fragment_property_sold_details, since that layout id is
   * passed with it below.
   */
  public static FragmentPropertySoldDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPropertySoldDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding created for the view is of this type.
    return (FragmentPropertySoldDetailsBinding)bind(component, view, R.layout.fragment_property_sold_details);
  }
}
