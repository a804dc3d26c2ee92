/*
 * Dagger factory that builds a RootFragmentTracker around an AnalyticsTracker; create() only
 * stores the provider, and get() asks it on every call, so each call yields a new tracker.
 */
package se.torlenor.android.root;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class RootFragmentTracker_Factory implements Factory<RootFragmentTracker> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public RootFragmentTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public RootFragmentTracker get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static RootFragmentTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new RootFragmentTracker_Factory(analyticsTrackerProvider);
  }

  /**
   * Lets callers that already hold an AnalyticsTracker build the tracker without going through a
   * provider.
   */
  public static RootFragmentTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new RootFragmentTracker(analyticsTracker);
  }
}
