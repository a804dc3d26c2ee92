/*
 * Builds CreateSavedSearchViewModel for Dagger. get resolves a SavedSearchGraphService from
 * serviceProvider each time and builds a new view model with it through newInstance.
 */
package se.torlenor.android.savedsearch.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.savedsearch.network.SavedSearchGraphService;

@DaggerGenerated
public final class CreateSavedSearchViewModel_Factory implements Factory<CreateSavedSearchViewModel> {
  public final Provider<SavedSearchGraphService> serviceProvider;

  public CreateSavedSearchViewModel_Factory(Provider<SavedSearchGraphService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CreateSavedSearchViewModel get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * create only wraps the provider. No service is resolved until get runs.
   */
  public static CreateSavedSearchViewModel_Factory create(
      Provider<SavedSearchGraphService> serviceProvider) {
    return new CreateSavedSearchViewModel_Factory(serviceProvider);
  }

  public static CreateSavedSearchViewModel newInstance(SavedSearchGraphService service) {
    return new CreateSavedSearchViewModel(service);
  }
}
