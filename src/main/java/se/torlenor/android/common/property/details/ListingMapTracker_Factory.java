/*
 * Dagger factory for ListingMapTracker: get() fetches an AnalyticsTracker from the held provider
 * and passes it to newInstance, giving a new tracker on every call; create() only wraps the
 * provider and builds nothing until get() runs.
 */
package se.torlenor.android.common.property.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class ListingMapTracker_Factory implements Factory<ListingMapTracker> {
  public final Provider<AnalyticsTracker> trackerProvider;

  public ListingMapTracker_Factory(Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ListingMapTracker get() {
    return newInstance(trackerProvider.get());
  }

  public static ListingMapTracker_Factory create(Provider<AnalyticsTracker> trackerProvider) {
    return new ListingMapTracker_Factory(trackerProvider);
  }

  public static ListingMapTracker newInstance(AnalyticsTracker tracker) {
    return new ListingMapTracker(tracker);
  }
}
