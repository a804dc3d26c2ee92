/*
 * Dagger factory that builds an ImageGalleryTracker from an AnalyticsTracker provider: get() pulls
 * a tracker from the provider on every call and passes it to newInstance(), the only place here
 * that calls the constructor, while create() just wraps a provider.
 */
package se.torlenor.android.imagegallery.gallery.pager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class ImageGalleryTracker_Factory implements Factory<ImageGalleryTracker> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ImageGalleryTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ImageGalleryTracker get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static ImageGalleryTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ImageGalleryTracker_Factory(analyticsTrackerProvider);
  }

  public static ImageGalleryTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new ImageGalleryTracker(analyticsTracker);
  }
}
