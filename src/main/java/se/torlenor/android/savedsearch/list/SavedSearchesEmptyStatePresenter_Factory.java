/*
 * Builds SavedSearchesEmptyStatePresenter instances for Dagger. get() pulls a SavedSearchTracker
 * from the held provider and passes it to the static newInstance, which calls the constructor.
 */
package se.torlenor.android.savedsearch.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.savedsearch.SavedSearchTracker;

@DaggerGenerated
public final class SavedSearchesEmptyStatePresenter_Factory implements Factory<SavedSearchesEmptyStatePresenter> {
  public final Provider<SavedSearchTracker> trackerProvider;

  public SavedSearchesEmptyStatePresenter_Factory(Provider<SavedSearchTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SavedSearchesEmptyStatePresenter get() {
    // The tracker is fetched on every get(), so each presenter comes from a new call to the
    // provider.
    return newInstance(trackerProvider.get());
  }

  public static SavedSearchesEmptyStatePresenter_Factory create(
      Provider<SavedSearchTracker> trackerProvider) {
    return new SavedSearchesEmptyStatePresenter_Factory(trackerProvider);
  }

  /**
   * Being static, this lets a caller that already holds a tracker build a presenter without a
   * factory.
   */
  public static SavedSearchesEmptyStatePresenter newInstance(SavedSearchTracker tracker) {
    return new SavedSearchesEmptyStatePresenter(tracker);
  }
}
