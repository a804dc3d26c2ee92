/*
 * Gives typed access to two material buttons, a LinearLayout and two text views of the
 * enable_notifications layout. It also carries one bindable variable, mHandlers, of type
 * EnableNotificationsDialog. Static overloads inflate or bind the layout, and each one without a
 * component argument forwards DataBindingUtil's default component to a deprecated counterpart.
 * getHandlers reads the variable, while writing it is left to the abstract setHandlers.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.torlenor.android.R;
import se.torlenor.android.v2.sections.notifications.EnableNotificationsDialog;

public abstract class EnableNotificationsBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton accept;

  @NonNull
  public final LinearLayout bellContainer;

  @NonNull
  public final MaterialButton decline;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  @Bindable
  public EnableNotificationsDialog mHandlers;

  public EnableNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton accept, LinearLayout bellContainer, MaterialButton decline,
      TextView description, TextView title) {
    // The subclass chooses _localFieldCount, the number of observable fields the base class
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.bellContainer = bellContainer;
    this.decline = decline;
    this.description = description;
    this.title = title;
  }

  @NonNull
  public static EnableNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so the inflate logic lives in one overload only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnableNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates enable_notifications under root, adds it there only when
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.<EnableNotificationsBinding>inflateInternal(inflater, R.layout.enable_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static EnableNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnableNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached view, so the caller attaches getRoot() itself.
    return ViewDataBinding.<EnableNotificationsBinding>inflateInternal(inflater, R.layout.enable_notifications, null, false, component);
  }

  public static EnableNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnableNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the view, and the cast narrows the
    // return type.
    return (EnableNotificationsBinding)bind(component, view, R.layout.enable_notifications);
  }

  /**
   * Abstract, so the concrete binding decides how a new handlers value is stored and reflected in
   * the views.
   */
  public abstract void setHandlers(@Nullable EnableNotificationsDialog handlers);

  @Nullable
  public EnableNotificationsDialog getHandlers() {
    // Returns the current field value, which is null if no handlers have been set.
    return mHandlers;
  }
}
