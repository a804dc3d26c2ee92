/*
 * Holds typed references to the project unit details page: two nested layout bindings for the app
 * bar and the error view, plain views for content, loading and fragment containers, and two
 * bindable view models. The static factories work like those of the other bindings: component-free
 * overloads forward DataBindingUtil.getDefaultComponent(), and the others pass
 * R.layout.fragment_projectunit_details to ViewDataBinding.inflateInternal or bind. Both view
 * model setters are abstract, so a subclass decides how each one triggers a rebind.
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
import androidx.fragment.app.FragmentContainerView;

import se.torlenor.android.R;
import se.torlenor.android.common.ui.databinding.ErrorViewBinding;
import se.torlenor.android.v2.pages.projectunit.ProjectUnitDetailsViewModel;
import se.torlenor.android.v2.sections.menu.PropertyDetailsMenuViewModel;

public abstract class FragmentProjectunitDetailsBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a View, so the app bar's views are reached through its own
   * fields.
   */
  @NonNull
  public final AppbarBinding appBarLayout;

  @NonNull
  public final NestedScrollView content;

  /**
   * Also a nested binding; its views are reached through ErrorViewBinding.
   */
  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final LinearLayout fragmentsContainer;

  @NonNull
  public final ProgressBar loading;

  /**
   * Hosts a fragment; this class only holds the container view.
   */
  @NonNull
  public final FragmentContainerView stickyBarFragment;

  @NonNull
  public final LinearLayout toolbarFragmentContainer;

  /**
   * Returned as is by getMenuViewModel; null until assigned, and kept apart from mViewModel.
   */
  @Bindable
  public PropertyDetailsMenuViewModel mMenuViewModel;

  /**
   * Returned as is by getViewModel; null until a page view model is assigned.
   */
  @Bindable
  public ProjectUnitDetailsViewModel mViewModel;

  /**
   * The arguments are stored in this order, including the two nested bindings; _localFieldCount
   * goes to the base class for its listener slots.
   */
  public FragmentProjectunitDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppbarBinding appBarLayout, NestedScrollView content,
      ErrorViewBinding errorView, LinearLayout fragmentsContainer, ProgressBar loading,
      FragmentContainerView stickyBarFragment, LinearLayout toolbarFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.errorView = errorView;
    this.fragmentsContainer = fragmentsContainer;
    this.loading = loading;
    this.stickyBarFragment = stickyBarFragment;
    this.toolbarFragmentContainer = toolbarFragmentContainer;
  }

  /**
   * Sets the menu view model, which may be null, independently of the page view model.
   */
  public abstract void setMenuViewModel(@Nullable PropertyDetailsMenuViewModel menuViewModel);

  @Nullable
  public PropertyDetailsMenuViewModel getMenuViewModel() {
    return mMenuViewModel;
  }

  public abstract void setViewModel(@Nullable ProjectUnitDetailsViewModel viewModel);

  @Nullable
  public ProjectUnitDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProjectunitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null; with attachToParent true, the root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProjectunitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectunitDetailsBinding>inflateInternal(inflater, R.layout.fragment_projectunit_details, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentProjectunitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false, so the caller must attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProjectunitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectunitDetailsBinding>inflateInternal(inflater, R.layout.fragment_projectunit_details, null, false, component);
  }

  public static FragmentProjectunitDetailsBinding bind(@NonNull View view) {
    // The view should be the root of a view inflated from fragment_projectunit_details.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectunitDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result to this layout's binding type.
    return (FragmentProjectunitDetailsBinding)bind(component, view, R.layout.fragment_projectunit_details);
  }
}
