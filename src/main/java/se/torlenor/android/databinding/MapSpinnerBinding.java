/*
 * Gives typed access to the three views of the map_spinner layout: a progress bar, its
 * LinearLayout container and a text view. It declares no bindable variables, so a caller only
 * inflates or binds it and then works with the views directly. The constructor stores the view
 * references that the subclass passes in.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;

public abstract class MapSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final LinearLayout spinner;

  @NonNull
  public final TextView tvLoaderText;

  /**
   * The subclass passes in views it has already located in the inflated tree; the annotations mark
   * each one as non-null.
   */
  public MapSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbLoader, LinearLayout spinner, TextView tvLoaderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoader = pbLoader;
    this.spinner = spinner;
    this.tvLoaderText = tvLoaderText;
  }

  @NonNull
  public static MapSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed through unchanged; the shorter overloads supply the default
    // component instead.
    return ViewDataBinding.<MapSpinnerBinding>inflateInternal(inflater, R.layout.map_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static MapSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MapSpinnerBinding>inflateInternal(inflater, R.layout.map_spinner, null, false, component);
  }

  public static MapSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this view and layout id to MapSpinnerBinding.
    return (MapSpinnerBinding)bind(component, view, R.layout.map_spinner);
  }
}
