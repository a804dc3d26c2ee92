/*
 * Gives typed access to the fragment container of activity_compose. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_compose. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The concrete subclass
 * finds the views and hands the container to this constructor.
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
 * Binding for activity_compose: the container of an activity whose screen is drawn with Compose.
 */
public abstract class ActivityComposeBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding; the Impl passes 0 because the layout
   * observes no fields.
   */
  public ActivityComposeBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and bind.
    return ViewDataBinding.<ActivityComposeBinding>inflateInternal(inflater, R.layout.activity_compose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComposeBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent view, such as an activity that calls setContentView with the
    // binding's root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<ActivityComposeBinding>inflateInternal(inflater, R.layout.activity_compose, null, false, component);
  }

  public static ActivityComposeBinding bind(@NonNull View view) {
    // For a view that is already inflated from activity_compose.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComposeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_compose.
    return (ActivityComposeBinding)bind(component, view, R.layout.activity_compose);
  }
}
