/*
 * Builds PropertyPriceTrendTracker objects. get resolves the AnalyticsTracker provider and hands
 * the result to newInstance, which calls the tracker's constructor.
 */
package se.torlenor.android.v2.sections.pricetrend;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PropertyPriceTrendTracker_Factory implements Factory<PropertyPriceTrendTracker> {
  public final Provider<AnalyticsTracker> trackerProvider;

  public PropertyPriceTrendTracker_Factory(Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PropertyPriceTrendTracker get() {
    // Asks the provider again and constructs a fresh tracker on every call. Nothing is cached
    // here.
    return newInstance(trackerProvider.get());
  }

  public static PropertyPriceTrendTracker_Factory create(
      Provider<AnalyticsTracker> trackerProvider) {
    return new PropertyPriceTrendTracker_Factory(trackerProvider);
  }

  // Static, so callers can build a tracker directly from an AnalyticsTracker without a factory
  // instance.
  public static PropertyPriceTrendTracker newInstance(AnalyticsTracker tracker) {
    return new PropertyPriceTrendTracker(tracker);
  }
}
