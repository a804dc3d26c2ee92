/*
 * Declares the typed binding for the fragment_classic_project_details layout. It holds a scroll
 * view, a fragments container, a progress bar, a sticky-bar fragment host, a toolbar container,
 * and the nested bindings of the app bar and error view. Two bindable variables, a menu view model
 * and a page view model, are exposed through getters, while their setters are left abstract for
 * the implementation to store them and request a rebind. Static inflate and bind methods create or
 * attach the binding for that layout.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentClassicProjectDetailsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final se.torlenor.android.databinding.AppbarBinding appBarLayout;

  @NonNull
  public final androidx.core.widget.NestedScrollView content;

  @NonNull
  public final se.torlenor.android.common.ui.databinding.ErrorViewBinding errorView;

  @NonNull
  public final android.widget.LinearLayout fragmentsContainer;

  @NonNull
  public final android.widget.ProgressBar loading;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView stickyBarFragment;

  @NonNull
  public final android.widget.LinearLayout toolbarFragmentContainer;

  @Bindable
  public se.torlenor.android.v2.sections.menu.PropertyDetailsMenuViewModel mMenuViewModel;

  @Bindable
  public se.torlenor.android.v2.pages.project.classic.ClassicProjectDetailsViewModel mViewModel;

  public FragmentClassicProjectDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, se.torlenor.android.databinding.AppbarBinding appBarLayout,
      androidx.core.widget.NestedScrollView content,
      se.torlenor.android.common.ui.databinding.ErrorViewBinding errorView,
      android.widget.LinearLayout fragmentsContainer, android.widget.ProgressBar loading,
      androidx.fragment.app.FragmentContainerView stickyBarFragment,
      android.widget.LinearLayout toolbarFragmentContainer) {
    // Only stores the views supplied by the implementation; it touches neither their tags nor
    // their content.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.errorView = errorView;
    this.fragmentsContainer = fragmentsContainer;
    this.loading = loading;
    this.stickyBarFragment = stickyBarFragment;
    this.toolbarFragmentContainer = toolbarFragmentContainer;
  }

  public abstract void setMenuViewModel(
      @Nullable se.torlenor.android.v2.sections.menu.PropertyDetailsMenuViewModel menuViewModel);

  @Nullable
  public se.torlenor.android.v2.sections.menu.PropertyDetailsMenuViewModel getMenuViewModel() {
    return mMenuViewModel;
  }

  public abstract void setViewModel(
      @Nullable se.torlenor.android.v2.pages.project.classic.ClassicProjectDetailsViewModel viewModel);

  @Nullable
  public se.torlenor.android.v2.pages.project.classic.ClassicProjectDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentClassicProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component on to the
    // deprecated variants, which do the inflating.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClassicProjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassicProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentClassicProjectDetailsBinding>inflateInternal(inflater, se.torlenor.android.R.layout.fragment_classic_project_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentClassicProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached, and the caller
    // must add the root view to a hierarchy.
    return androidx.databinding.ViewDataBinding.<FragmentClassicProjectDetailsBinding>inflateInternal(inflater, se.torlenor.android.R.layout.fragment_classic_project_details, null, false, component);
  }

  public static FragmentClassicProjectDetailsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassicProjectDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id passed here, so the view must come from
    // fragment_classic_project_details.
    return (FragmentClassicProjectDetailsBinding)bind(component, view, se.torlenor.android.R.layout.fragment_classic_project_details);
  }
}
