/*
 * Dagger factory that builds a FeatureDiscoverySettingsRepository from SharedPreferences supplied
 * by a Provider; get() asks the provider for preferences on each call and hands them to
 * newInstance, so each call returns a new repository.
 */
package se.torlenor.android.common.featurediscovery;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FeatureDiscoverySettingsRepository_Factory implements Factory<FeatureDiscoverySettingsRepository> {
  public final Provider<SharedPreferences> preferencesProvider;

  public FeatureDiscoverySettingsRepository_Factory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FeatureDiscoverySettingsRepository get() {
    return newInstance(preferencesProvider.get());
  }

  public static FeatureDiscoverySettingsRepository_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new FeatureDiscoverySettingsRepository_Factory(preferencesProvider);
  }

  /**
   * Builds the repository straight from a SharedPreferences the caller already holds, without
   * going through the provider.
   */
  public static FeatureDiscoverySettingsRepository newInstance(SharedPreferences preferences) {
    return new FeatureDiscoverySettingsRepository(preferences);
  }
}
