/*
 * Typed holder for the switch_row layout, exposing its icon, switch, title and summary views with
 * no bindable variables. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.switch_row. The overloads without a component pass DataBindingUtil's default one, and
 * those without a parent inflate the row detached.
 */
package se.torlenor.android.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.common.ui.R;

public abstract class SwitchRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final SwitchCompat rowSwitch;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  /**
   * Views arrive as icon, switch, summary, title; SwitchRowBindingImpl fills them from bindings
   * slots 1, 4, 3 and 2.
   */
  public SwitchRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, SwitchCompat rowSwitch, TextView summary, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.rowSwitch = rowSwitch;
    this.summary = summary;
    this.title = title;
  }

  @NonNull
  public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SwitchRowBinding>inflateInternal(inflater, R.layout.switch_row, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<SwitchRowBinding>inflateInternal(inflater, R.layout.switch_row, root, attachToRoot, bindingComponent);
  }

  public static SwitchRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwitchRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Needs the view's tag to be layout/switch_row_0; otherwise DataBinderMapperImpl throws.
    return (SwitchRowBinding)bind(bindingComponent, view, R.layout.switch_row);
  }
}
