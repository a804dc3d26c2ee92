/*
 * Holds typed references to the saved-searches screen views: the empty-result layout, loader bar
 * and text, list, spinner row, warning text, swipe-refresh container and update container. Every
 * inflate overload ends in inflateInternal with R.layout.fragment_saved_searches, and the bind
 * overloads wrap a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component. FragmentSavedSearchesBindingImpl supplies the views to the
 * constructor and handles rebinding.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import se.torlenor.android.R;

public abstract class FragmentSavedSearchesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout emptyResult;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout savedSearchSpinner;

  @NonNull
  public final TextView savedSearchesWarning;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshContainer;

  @NonNull
  public final TextView tvLoaderText;

  @NonNull
  public final FrameLayout updateContainer;

  /**
   * The references are final and set once here; _localFieldCount is the number of observed fields
   * that the subclass tracks.
   */
  public FragmentSavedSearchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout emptyResult, ProgressBar pbLoader, RecyclerView recyclerView,
      LinearLayout savedSearchSpinner, TextView savedSearchesWarning,
      SwipeRefreshLayout swipeRefreshContainer, TextView tvLoaderText, FrameLayout updateContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyResult = emptyResult;
    this.pbLoader = pbLoader;
    this.recyclerView = recyclerView;
    this.savedSearchSpinner = savedSearchSpinner;
    this.savedSearchesWarning = savedSearchesWarning;
    this.swipeRefreshContainer = swipeRefreshContainer;
    this.tvLoaderText = tvLoaderText;
    this.updateContainer = updateContainer;
  }

  @NonNull
  public static FragmentSavedSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSavedSearchesBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the overload that inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached from any parent
    // and is not given layout params from one.
    return ViewDataBinding.<FragmentSavedSearchesBinding>inflateInternal(inflater, R.layout.fragment_saved_searches, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSavedSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, and the binding still refers
    // to the inflated layout's views.
    return ViewDataBinding.<FragmentSavedSearchesBinding>inflateInternal(inflater, R.layout.fragment_saved_searches, root, attachToRoot, component);
  }

  public static FragmentSavedSearchesBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavedSearchesBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_saved_searches, and casts the binding found for that
    // layout id.
    return (FragmentSavedSearchesBinding)bind(component, view, R.layout.fragment_saved_searches);
  }
}
