/*
 * Dagger factory for ImageGalleryViewModel, holding providers for the Android Resources, the
 * gallery tracker, the property image gallery service and the GetGalleryItems use case. get() asks
 * each provider for a value and hands them to newInstance(), which calls the constructor. create()
 * wraps a set of providers in a new factory.
 */
package se.torlenor.android.imagegallery.gallery.pager;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.imagegallery.network.PropertyImageGalleryService;

@DaggerGenerated
public final class ImageGalleryViewModel_Factory implements Factory<ImageGalleryViewModel> {
  public final Provider<Resources> resourcesProvider;

  public final Provider<ImageGalleryTracker> imageGalleryTrackerProvider;

  public final Provider<PropertyImageGalleryService> propertyImageGalleryServiceProvider;

  public final Provider<GetGalleryItems> getGalleryItemsProvider;

  public ImageGalleryViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<ImageGalleryTracker> imageGalleryTrackerProvider,
      Provider<PropertyImageGalleryService> propertyImageGalleryServiceProvider,
      Provider<GetGalleryItems> getGalleryItemsProvider) {
    this.resourcesProvider = resourcesProvider;
    this.imageGalleryTrackerProvider = imageGalleryTrackerProvider;
    this.propertyImageGalleryServiceProvider = propertyImageGalleryServiceProvider;
    this.getGalleryItemsProvider = getGalleryItemsProvider;
  }

  @Override
  public ImageGalleryViewModel get() {
    // Every get() asks all four providers again, so whether two view models share a tracker,
    // service or GetGalleryItems depends only on how those providers were bound.
    return newInstance(resourcesProvider.get(), imageGalleryTrackerProvider.get(), propertyImageGalleryServiceProvider.get(), getGalleryItemsProvider.get());
  }

  public static ImageGalleryViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<ImageGalleryTracker> imageGalleryTrackerProvider,
      Provider<PropertyImageGalleryService> propertyImageGalleryServiceProvider,
      Provider<GetGalleryItems> getGalleryItemsProvider) {
    return new ImageGalleryViewModel_Factory(resourcesProvider, imageGalleryTrackerProvider, propertyImageGalleryServiceProvider, getGalleryItemsProvider);
  }

  /**
   * Parameter order matches the view model constructor: resources, tracker, service, then the use
   * case.
   */
  public static ImageGalleryViewModel newInstance(Resources resources,
      ImageGalleryTracker imageGalleryTracker,
      PropertyImageGalleryService propertyImageGalleryService, GetGalleryItems getGalleryItems) {
    return new ImageGalleryViewModel(resources, imageGalleryTracker, propertyImageGalleryService, getGalleryItems);
  }
}
