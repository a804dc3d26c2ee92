/*
 * Builds ConsentSettingsRepository from a single SharedPreferences provider. get() resolves the
 * preferences and passes them to newInstance, which calls the constructor. Since nothing here
 * caches, each call yields a new repository.
 */
package se.torlenor.android.core.consent;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ConsentSettingsRepository_Factory implements Factory<ConsentSettingsRepository> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public ConsentSettingsRepository_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ConsentSettingsRepository get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static ConsentSettingsRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ConsentSettingsRepository_Factory(sharedPreferencesProvider);
  }

  // For callers that already hold the preferences; the value is passed on without a null check.
  public static ConsentSettingsRepository newInstance(SharedPreferences sharedPreferences) {
    return new ConsentSettingsRepository(sharedPreferences);
  }
}
