/*
 * Supplies SurveyManager objects to Dagger from SharedPreferences, Gson, DebugOptions and a
 * build-config provider. get() resolves all four providers on each call and passes them to
 * newInstance(), which calls the constructor in that same order. create() only wraps the providers
 * in a new factory. Nothing is cached here, so each get() builds a new SurveyManager.
 */
package se.torlenor.android.survey;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.config.TorlenorBuildConfigProvider;
import se.torlenor.android.core.debug.DebugOptions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyManager_Factory implements Factory<SurveyManager> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<DebugOptions> debugOptionsProvider;

  public final Provider<TorlenorBuildConfigProvider> buildConfigProviderProvider;

  public SurveyManager_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider, Provider<DebugOptions> debugOptionsProvider,
      Provider<TorlenorBuildConfigProvider> buildConfigProviderProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.debugOptionsProvider = debugOptionsProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
  }

  @Override
  public SurveyManager get() {
    // Arguments are resolved left to right. A failing provider stops construction before the later
    // ones are asked.
    return newInstance(sharedPreferencesProvider.get(), gsonProvider.get(), debugOptionsProvider.get(), buildConfigProviderProvider.get());
  }

  public static SurveyManager_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider,
      Provider<DebugOptions> debugOptionsProvider,
      Provider<TorlenorBuildConfigProvider> buildConfigProviderProvider) {
    return new SurveyManager_Factory(sharedPreferencesProvider, gsonProvider, debugOptionsProvider, buildConfigProviderProvider);
  }

  public static SurveyManager newInstance(SharedPreferences sharedPreferences, Gson gson,
      DebugOptions debugOptions, TorlenorBuildConfigProvider buildConfigProvider) {
    return new SurveyManager(sharedPreferences, gson, debugOptions, buildConfigProvider);
  }
}
