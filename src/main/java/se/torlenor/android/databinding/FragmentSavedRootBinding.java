/*
 * Declares the saved root layout's app bar, tab row and content container, plus a bindable
 * SavedPropertyRootViewModel variable for the layout. Subclasses implement setViewModel, and
 * getViewModel returns whatever was last stored in mViewModel. The inflate and bind overloads
 * without a component use DataBindingUtil's default component, then pass the layout id
 * fragment_saved_root to the data binding library to create or attach the binding.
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
import se.torlenor.android.savedroot.SavedPropertyRootViewModel;

public abstract class FragmentSavedRootBinding extends ViewDataBinding {
  /**
   * Holds the last view model given to setViewModel, or null before one is set. getViewModel
   * returns it.
   */
  @Bindable
  public SavedPropertyRootViewModel mViewModel;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout savedContainer;

  @NonNull
  public final TabLayout subscriptionTabs;

  /**
   * The views come from a subclass that has already located them; _localFieldCount is the number
   * of observed slots that subclass declares.
   */
  public FragmentSavedRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout savedContainer, TabLayout subscriptionTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.savedContainer = savedContainer;
    this.subscriptionTabs = subscriptionTabs;
  }

  public abstract void setViewModel(@Nullable SavedPropertyRootViewModel viewModel);

  @Nullable
  public SavedPropertyRootViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSavedRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSavedRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<FragmentSavedRootBinding>inflateInternal(inflater, R.layout.fragment_saved_root, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentSavedRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentSavedRootBinding>inflateInternal(inflater, R.layout.fragment_saved_root, root, attachToRoot, bindingComponent);
  }

  public static FragmentSavedRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavedRootBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the library returning the binding class registered for
    // fragment_saved_root and the given view.
    return (FragmentSavedRootBinding)bind(bindingComponent, view, R.layout.fragment_saved_root);
  }
}
