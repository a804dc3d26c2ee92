/*
 * Builds PropertyAssociationTracker instances, each wrapping an AnalyticsTracker. get() requests a
 * tracker from the provider on every call and passes it to newInstance, so no tracker is cached
 * here. create is the static way to obtain the factory.
 */
package se.torlenor.android.v2.sections.association;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class PropertyAssociationTracker_Factory implements Factory<PropertyAssociationTracker> {
  public final Provider<AnalyticsTracker> trackerProvider;

  public PropertyAssociationTracker_Factory(Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PropertyAssociationTracker get() {
    return newInstance(trackerProvider.get());
  }

  public static PropertyAssociationTracker_Factory create(
      Provider<AnalyticsTracker> trackerProvider) {
    return new PropertyAssociationTracker_Factory(trackerProvider);
  }

  public static PropertyAssociationTracker newInstance(AnalyticsTracker tracker) {
    return new PropertyAssociationTracker(tracker);
  }
}
