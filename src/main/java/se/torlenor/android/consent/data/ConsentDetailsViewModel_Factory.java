/*
 * Builds ConsentDetailsViewModel instances for dependency injection, taking a ConsentService and a
 * ConsentSettingsRepository from their providers each time get is called.
 */
package se.torlenor.android.consent.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.consent.ConsentSettingsRepository;

@DaggerGenerated
public final class ConsentDetailsViewModel_Factory implements Factory<ConsentDetailsViewModel> {
  public final Provider<ConsentService> serviceProvider;

  public final Provider<ConsentSettingsRepository> repositoryProvider;

  public ConsentDetailsViewModel_Factory(Provider<ConsentService> serviceProvider,
      Provider<ConsentSettingsRepository> repositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConsentDetailsViewModel get() {
    // Both providers are asked on every call, so whether a fresh service or repository comes back
    // depends on how those bindings are scoped.
    return newInstance(serviceProvider.get(), repositoryProvider.get());
  }

  /**
   * Wraps the given providers without calling them.
   */
  public static ConsentDetailsViewModel_Factory create(Provider<ConsentService> serviceProvider,
      Provider<ConsentSettingsRepository> repositoryProvider) {
    return new ConsentDetailsViewModel_Factory(serviceProvider, repositoryProvider);
  }

  /**
   * Builds the view model directly from ready instances, bypassing the providers.
   */
  public static ConsentDetailsViewModel newInstance(ConsentService service,
      ConsentSettingsRepository repository) {
    return new ConsentDetailsViewModel(service, repository);
  }
}
