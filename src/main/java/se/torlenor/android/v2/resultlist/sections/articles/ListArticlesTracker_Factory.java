/*
 * Builds ListArticlesTracker instances for Dagger. Each get draws an AnalyticsTracker from the
 * stored provider and passes it to newInstance, the one place the tracker's constructor is called.
 */
package se.torlenor.android.v2.resultlist.sections.articles;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class ListArticlesTracker_Factory implements Factory<ListArticlesTracker> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ListArticlesTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ListArticlesTracker get() {
    // Nothing is cached, so every call returns a new tracker. Any sharing of the AnalyticsTracker
    // comes from that provider's scope.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static ListArticlesTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ListArticlesTracker_Factory(analyticsTrackerProvider);
  }

  public static ListArticlesTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new ListArticlesTracker(analyticsTracker);
  }
}
