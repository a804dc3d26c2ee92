/*
 * Builds PropertyMediaTracker objects for Dagger. Each get pulls an AnalyticsTracker from the
 * stored provider and passes it to newInstance, which runs the constructor, so every get returns a
 * new tracker object.
 */
package se.torlenor.android.v2.sections.media;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class PropertyMediaTracker_Factory implements Factory<PropertyMediaTracker> {
  public final Provider<AnalyticsTracker> trackerProvider;

  public PropertyMediaTracker_Factory(Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PropertyMediaTracker get() {
    return newInstance(trackerProvider.get());
  }

  public static PropertyMediaTracker_Factory create(Provider<AnalyticsTracker> trackerProvider) {
    return new PropertyMediaTracker_Factory(trackerProvider);
  }

  /**
   * Lets callers that already hold an AnalyticsTracker build a tracker without going through a
   * provider.
   */
  public static PropertyMediaTracker newInstance(AnalyticsTracker tracker) {
    return new PropertyMediaTracker(tracker);
  }
}
