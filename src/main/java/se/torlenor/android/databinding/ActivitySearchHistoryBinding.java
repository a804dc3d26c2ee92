/*
 * Wraps the root of activity_search_history, which has no mapped child views, and provides static
 * factories. Overloads without a component take the default one and forward to a deprecated
 * overload that inflates R.layout.activity_search_history via inflateInternal. bind instead builds
 * the binding for a view already inflated from that layout.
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
 * Binding for activity_search_history, which holds only its root view.
 */
public abstract class ActivitySearchHistoryBinding extends ViewDataBinding {
  public ActivitySearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the views detached and uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchHistoryBinding>inflateInternal(inflater, R.layout.activity_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, matching root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root has no parent view group.
    return ViewDataBinding.<ActivitySearchHistoryBinding>inflateInternal(inflater, R.layout.activity_search_history, null, false, component);
  }

  public static ActivitySearchHistoryBinding bind(@NonNull View view) {
    // Fetches the default component and hands it to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_search_history.
    return (ActivitySearchHistoryBinding)bind(component, view, R.layout.activity_search_history);
  }
}
