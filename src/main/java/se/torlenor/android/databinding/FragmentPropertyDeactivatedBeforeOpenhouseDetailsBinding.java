/*
 * Declares the binding for the deactivated-before-open-house details layout. It keeps the app bar
 * and the error view as included bindings, along with the scroll content, two linear-layout
 * containers and a progress bar. It also holds the view model that a subclass applies through
 * setViewModel. Static factories inflate
 * R.layout.fragment_property_deactivated_before_openhouse_details or bind an already inflated view
 * of it, and the shorter overloads fill in the default binding component.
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
import se.torlenor.android.v2.pages.deactivatedbeforeopenhouse.PropertyDeactivatedBeforeOpenHouseDetailsViewModel;

public abstract class FragmentPropertyDeactivatedBeforeOpenhouseDetailsBinding extends ViewDataBinding {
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
  public final LinearLayout toolbarFragmentContainer;

  @Bindable
  public PropertyDeactivatedBeforeOpenHouseDetailsViewModel mViewModel;

  /**
   * Stores the views the subclass found in the inflated tree; _localFieldCount is the number of
   * observed slots that subclass uses.
   */
  public FragmentPropertyDeactivatedBeforeOpenhouseDetailsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppbarBinding appBarLayout, NestedScrollView content,
      ErrorViewBinding errorView, LinearLayout fragmentsContainer, ProgressBar loading,
      LinearLayout toolbarFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.errorView = errorView;
    this.fragmentsContainer = fragmentsContainer;
    this.loading = loading;
    this.toolbarFragmentContainer = toolbarFragmentContainer;
  }

  public abstract void setViewModel(@Nullable
      PropertyDeactivatedBeforeOpenHouseDetailsViewModel viewModel);

  @Nullable
  public PropertyDeactivatedBeforeOpenHouseDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the new view is added to root; either way, the returned binding is for
   * the inflated layout.
   */
  @NonNull
  public static FragmentPropertyDeactivatedBeforeOpenhouseDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent view group, the inflated root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentPropertyDeactivatedBeforeOpenhouseDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout instead of creating new views.
   */
  public static FragmentPropertyDeactivatedBeforeOpenhouseDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyDeactivatedBeforeOpenhouseDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertyDeactivatedBeforeOpenhouseDetailsBinding>inflateInternal(inflater, R.layout.fragment_property_deactivated_before_openhouse_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyDeactivatedBeforeOpenhouseDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertyDeactivatedBeforeOpenhouseDetailsBinding>inflateInternal(inflater, R.layout.fragment_property_deactivated_before_openhouse_details, null, false, component);
  }

  /**
   * Looks up the binding for this layout id on the view and casts it to this type.
   */
  @Deprecated
  public static FragmentPropertyDeactivatedBeforeOpenhouseDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPropertyDeactivatedBeforeOpenhouseDetailsBinding)bind(component, view, R.layout.fragment_property_deactivated_before_openhouse_details);
  }
}
