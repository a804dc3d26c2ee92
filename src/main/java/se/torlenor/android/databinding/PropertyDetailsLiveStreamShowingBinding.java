/*
 * Declares the binding type for the property_details_live_stream_showing layout and the static
 * methods that create it. The three-argument inflate, the one-argument inflate and the
 * one-argument bind each add DataBindingUtil's default component and call their deprecated
 * counterparts. Those counterparts pass this layout's id to ViewDataBinding, which inflates the
 * layout or wraps a given view and returns the matching binding. No views or variables are exposed
 * beyond the root.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;

/**
 * Binding for property_details_live_stream_showing, which holds only its root view.
 */
public abstract class PropertyDetailsLiveStreamShowingBinding extends ViewDataBinding {
  /**
   * The count tells ViewDataBinding how many observable fields to track; the implementation passes
   * zero.
   */
  public PropertyDetailsLiveStreamShowingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PropertyDetailsLiveStreamShowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static PropertyDetailsLiveStreamShowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. Then no layout parameters are taken from a parent, and attachToRoot has no
    // parent to add the view to.
    return ViewDataBinding.<PropertyDetailsLiveStreamShowingBinding>inflateInternal(inflater, R.layout.property_details_live_stream_showing, root, attachToRoot, component);
  }

  @NonNull
  public static PropertyDetailsLiveStreamShowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyDetailsLiveStreamShowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is created with no parent and is not attached; the caller must add it to a
    // container.
    return ViewDataBinding.<PropertyDetailsLiveStreamShowingBinding>inflateInternal(inflater, R.layout.property_details_live_stream_showing, null, false, component);
  }

  public static PropertyDetailsLiveStreamShowingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertyDetailsLiveStreamShowingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view should come from
    // property_details_live_stream_showing.
    return (PropertyDetailsLiveStreamShowingBinding)bind(component, view, R.layout.property_details_live_stream_showing);
  }
}
