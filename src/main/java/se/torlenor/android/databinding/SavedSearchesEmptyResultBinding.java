/*
 * Gives typed access to the three views of the saved_searches_empty_result layout: an ImageView
 * and two TextViews. Each inflate and bind overload ends in ViewDataBinding, either inflating that
 * layout resource or binding a view already inflated from it. The overloads without a component
 * pass DataBindingUtil's default component, which may be null. The class is abstract, so callers
 * get their instance only through these static methods.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;

/**
 * Binding for saved_searches_empty_result: the empty state of the saved searches.
 */
public abstract class SavedSearchesEmptyResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView illuEmpty;

  @NonNull
  public final TextView savedObjectEmptyStateHeader;

  @NonNull
  public final TextView savedObjectEmptyStateText1;

  /**
   * _bindingComponent and _localFieldCount go to ViewDataBinding unchanged. The three views are
   * stored once in final fields and are never reassigned.
   */
  public SavedSearchesEmptyResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView illuEmpty, TextView savedObjectEmptyStateHeader, TextView savedObjectEmptyStateText1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illuEmpty = illuEmpty;
    this.savedObjectEmptyStateHeader = savedObjectEmptyStateHeader;
    this.savedObjectEmptyStateText1 = savedObjectEmptyStateText1;
  }

  @NonNull
  public static SavedSearchesEmptyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, so both
    // overloads inflate the same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static SavedSearchesEmptyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.saved_searches_empty_result. With attachToRoot true the
    // new view is added to root; with false, root only supplies layout params and the caller must
    // add the view itself.
    return ViewDataBinding.<SavedSearchesEmptyResultBinding>inflateInternal(inflater, R.layout.saved_searches_empty_result, root, attachToRoot, component);
  }

  @NonNull
  public static SavedSearchesEmptyResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below with the default component: no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedSearchesEmptyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root the layout's own root layout params have no parent to be resolved against,
    // so the caller sets them when adding the view.
    return ViewDataBinding.<SavedSearchesEmptyResultBinding>inflateInternal(inflater, R.layout.saved_searches_empty_result, null, false, component);
  }

  public static SavedSearchesEmptyResultBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedSearchesEmptyResultBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given the layout id and returns a general ViewDataBinding, so the
    // cast narrows it to this type.
    return (SavedSearchesEmptyResultBinding)bind(component, view, R.layout.saved_searches_empty_result);
  }
}
