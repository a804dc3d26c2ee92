/*
 * Constructs CheckVersionTracker for Dagger from a single AnalyticsTracker provider. get() reads
 * the provider and passes its value to the static newInstance, which callers can also use
 * directly.
 */
package se.torlenor.android.checkversion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class CheckVersionTracker_Factory implements Factory<CheckVersionTracker> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CheckVersionTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public CheckVersionTracker get() {
    // No instance is cached, so each get() returns a new CheckVersionTracker.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static CheckVersionTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CheckVersionTracker_Factory(analyticsTrackerProvider);
  }

  public static CheckVersionTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new CheckVersionTracker(analyticsTracker);
  }
}
