/*
 * Builds ResultListTracker instances for Dagger from an AnalyticsTracker provider and a
 * SnowplowTracker provider. The constructor only stores the providers. get() resolves both on each
 * call and passes them to newInstance, which calls the tracker's constructor. As a result, every
 * get() yields a new tracker. create() wraps the providers, and newInstance serves callers that
 * already hold both trackers.
 */
package se.torlenor.android.v2.resultlist.tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;
import se.torlenor.android.core.tracking.snowplow.SnowplowTracker;

@DaggerGenerated
public final class ResultListTracker_Factory implements Factory<ResultListTracker> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<SnowplowTracker> snowplowTrackerProvider;

  public ResultListTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SnowplowTracker> snowplowTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.snowplowTrackerProvider = snowplowTrackerProvider;
  }

  @Override
  public ResultListTracker get() {
    // Resolves the analytics provider before the Snowplow provider. If either throws, no
    // ResultListTracker is created.
    return newInstance(analyticsTrackerProvider.get(), snowplowTrackerProvider.get());
  }

  public static ResultListTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SnowplowTracker> snowplowTrackerProvider) {
    return new ResultListTracker_Factory(analyticsTrackerProvider, snowplowTrackerProvider);
  }

  public static ResultListTracker newInstance(AnalyticsTracker analyticsTracker,
      SnowplowTracker snowplowTracker) {
    return new ResultListTracker(analyticsTracker, snowplowTracker);
  }
}
