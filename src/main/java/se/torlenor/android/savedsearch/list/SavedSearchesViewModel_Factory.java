/*
 * Creates SavedSearchesViewModel for Dagger from two providers. get() resolves a
 * SavedSearchGraphService and a SavedSearchTracker and forwards both to newInstance, which passes
 * them to the constructor in that order.
 */
package se.torlenor.android.savedsearch.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.savedsearch.SavedSearchTracker;
import se.torlenor.android.savedsearch.network.SavedSearchGraphService;

@DaggerGenerated
public final class SavedSearchesViewModel_Factory implements Factory<SavedSearchesViewModel> {
  public final Provider<SavedSearchGraphService> serviceProvider;

  public final Provider<SavedSearchTracker> trackerProvider;

  public SavedSearchesViewModel_Factory(Provider<SavedSearchGraphService> serviceProvider,
      Provider<SavedSearchTracker> trackerProvider) {
    this.serviceProvider = serviceProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SavedSearchesViewModel get() {
    // The service is resolved before the tracker, matching the constructor's parameter order. Each
    // get() asks both providers again.
    return newInstance(serviceProvider.get(), trackerProvider.get());
  }

  public static SavedSearchesViewModel_Factory create(
      Provider<SavedSearchGraphService> serviceProvider,
      Provider<SavedSearchTracker> trackerProvider) {
    return new SavedSearchesViewModel_Factory(serviceProvider, trackerProvider);
  }

  /**
   * Usable without a factory when both dependencies are already at hand.
   */
  public static SavedSearchesViewModel newInstance(SavedSearchGraphService service,
      SavedSearchTracker tracker) {
    return new SavedSearchesViewModel(service, tracker);
  }
}
