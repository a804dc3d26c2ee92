/*
 * Supplies User instances through the User constructor, using three providers: preferences, debug
 * options and build config. get() resolves all three again on each call and hands them to
 * newInstance. create() only wraps this class's constructor. Nothing here caches, so each get()
 * builds a new User.
 */
package se.torlenor.android.core.config;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.debug.DebugOptions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class User_Factory implements Factory<User> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<DebugOptions> debugOptionsProvider;

  public final Provider<TorlenorBuildConfigProvider> buildConfigProvider;

  public User_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DebugOptions> debugOptionsProvider,
      Provider<TorlenorBuildConfigProvider> buildConfigProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.debugOptionsProvider = debugOptionsProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public User get() {
    // Arguments resolve left to right: preferences, then debug options, then build config; if one
    // provider throws, the later ones are never called.
    return newInstance(sharedPreferencesProvider.get(), debugOptionsProvider.get(), buildConfigProvider.get());
  }

  public static User_Factory create(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DebugOptions> debugOptionsProvider,
      Provider<TorlenorBuildConfigProvider> buildConfigProvider) {
    return new User_Factory(sharedPreferencesProvider, debugOptionsProvider, buildConfigProvider);
  }

  // Values go straight to the User constructor in the same order, with no null checks.
  public static User newInstance(SharedPreferences preferences, DebugOptions debugOptions,
      TorlenorBuildConfigProvider buildConfigProvider) {
    return new User(preferences, debugOptions, buildConfigProvider);
  }
}
