/*
 * Holds typed references to the search toolbar layout: the filter button with its count and label,
 * the toolbar root, and the locations container and text. It also holds a bindable SearchToolbar
 * handlers variable. The inflate and bind overloads follow the same pattern as the other screens
 * and use R.layout.fragment_search_toolbar. setHandlers is abstract;
 * FragmentSearchToolbarBindingImpl stores the value in mHandlers and uses it when the filter or
 * locations views are clicked.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;
import se.torlenor.android.root.SearchToolbar;

public abstract class FragmentSearchToolbarBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout searchToolbarFilter;

  @NonNull
  public final TextView searchToolbarFilterNumber;

  @NonNull
  public final TextView searchToolbarFilterText;

  @NonNull
  public final RelativeLayout searchToolbarLayout;

  @NonNull
  public final FrameLayout searchToolbarLocationsContainer;

  @NonNull
  public final TextView searchToolbarLocationsText;

  /**
   * The click callback reads this field at click time, so a replacement takes effect on the next
   * click without reattaching listeners.
   */
  @Bindable
  public SearchToolbar mHandlers;

  /**
   * Only stores the views; all references are final.
   */
  public FragmentSearchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout searchToolbarFilter, TextView searchToolbarFilterNumber,
      TextView searchToolbarFilterText, RelativeLayout searchToolbarLayout,
      FrameLayout searchToolbarLocationsContainer, TextView searchToolbarLocationsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchToolbarFilter = searchToolbarFilter;
    this.searchToolbarFilterNumber = searchToolbarFilterNumber;
    this.searchToolbarFilterText = searchToolbarFilterText;
    this.searchToolbarLayout = searchToolbarLayout;
    this.searchToolbarLocationsContainer = searchToolbarLocationsContainer;
    this.searchToolbarLocationsText = searchToolbarLocationsText;
  }

  @Nullable
  public SearchToolbar getHandlers() {
    // Null until setHandlers is called.
    return mHandlers;
  }

  @NonNull
  public static FragmentSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates fragment_search_toolbar detached, with a null parent.
    return ViewDataBinding.<FragmentSearchToolbarBinding>inflateInternal(inflater, R.layout.fragment_search_toolbar, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated toolbar is added to root.
    return ViewDataBinding.<FragmentSearchToolbarBinding>inflateInternal(inflater, R.layout.fragment_search_toolbar, root, attachToRoot, component);
  }

  public static FragmentSearchToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_search_toolbar.
    return (FragmentSearchToolbarBinding)bind(component, view, R.layout.fragment_search_toolbar);
  }

  /**
   * An implementation must store the value in mHandlers and request a rebind.
   */
  public abstract void setHandlers(@Nullable SearchToolbar HandlersVal);
}
