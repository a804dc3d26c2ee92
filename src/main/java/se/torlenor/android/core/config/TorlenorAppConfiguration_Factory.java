package se.torlenor.android.core.config;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Constructor-injection factory for TorlenorAppConfiguration. It stores providers, not instances, so
 * preferences and build config are looked up only when get() is called.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TorlenorAppConfiguration_Factory implements Factory<TorlenorAppConfiguration> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<TorlenorBuildConfigProvider> buildConfigProvider;

  public TorlenorAppConfiguration_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TorlenorBuildConfigProvider> buildConfigProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public TorlenorAppConfiguration get() {
    // No caching: every get() builds a new configuration from whatever the two providers hand out
    // at that moment.
    return newInstance(sharedPreferencesProvider.get(), buildConfigProvider.get());
  }

  public static TorlenorAppConfiguration_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TorlenorBuildConfigProvider> buildConfigProvider) {
    return new TorlenorAppConfiguration_Factory(sharedPreferencesProvider, buildConfigProvider);
  }

  // Argument order must match the TorlenorAppConfiguration constructor. Values pass through without
  // null checks.
  public static TorlenorAppConfiguration newInstance(SharedPreferences preferences,
      TorlenorBuildConfigProvider buildConfigProvider) {
    return new TorlenorAppConfiguration(preferences, buildConfigProvider);
  }
}
