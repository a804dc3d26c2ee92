/*
 * Creates a new SavedSearchTracker on each get call. The AnalyticsTracker is fetched from the
 * provider at that moment and passed to the constructor through newInstance.
 */
package se.torlenor.android.savedsearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class SavedSearchTracker_Factory implements Factory<SavedSearchTracker> {
  public final Provider<AnalyticsTracker> trackerProvider;

  public SavedSearchTracker_Factory(Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SavedSearchTracker get() {
    return newInstance(trackerProvider.get());
  }

  public static SavedSearchTracker_Factory create(Provider<AnalyticsTracker> trackerProvider) {
    return new SavedSearchTracker_Factory(trackerProvider);
  }

  /**
   * Static entry point that skips the provider, for callers that already hold a tracker.
   */
  public static SavedSearchTracker newInstance(AnalyticsTracker tracker) {
    return new SavedSearchTracker(tracker);
  }
}
