/*
 * Constructs BrokerContactTracker for Dagger from three tracker dependencies: analytics, Snowplow
 * and Signifi. get() reads each Provider once and forwards the values to newInstance, which calls
 * the constructor, and create wraps the three providers into a factory.
 */
package se.torlenor.android.brokercontact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;
import se.torlenor.android.core.tracking.signifi.SignifiTracker;
import se.torlenor.android.core.tracking.snowplow.SnowplowTracker;

@DaggerGenerated
public final class BrokerContactTracker_Factory implements Factory<BrokerContactTracker> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<SnowplowTracker> snowplowTrackerProvider;

  public final Provider<SignifiTracker> signifiTrackerProvider;

  public BrokerContactTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SnowplowTracker> snowplowTrackerProvider,
      Provider<SignifiTracker> signifiTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.snowplowTrackerProvider = snowplowTrackerProvider;
    this.signifiTrackerProvider = signifiTrackerProvider;
  }

  @Override
  public BrokerContactTracker get() {
    // The factory caches nothing, so each get() builds a new BrokerContactTracker.
    return newInstance(analyticsTrackerProvider.get(), snowplowTrackerProvider.get(), signifiTrackerProvider.get());
  }

  public static BrokerContactTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SnowplowTracker> snowplowTrackerProvider,
      Provider<SignifiTracker> signifiTrackerProvider) {
    return new BrokerContactTracker_Factory(analyticsTrackerProvider, snowplowTrackerProvider, signifiTrackerProvider);
  }

  /**
   * Parameters go straight to the BrokerContactTracker constructor in the same order. A change to
   * that constructor needs the matching change here and in get().
   */
  public static BrokerContactTracker newInstance(AnalyticsTracker analyticsTracker,
      SnowplowTracker snowplowTracker, SignifiTracker signifiTracker) {
    return new BrokerContactTracker(analyticsTracker, snowplowTracker, signifiTracker);
  }
}
