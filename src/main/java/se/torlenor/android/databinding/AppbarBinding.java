/*
 * Defines the binding for the appbar layout, which exposes its toolbar as a final typed field. The
 * subclass passes the toolbar to the constructor, and the base class keeps the root and field
 * count. The short inflate and bind overloads fill in DataBindingUtil.getDefaultComponent(), and
 * their deprecated partners pass R.layout.appbar to ViewDataBinding. Callers can inflate the bar
 * on its own or bind a view that already uses that layout.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;

/**
 * Binding for appbar, the app bar that other layouts include: it holds the toolbar.
 */
public abstract class AppbarBinding extends ViewDataBinding {
  /**
   * The view with ID toolbar, taken from slot 1 of the mapped views.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass passes a local field count of zero because it observes nothing.
   */
  public AppbarBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static AppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static AppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the bar is added to root or only sized by its parameters.
    return ViewDataBinding.<AppbarBinding>inflateInternal(inflater, R.layout.appbar, root, attachToRoot, component);
  }

  @NonNull
  public static AppbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the bar comes back detached.
    return ViewDataBinding.<AppbarBinding>inflateInternal(inflater, R.layout.appbar, null, false, component);
  }

  public static AppbarBinding bind(@NonNull View view) {
    // The view has to be the root of an inflated appbar layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.appbar resolving to this binding type.
    return (AppbarBinding)bind(component, view, R.layout.appbar);
  }
}
