/*
 * Creates a SearchTracker around an AnalyticsTracker. get reads the tracker provider and passes
 * the value to newInstance, which calls the SearchTracker constructor.
 */
package se.torlenor.android.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class SearchTracker_Factory implements Factory<SearchTracker> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SearchTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SearchTracker get() {
    // Makes a new SearchTracker on each call; whether the AnalyticsTracker is shared depends on
    // its provider.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static SearchTracker_Factory create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SearchTracker_Factory(analyticsTrackerProvider);
  }

  public static SearchTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new SearchTracker(analyticsTracker);
  }
}
