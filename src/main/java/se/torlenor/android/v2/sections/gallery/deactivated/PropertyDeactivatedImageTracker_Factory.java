/*
 * Builds trackers for the deactivated-image screen from two collaborators. get resolves an
 * analytics tracker and a broker contact tracker from their providers and passes both to
 * newInstance, which calls the constructor; create only wraps the providers.
 */
package se.torlenor.android.v2.sections.gallery.deactivated;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.brokercontact.BrokerContactTracker;
import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class PropertyDeactivatedImageTracker_Factory implements Factory<PropertyDeactivatedImageTracker> {
  /**
   * Held as a provider so resolution waits until get is called.
   */
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Second constructor dependency, resolved alongside the analytics tracker on each get.
   */
  public final Provider<BrokerContactTracker> brokerContactTrackerProvider;

  public PropertyDeactivatedImageTracker_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<BrokerContactTracker> brokerContactTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.brokerContactTrackerProvider = brokerContactTrackerProvider;
  }

  @Override
  public PropertyDeactivatedImageTracker get() {
    // Both providers are queried on every call, analytics first, so each get yields a new tracker.
    return newInstance(analyticsTrackerProvider.get(), brokerContactTrackerProvider.get());
  }

  public static PropertyDeactivatedImageTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<BrokerContactTracker> brokerContactTrackerProvider) {
    return new PropertyDeactivatedImageTracker_Factory(analyticsTrackerProvider, brokerContactTrackerProvider);
  }

  public static PropertyDeactivatedImageTracker newInstance(
      AnalyticsTracker analyticsTracker, BrokerContactTracker brokerContactTracker) {
    // Argument order mirrors the constructor: analytics tracker first, broker contact tracker
    // second.
    return new PropertyDeactivatedImageTracker(analyticsTracker, brokerContactTracker);
  }
}
