/*
 * Exposes the fragment container of activity_my_home as a typed field and offers static factories.
 * Each overload without a component gets the default one and passes it to a deprecated overload,
 * which inflates R.layout.activity_my_home with inflateInternal. bind instead wraps a view already
 * inflated from that layout.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import se.torlenor.android.R;

/**
 * Binding for activity_my_home: the container that MyHomeActivity puts My Home in.
 */
public abstract class ActivityMyHomeBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  public ActivityMyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here from the view the subclass picked out of the mapped array.
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityMyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the layout is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityMyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyHomeBinding>inflateInternal(inflater, R.layout.activity_my_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the same as passing null and false to the four-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns the root of the layout detached.
    return ViewDataBinding.<ActivityMyHomeBinding>inflateInternal(inflater, R.layout.activity_my_home, null, false, component);
  }

  public static ActivityMyHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_my_home.
    return (ActivityMyHomeBinding)bind(component, view, R.layout.activity_my_home);
  }
}
