/*
 * Builds PropertyLiveStreamShowingsTracker instances from two dependencies, an AnalyticsTracker
 * and a SnowplowTracker. Each comes from its own provider, and both are passed to the tracker's
 * constructor.
 */
package se.torlenor.android.v2.sections.livestream.showings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;
import se.torlenor.android.core.tracking.snowplow.SnowplowTracker;

@DaggerGenerated
public final class PropertyLiveStreamShowingsTracker_Factory implements Factory<PropertyLiveStreamShowingsTracker> {
  /**
   * Source of the AnalyticsTracker, the first constructor argument.
   */
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Source of the SnowplowTracker, the second constructor argument.
   */
  public final Provider<SnowplowTracker> snowplowTrackerProvider;

  public PropertyLiveStreamShowingsTracker_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SnowplowTracker> snowplowTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.snowplowTrackerProvider = snowplowTrackerProvider;
  }

  @Override
  public PropertyLiveStreamShowingsTracker get() {
    // Java evaluates the arguments left to right, so the analytics provider is queried before the
    // SnowplowTracker provider. Both are queried again on every call.
    return newInstance(analyticsTrackerProvider.get(), snowplowTrackerProvider.get());
  }

  public static PropertyLiveStreamShowingsTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SnowplowTracker> snowplowTrackerProvider) {
    return new PropertyLiveStreamShowingsTracker_Factory(analyticsTrackerProvider, snowplowTrackerProvider);
  }

  /**
   * The argument order must match the tracker constructor's parameter order. get() routes through
   * here, so both paths construct the tracker the same way.
   */
  public static PropertyLiveStreamShowingsTracker newInstance(
      AnalyticsTracker analyticsTracker, SnowplowTracker snowplowTracker) {
    return new PropertyLiveStreamShowingsTracker(analyticsTracker, snowplowTracker);
  }
}
