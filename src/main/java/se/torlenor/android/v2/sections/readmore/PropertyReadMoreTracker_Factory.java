/*
 * Creates PropertyReadMoreTracker objects from two tracking dependencies: get asks the
 * AnalyticsTracker provider and then the SnowplowTracker provider, and newInstance hands both to
 * the constructor in that order. create only stores the providers, so neither dependency is
 * resolved until get runs.
 */
package se.torlenor.android.v2.sections.readmore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;
import se.torlenor.android.core.tracking.snowplow.SnowplowTracker;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyReadMoreTracker_Factory implements Factory<PropertyReadMoreTracker> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<SnowplowTracker> snowplowTrackerProvider;

  public PropertyReadMoreTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SnowplowTracker> snowplowTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.snowplowTrackerProvider = snowplowTrackerProvider;
  }

  @Override
  public PropertyReadMoreTracker get() {
    // Each call builds a new tracker; the argument order must match the constructor's parameter
    // order, analytics first, then Snowplow.
    return newInstance(analyticsTrackerProvider.get(), snowplowTrackerProvider.get());
  }

  public static PropertyReadMoreTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SnowplowTracker> snowplowTrackerProvider) {
    return new PropertyReadMoreTracker_Factory(analyticsTrackerProvider, snowplowTrackerProvider);
  }

  public static PropertyReadMoreTracker newInstance(AnalyticsTracker analyticsTracker,
      SnowplowTracker snowplowTracker) {
    return new PropertyReadMoreTracker(analyticsTracker, snowplowTracker);
  }
}
