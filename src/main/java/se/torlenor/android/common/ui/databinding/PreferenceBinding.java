/*
 * Typed holder for the preference layout, exposing its title and summary text views with no
 * bindable variables. The overloads without a component fill in DataBindingUtil's default one.
 * Every inflate and bind path uses R.layout.preference, so the type of the result depends on
 * DataBinderMapperImpl mapping that layout to PreferenceBindingImpl.
 */
package se.torlenor.android.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.common.ui.R;

public abstract class PreferenceBinding extends ViewDataBinding {
  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  /**
   * Parameters come as summary, then title; PreferenceBindingImpl takes them from bindings slots 2
   * and 1.
   */
  public PreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView summary, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summary = summary;
    this.title = title;
  }

  @NonNull
  public static PreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false inflates the layout detached.
    return ViewDataBinding.<PreferenceBinding>inflateInternal(inflater, R.layout.preference, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PreferenceBinding>inflateInternal(inflater, R.layout.preference, root, attachToRoot, bindingComponent);
  }

  public static PreferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreferenceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Fails in the mapper unless the view's tag is layout/preference_0.
    return (PreferenceBinding)bind(bindingComponent, view, R.layout.preference);
  }
}
