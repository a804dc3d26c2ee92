/*
 * Creates PropertyOssPackagesTracker instances for Dagger. get() takes an AnalyticsTracker from
 * the stored provider and passes it to newInstance, which calls the tracker's constructor.
 * create() builds the factory around a provider.
 */
package se.torlenor.android.v2.sections.oss;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class PropertyOssPackagesTracker_Factory implements Factory<PropertyOssPackagesTracker> {
  public final Provider<AnalyticsTracker> trackerProvider;

  public PropertyOssPackagesTracker_Factory(Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PropertyOssPackagesTracker get() {
    // Nothing is cached, so every get() builds a new tracker around whatever the provider returns.
    return newInstance(trackerProvider.get());
  }

  public static PropertyOssPackagesTracker_Factory create(
      Provider<AnalyticsTracker> trackerProvider) {
    return new PropertyOssPackagesTracker_Factory(trackerProvider);
  }

  public static PropertyOssPackagesTracker newInstance(AnalyticsTracker tracker) {
    return new PropertyOssPackagesTracker(tracker);
  }
}
