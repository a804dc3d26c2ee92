/*
 * Builds UpdateSavedSearchViewModel for Dagger. get() fetches a SavedSearchGraphService from its
 * provider and passes it to newInstance, which calls the one-argument constructor.
 */
package se.torlenor.android.savedsearch.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.savedsearch.network.SavedSearchGraphService;

@DaggerGenerated
public final class UpdateSavedSearchViewModel_Factory implements Factory<UpdateSavedSearchViewModel> {
  public final Provider<SavedSearchGraphService> serviceProvider;

  public UpdateSavedSearchViewModel_Factory(Provider<SavedSearchGraphService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UpdateSavedSearchViewModel get() {
    // The service is requested at each get(), not once when the factory is built.
    return newInstance(serviceProvider.get());
  }

  public static UpdateSavedSearchViewModel_Factory create(
      Provider<SavedSearchGraphService> serviceProvider) {
    return new UpdateSavedSearchViewModel_Factory(serviceProvider);
  }

  /**
   * Static, so a caller with a service already resolved can build the view model directly.
   */
  public static UpdateSavedSearchViewModel newInstance(SavedSearchGraphService service) {
    return new UpdateSavedSearchViewModel(service);
  }
}
