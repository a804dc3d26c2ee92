/*
 * Fills the injectable field of a SearchActivity. injectMembers takes one
 * FeatureDiscoverySettingsRepository from the provider and writes it through the static helper.
 */
package se.torlenor.android.search;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.common.featurediscovery.FeatureDiscoverySettingsRepository;

@DaggerGenerated
public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  public final Provider<FeatureDiscoverySettingsRepository> featureDiscoverySettingsRepositoryProvider;

  public SearchActivity_MembersInjector(
      Provider<FeatureDiscoverySettingsRepository> featureDiscoverySettingsRepositoryProvider) {
    this.featureDiscoverySettingsRepositoryProvider = featureDiscoverySettingsRepositoryProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<FeatureDiscoverySettingsRepository> featureDiscoverySettingsRepositoryProvider) {
    return new SearchActivity_MembersInjector(featureDiscoverySettingsRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // The provider is read on every call, so injecting the same activity twice replaces the field
    // with whatever the provider returns the second time.
    injectFeatureDiscoverySettingsRepository(instance, featureDiscoverySettingsRepositoryProvider.get());
  }

  @InjectedFieldSignature("se.torlenor.android.search.SearchActivity.featureDiscoverySettingsRepository")
  public static void injectFeatureDiscoverySettingsRepository(SearchActivity instance,
      FeatureDiscoverySettingsRepository featureDiscoverySettingsRepository) {
    // A plain field write, so the field must be visible from this package. The annotation above
    // records the field's full name for Dagger.
    instance.featureDiscoverySettingsRepository = featureDiscoverySettingsRepository;
  }
}
