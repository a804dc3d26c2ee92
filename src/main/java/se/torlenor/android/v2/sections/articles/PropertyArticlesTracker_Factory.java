/*
 * Builds PropertyArticlesTracker instances, each wrapping an AnalyticsTracker. get() asks the
 * provider for a tracker on every call and hands it to newInstance, so nothing is cached here.
 * create is the static way to obtain the factory itself.
 */
package se.torlenor.android.v2.sections.articles;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class PropertyArticlesTracker_Factory implements Factory<PropertyArticlesTracker> {
  public final Provider<AnalyticsTracker> trackerProvider;

  public PropertyArticlesTracker_Factory(Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PropertyArticlesTracker get() {
    return newInstance(trackerProvider.get());
  }

  public static PropertyArticlesTracker_Factory create(Provider<AnalyticsTracker> trackerProvider) {
    return new PropertyArticlesTracker_Factory(trackerProvider);
  }

  public static PropertyArticlesTracker newInstance(AnalyticsTracker tracker) {
    return new PropertyArticlesTracker(tracker);
  }
}
