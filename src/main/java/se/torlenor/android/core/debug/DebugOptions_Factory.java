/*
 * Builds DebugOptions from a Gson provider and a SharedPreferences provider. get() resolves Gson
 * first and the preferences second, then passes both to newInstance, which calls the DebugOptions
 * constructor. No instance is kept, so every get() returns a new object.
 */
package se.torlenor.android.core.debug;

import android.content.SharedPreferences;

import com.google.gson.Gson;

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
public final class DebugOptions_Factory implements Factory<DebugOptions> {
  public final Provider<Gson> gsonProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public DebugOptions_Factory(Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DebugOptions get() {
    return newInstance(gsonProvider.get(), sharedPreferencesProvider.get());
  }

  public static DebugOptions_Factory create(Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DebugOptions_Factory(gsonProvider, sharedPreferencesProvider);
  }

  // Static path for callers that already hold both values; neither is null-checked before the
  // constructor runs.
  public static DebugOptions newInstance(Gson gson, SharedPreferences sharedPreferences) {
    return new DebugOptions(gson, sharedPreferences);
  }
}
