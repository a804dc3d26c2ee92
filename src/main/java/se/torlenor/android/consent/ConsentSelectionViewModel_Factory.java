/*
 * Builds ConsentSelectionViewModel around a ConsentSettingsRepository taken from a provider.
 * Because this factory holds a provider, create() makes a new factory each time, unlike
 * ConsentGeneralViewModel_Factory's shared instance. get() fetches the repository and passes it to
 * newInstance.
 */
package se.torlenor.android.consent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.consent.ConsentSettingsRepository;

@DaggerGenerated
public final class ConsentSelectionViewModel_Factory implements Factory<ConsentSelectionViewModel> {
  public final Provider<ConsentSettingsRepository> repositoryProvider;

  public ConsentSelectionViewModel_Factory(
      Provider<ConsentSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConsentSelectionViewModel get() {
    // The repository is requested per call, so each new view model gets whatever the provider
    // returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static ConsentSelectionViewModel_Factory create(
      Provider<ConsentSettingsRepository> repositoryProvider) {
    return new ConsentSelectionViewModel_Factory(repositoryProvider);
  }

  public static ConsentSelectionViewModel newInstance(ConsentSettingsRepository repository) {
    return new ConsentSelectionViewModel(repository);
  }
}
