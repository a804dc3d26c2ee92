/*
 * Declares the typed binding for fragment_root: the app bar, root frame, search mode tabs and
 * search toolbar as final view fields, plus a bindable SearchModeToolbarViewModel. The static
 * inflate and bind overloads fill in the default DataBindingComponent and hand the layout id to
 * ViewDataBinding, which creates the concrete subclass; writing the view model is left to that
 * subclass.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import se.torlenor.android.R;
import se.torlenor.android.root.SearchModeToolbarViewModel;

public abstract class FragmentRootBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TabLayout searchModeTabs;

  @NonNull
  public final FrameLayout searchToolbar;

  @Bindable
  public SearchModeToolbarViewModel mSearchModeToolbarViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass will register, and the views
   * come from the subclass's bindings array.
   */
  public FragmentRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout rootFrame, TabLayout searchModeTabs,
      FrameLayout searchToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.rootFrame = rootFrame;
    this.searchModeTabs = searchModeTabs;
    this.searchToolbar = searchToolbar;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setSearchModeToolbarViewModel(@Nullable SearchModeToolbarViewModel viewModel);

  @Nullable
  public SearchModeToolbarViewModel getSearchModeToolbarViewModel() {
    // Returns null until a view model has been set.
    return mSearchModeToolbarViewModel;
  }

  @NonNull
  public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only uses root for its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_root and returns the binding created for it.
    return ViewDataBinding.<FragmentRootBinding>inflateInternal(inflater, R.layout.fragment_root, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout params are not resolved against a container and the
    // view is not attached.
    return ViewDataBinding.<FragmentRootBinding>inflateInternal(inflater, R.layout.fragment_root, null, false, component);
  }

  public static FragmentRootBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRootBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.fragment_root.
    return (FragmentRootBinding)bind(component, view, R.layout.fragment_root);
  }
}
