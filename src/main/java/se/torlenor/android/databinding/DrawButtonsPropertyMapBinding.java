/*
 * Exposes two material buttons, an image button, a progress bar and a RelativeLayout from the
 * draw_buttons_property_map layout, plus static factories that inflate or bind that layout through
 * the data binding library. Overloads without a component argument pass DataBindingUtil's default
 * component to their deprecated counterparts, which do the work. DrawButtonsPropertyMapBindingImpl
 * fills the fields through the constructor.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.torlenor.android.R;

/**
 * A View that shows available options for drawing on the PropertyMap
 *
 */
public abstract class DrawButtonsPropertyMapBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final ImageButton btnDrawMore;

  @NonNull
  public final MaterialButton btnViewSearch;

  /**
   * DrawButtonsPropertyMapBindingImpl passes bindings[0] here, the root of the layout, so this is
   * the same view as getRoot().
   */
  @NonNull
  public final RelativeLayout drawButtons;

  @NonNull
  public final ProgressBar pbShowResult;

  public DrawButtonsPropertyMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnClear, ImageButton btnDrawMore,
      MaterialButton btnViewSearch, RelativeLayout drawButtons, ProgressBar pbShowResult) {
    // The local field count tells the base class how many observable fields to track, and the Impl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnDrawMore = btnDrawMore;
    this.btnViewSearch = btnViewSearch;
    this.drawButtons = drawButtons;
    this.pbShowResult = pbShowResult;
  }

  @NonNull
  public static DrawButtonsPropertyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so the inflate logic lives only in the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawButtonsPropertyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates draw_buttons_property_map under root, attaches it only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<DrawButtonsPropertyMapBinding>inflateInternal(inflater, R.layout.draw_buttons_property_map, root, attachToRoot, component);
  }

  @NonNull
  public static DrawButtonsPropertyMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawButtonsPropertyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates a detached view without layout params from a parent.
    return ViewDataBinding.<DrawButtonsPropertyMapBinding>inflateInternal(inflater, R.layout.draw_buttons_property_map, null, false, component);
  }

  public static DrawButtonsPropertyMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawButtonsPropertyMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id on the given view, and the cast
    // narrows the returned type.
    return (DrawButtonsPropertyMapBinding)bind(component, view, R.layout.draw_buttons_property_map);
  }
}
