/*
 * Finds the image view and the progress bar inside an inflated image_gallery_item_fragment and
 * holds them with its ConstraintLayout root. bind throws if either child is missing, and the
 * inflate overloads all end in bind.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.torlenor.android.R;
import se.torlenor.android.imagegallery.gallery.pager.imagezoom.ImageViewTouch;

/**
 * View binding for `image_gallery_item_fragment.xml`.
 */
public final class ImageGalleryItemFragmentBinding implements ViewBinding {

  /** The root view. */
  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final ImageViewTouch imageView;

  @NonNull public final ProgressBar loader;

  public ImageGalleryItemFragmentBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageViewTouch imageView, @NonNull ProgressBar loader) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.loader = loader;
  }

  /** Provide a typesafe nullability contract for the root view. */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ImageGalleryItemFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first missing view in the
    // exception message; the block returns only when both views are found.
    missingId: {
      id = R.id.image_view;
      ImageViewTouch imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws.
      return new ImageGalleryItemFragmentBinding((ConstraintLayout) rootView, imageView, loader);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static ImageGalleryItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageGalleryItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params; the view is added
    // by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.image_gallery_item_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
