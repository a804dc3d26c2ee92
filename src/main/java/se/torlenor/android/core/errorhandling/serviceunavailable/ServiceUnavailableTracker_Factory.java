/*
 * Dagger factory for ServiceUnavailableTracker, which needs an AnalyticsTracker. get takes an
 * analytics tracker from the provider and passes it to newInstance, so each call constructs a new
 * ServiceUnavailableTracker.
 */
package se.torlenor.android.core.errorhandling.serviceunavailable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class ServiceUnavailableTracker_Factory implements Factory<ServiceUnavailableTracker> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ServiceUnavailableTracker_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ServiceUnavailableTracker get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  /**
   * Wraps the provider without calling it; the analytics tracker is requested only when get runs.
   */
  public static ServiceUnavailableTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ServiceUnavailableTracker_Factory(analyticsTrackerProvider);
  }

  public static ServiceUnavailableTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new ServiceUnavailableTracker(analyticsTracker);
  }
}
