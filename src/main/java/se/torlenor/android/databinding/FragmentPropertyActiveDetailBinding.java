/*
 * Declares the views and view model slots of the property active details screen binding, with
 * static factories that inflate or bind its layout. The constructor only stores the seven view
 * references, and the getters return the stored view model fields. Setting a view model is left to
 * a subclass, which can also schedule rebinding. Factories without a component argument forward to
 * the overloads that take one, passing DataBindingUtil.getDefaultComponent().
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
import se.torlenor.android.v2.pages.active.PropertyActiveDetailsViewModel;
import se.torlenor.android.v2.sections.menu.PropertyDetailsMenuViewModel;

public abstract class FragmentPropertyActiveDetailBinding extends ViewDataBinding {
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

  @NonNull
  public final FragmentContainerView stickyBarFragment;

  @NonNull
  public final LinearLayout toolbarFragmentContainer;

  /**
   * Read by getViewModel and assigned by the subclass setter; stays null until a view model is
   * set.
   */
  @Bindable
  public PropertyActiveDetailsViewModel mViewModel;

  @Bindable
  public PropertyDetailsMenuViewModel mMenuViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track; the
   * view arguments are stored exactly as given.
   */
  public FragmentPropertyActiveDetailBinding(Object _bindingComponent, View _root,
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

  public abstract void setViewModel(@Nullable PropertyActiveDetailsViewModel viewModel);

  @Nullable
  public PropertyActiveDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setMenuViewModel(@Nullable PropertyDetailsMenuViewModel menuViewModel);

  @Nullable
  public PropertyDetailsMenuViewModel getMenuViewModel() {
    return mMenuViewModel;
  }

  @NonNull
  public static FragmentPropertyActiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyActiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root view.
    return (FragmentPropertyActiveDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_property_active_detail, null, false, component);
  }

  @NonNull
  public static FragmentPropertyActiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyActiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; the cast assumes the layout
    // resolves to this binding type.
    return (FragmentPropertyActiveDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_property_active_detail, root, attachToRoot, component);
  }

  public static FragmentPropertyActiveDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPropertyActiveDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that is already inflated, checked against the
    // fragment_property_active_detail layout id.
    return (FragmentPropertyActiveDetailBinding)bind(component, view, R.layout.fragment_property_active_detail);
  }
}
