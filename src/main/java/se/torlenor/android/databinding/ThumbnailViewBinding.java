/*
 * Declares the binding for the thumbnail_view layout, exposing its progress bar, constraint root
 * and image view with no bindable variables. Static factories inflate the layout or bind an
 * existing view. The short ones pass the default binding component on to the deprecated overloads,
 * which do the work through the data binding base class.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailViewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ProgressBar loader;

  /**
   * A field of its own, separate from the binding's root view that the base class keeps.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView thumbnailImage;

  /**
   * Stores the views the concrete subclass looked up. There is no variable setter, so the binding
   * only gives typed access to these views.
   */
  public ThumbnailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loader, ConstraintLayout root, ImageView thumbnailImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
    this.root = root;
    this.thumbnailImage = thumbnailImage;
  }

  @NonNull
  public static ThumbnailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThumbnailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from thumbnail_view instead of inflating a new one.
   */
  public static ThumbnailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThumbnailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ThumbnailViewBinding>inflateInternal(inflater, se.torlenor.android.R.layout.thumbnail_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ThumbnailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must attach the root itself.
    return ViewDataBinding.<ThumbnailViewBinding>inflateInternal(inflater, se.torlenor.android.R.layout.thumbnail_view, null, false, component);
  }

  @Deprecated
  public static ThumbnailViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ThumbnailViewBinding)bind(component, view, se.torlenor.android.R.layout.thumbnail_view);
  }
}
