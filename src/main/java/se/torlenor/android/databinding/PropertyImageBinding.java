/*
 * Abstract binding for a layout that shows a single image; it exposes the ImageView and a bindable
 * image URL. Every inflate and bind overload ends in ViewDataBinding with the property_image
 * layout, using the default component when none is given. A subclass implements setImageUrl and
 * turns the URL into a loaded image.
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

public abstract class PropertyImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView propertyImage;

  /**
   * The subclass setter writes this field and getImageUrl returns it unchanged; null is allowed.
   */
  @Bindable
  public String mImageUrl;

  /**
   * The root view is not a field of this class, so only the ImageView is passed through.
   */
  public PropertyImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView propertyImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.propertyImage = propertyImage;
  }

  /**
   * Implementations must store the URL in mImageUrl and schedule a rebind, so that the getter and
   * the view stay in step.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static PropertyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stands in whenever the caller passes none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PropertyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PropertyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The two-argument overload passes a null root and attachToRoot set to false, so its result is
    // not attached to any parent.
    return ViewDataBinding.<PropertyImageBinding>inflateInternal(inflater, R.layout.property_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PropertyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PropertyImageBinding>inflateInternal(inflater, R.layout.property_image, null, false, component);
  }

  public static PropertyImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertyImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for property_image is a PropertyImageBinding.
    return (PropertyImageBinding)bind(component, view, R.layout.property_image);
  }
}
