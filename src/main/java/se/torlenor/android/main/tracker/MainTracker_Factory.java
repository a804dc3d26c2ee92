/*
 * Supplies MainTracker objects to Dagger. get takes an AnalyticsTracker from the stored provider
 * and passes it to newInstance, which calls the MainTracker constructor, so each call builds a new
 * tracker. create wraps a provider into this factory.
 */
package se.torlenor.android.main.tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class MainTracker_Factory implements Factory<MainTracker> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public MainTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public MainTracker get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static MainTracker_Factory create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new MainTracker_Factory(analyticsTrackerProvider);
  }

  public static MainTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new MainTracker(analyticsTracker);
  }
}
