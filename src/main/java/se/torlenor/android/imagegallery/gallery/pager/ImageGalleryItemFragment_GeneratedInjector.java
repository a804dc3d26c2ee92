/*
 * Entry-point interface installed in the fragment component; Hilt_ImageGalleryItemFragment casts
 * its component to this type and calls the method to inject the fragment's fields.
 */
package se.torlenor.android.imagegallery.gallery.pager;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ImageGalleryItemFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ImageGalleryItemFragment_GeneratedInjector {
  void injectImageGalleryItemFragment(ImageGalleryItemFragment imageGalleryItemFragment);
}
