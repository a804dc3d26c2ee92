/*
 * Supplies PropertySellerInfoViewModel instances, each constructed around a
 * PropertySellerInfoTracker drawn from the stored provider; PropertySellerInfoTracker_Factory in
 * this package is one Factory that fits that provider type.
 */
package se.torlenor.android.v2.sections.seller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PropertySellerInfoViewModel_Factory implements Factory<PropertySellerInfoViewModel> {
  public final Provider<PropertySellerInfoTracker> propertySellerInfoTrackerProvider;

  public PropertySellerInfoViewModel_Factory(
      Provider<PropertySellerInfoTracker> propertySellerInfoTrackerProvider) {
    this.propertySellerInfoTrackerProvider = propertySellerInfoTrackerProvider;
  }

  @Override
  public PropertySellerInfoViewModel get() {
    // Creates a fresh view model for each request; retention across screen recreation belongs to
    // the ViewModel store calling this.
    return newInstance(propertySellerInfoTrackerProvider.get());
  }

  public static PropertySellerInfoViewModel_Factory create(
      Provider<PropertySellerInfoTracker> propertySellerInfoTrackerProvider) {
    return new PropertySellerInfoViewModel_Factory(propertySellerInfoTrackerProvider);
  }

  /**
   * Static construction for callers that already hold a tracker and need no provider.
   */
  public static PropertySellerInfoViewModel newInstance(
      PropertySellerInfoTracker propertySellerInfoTracker) {
    return new PropertySellerInfoViewModel(propertySellerInfoTracker);
  }
}
