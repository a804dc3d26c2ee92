/*
 * Gives typed access to four views of activity_image_gallery: back, loader, pager and thumbnails.
 * The constructor stores each view once. The static inflate and bind overloads all go through
 * ViewDataBinding with R.layout.activity_image_gallery. The shorter forms pass
 * DataBindingUtil.getDefaultComponent().
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import se.torlenor.android.R;

/**
 * Binding for activity_image_gallery: the image pager, its thumbnail strip, the back button and the
 * loader.
 */
public abstract class ActivityImageGalleryBinding extends ViewDataBinding {
  /**
   * A TextView used as the back button.
   */
  @NonNull
  public final TextView back;

  /**
   * A ProgressBar, the gallery's loading indicator.
   */
  @NonNull
  public final ProgressBar loader;

  /**
   * The ViewPager2 that pages through the full images.
   */
  @NonNull
  public final ViewPager2 pager;

  /**
   * The RecyclerView that holds the thumbnail strip.
   */
  @NonNull
  public final RecyclerView thumbnails;

  /**
   * The views arrive in the order back, loader, pager, thumbnails and are stored as given;
   * _localFieldCount goes to ViewDataBinding.
   */
  public ActivityImageGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView back, ProgressBar loader, ViewPager2 pager, RecyclerView thumbnails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.loader = loader;
    this.pager = pager;
    this.thumbnails = thumbnails;
  }

  @NonNull
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false lets root supply only layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding.
    return ViewDataBinding.<ActivityImageGalleryBinding>inflateInternal(inflater, R.layout.activity_image_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // For use without a parent, for example as an activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<ActivityImageGalleryBinding>inflateInternal(inflater, R.layout.activity_image_gallery, null, false, component);
  }

  public static ActivityImageGalleryBinding bind(@NonNull View view) {
    // For a view that is already inflated from activity_image_gallery.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_image_gallery.
    return (ActivityImageGalleryBinding)bind(component, view, R.layout.activity_image_gallery);
  }
}
