/*
 * Builds PropertyDetailsMenuTracker instances for Dagger. get() takes an AnalyticsTracker from the
 * stored provider and passes it to newInstance, which calls the tracker's constructor. create()
 * wraps a provider in a new factory.
 */
package se.torlenor.android.v2.sections.menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class PropertyDetailsMenuTracker_Factory implements Factory<PropertyDetailsMenuTracker> {
  public final Provider<AnalyticsTracker> trackerProvider;

  public PropertyDetailsMenuTracker_Factory(Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PropertyDetailsMenuTracker get() {
    // Asks the provider again on every call and caches nothing, so each get() returns a new
    // tracker; whether the AnalyticsTracker inside is shared depends on how that binding is
    // scoped.
    return newInstance(trackerProvider.get());
  }

  public static PropertyDetailsMenuTracker_Factory create(
      Provider<AnalyticsTracker> trackerProvider) {
    return new PropertyDetailsMenuTracker_Factory(trackerProvider);
  }

  public static PropertyDetailsMenuTracker newInstance(AnalyticsTracker tracker) {
    return new PropertyDetailsMenuTracker(tracker);
  }
}
