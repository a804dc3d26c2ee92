/*
 * Dagger Factory that creates OnboardingSettingsRepository from SharedPreferences. get resolves
 * the SharedPreferences provider on every call and hands it to newInstance, so each call
 * constructs a new repository; whether they share one preferences store depends on that provider's
 * binding.
 */
package se.torlenor.android.onboarding;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnboardingSettingsRepository_Factory implements Factory<OnboardingSettingsRepository> {
  // Held unresolved, so no preferences are fetched until get is called.
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public OnboardingSettingsRepository_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public OnboardingSettingsRepository get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static OnboardingSettingsRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new OnboardingSettingsRepository_Factory(sharedPreferencesProvider);
  }

  public static OnboardingSettingsRepository newInstance(SharedPreferences sharedPreferences) {
    return new OnboardingSettingsRepository(sharedPreferences);
  }
}
