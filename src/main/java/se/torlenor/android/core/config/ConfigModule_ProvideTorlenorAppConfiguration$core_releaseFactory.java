/*
 * Wraps a ConfigModule and two providers as a Provider of TorlenorAppConfiguration. get() pulls
 * both dependencies and forwards them, with the module, to the static provide method. Callers that
 * already hold the values can call that static method directly. The module's own method builds the
 * object; this class adds only the lookup and a non-null check on the result.
 */
package se.torlenor.android.core.config;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds TorlenorAppConfiguration through ConfigModule rather than the class constructor. Both
 * dependencies are held as providers, so nothing is resolved until get() runs.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfigModule_ProvideTorlenorAppConfiguration$core_releaseFactory implements Factory<TorlenorAppConfiguration> {
  // The module is not null-checked here, so a null module fails only once get() calls into it.
  public final ConfigModule module;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<TorlenorBuildConfigProvider> buildConfigProvider;

  public ConfigModule_ProvideTorlenorAppConfiguration$core_releaseFactory(ConfigModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TorlenorBuildConfigProvider> buildConfigProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public TorlenorAppConfiguration get() {
    // Java evaluates arguments left to right, so each call fetches the preferences before the
    // build config, and nothing is cached between calls.
    return provideTorlenorAppConfiguration$core_release(module, sharedPreferencesProvider.get(), buildConfigProvider.get());
  }

  public static ConfigModule_ProvideTorlenorAppConfiguration$core_releaseFactory create(
      ConfigModule module, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TorlenorBuildConfigProvider> buildConfigProvider) {
    return new ConfigModule_ProvideTorlenorAppConfiguration$core_releaseFactory(module, sharedPreferencesProvider, buildConfigProvider);
  }

  public static TorlenorAppConfiguration provideTorlenorAppConfiguration$core_release(
      ConfigModule instance, SharedPreferences sharedPreferences,
      TorlenorBuildConfigProvider buildConfigProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers never receive null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideTorlenorAppConfiguration$core_release(sharedPreferences, buildConfigProvider));
  }
}
