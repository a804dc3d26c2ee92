/*
 * Declares the binding type for the label_icons_container layout: two ImageView fields for the 3D
 * and video labels, plus two nullable Boolean properties. Reading the properties is done here;
 * storing them is left abstract for a subclass. Every inflate and bind overload ends in a base
 * ViewDataBinding helper called with R.layout.label_icons_container. The shorter overloads only
 * add DataBindingUtil.getDefaultComponent() as the component.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;

public abstract class LabelIconsContainerBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setShow3DLabel. It stays null until a setter runs, and
   * getShow3DLabel returns it unchanged.
   */
  @Bindable
  public Boolean mShow3DLabel;

  /**
   * Counterpart of mShow3DLabel for the video label. It is read back by getShowVideoLabel.
   */
  @Bindable
  public Boolean mShowVideoLabel;

  @NonNull
  public final ImageView threeDLabel;

  @NonNull
  public final ImageView videoLabel;

  public LabelIconsContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView threeDLabel, ImageView videoLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.threeDLabel = threeDLabel;
    this.videoLabel = videoLabel;
  }

  /**
   * Abstract, so the subclass decides how a new value reaches the views. A null argument is
   * permitted by the annotation.
   */
  public abstract void setShow3DLabel(@Nullable Boolean show3dLabel);

  @Nullable
  public Boolean getShow3DLabel() {
    return mShow3DLabel;
  }

  public abstract void setShowVideoLabel(@Nullable Boolean showVideoLabel);

  @Nullable
  public Boolean getShowVideoLabel() {
    return mShowVideoLabel;
  }

  @NonNull
  public static LabelIconsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabelIconsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. When attachToRoot is false,
    // root only supplies layout parameters.
    return ViewDataBinding.<LabelIconsContainerBinding>inflateInternal(inflater, R.layout.label_icons_container, root, attachToRoot, component);
  }

  @NonNull
  public static LabelIconsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabelIconsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached from any parent.
    return ViewDataBinding.<LabelIconsContainerBinding>inflateInternal(inflater, R.layout.label_icons_container, null, false, component);
  }

  public static LabelIconsContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LabelIconsContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding from the view and the layout id. The cast holds only for
    // a view inflated from label_icons_container.
    return (LabelIconsContainerBinding)bind(component, view, R.layout.label_icons_container);
  }
}
