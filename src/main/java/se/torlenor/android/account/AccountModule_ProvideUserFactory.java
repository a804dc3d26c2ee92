/*
 * Dagger factory for User. get() takes shared preferences, debug options and the build config
 * object from their providers and passes all three to AccountModule.provideUser. The module
 * decides how the user is built from those inputs. The result is null-checked before it is
 * returned. create and the constructor only store the module and the providers, so nothing is
 * resolved until get() is called.
 */
package se.torlenor.android.account;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.torlenor.android.core.config.TorlenorBuildConfigProvider;
import se.torlenor.android.core.config.User;
import se.torlenor.android.core.debug.DebugOptions;

@DaggerGenerated
public final class AccountModule_ProvideUserFactory implements Factory<User> {
  public final AccountModule module;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<DebugOptions> debugOptionsProvider;

  public final Provider<TorlenorBuildConfigProvider> buildConfigProvider;

  /**
   * Despite its name, this field holds a Provider of TorlenorBuildConfigProvider; get() yields the
   * config object.
   */
  public AccountModule_ProvideUserFactory(AccountModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DebugOptions> debugOptionsProvider,
      Provider<TorlenorBuildConfigProvider> buildConfigProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.debugOptionsProvider = debugOptionsProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public User get() {
    // The providers are resolved left to right: preferences, then debug options, then build
    // config. If one throws, any values already fetched are discarded and no User is created.
    return provideUser(module, sharedPreferencesProvider.get(), debugOptionsProvider.get(), buildConfigProvider.get());
  }

  public static AccountModule_ProvideUserFactory create(AccountModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DebugOptions> debugOptionsProvider,
      Provider<TorlenorBuildConfigProvider> buildConfigProvider) {
    return new AccountModule_ProvideUserFactory(module, sharedPreferencesProvider, debugOptionsProvider, buildConfigProvider);
  }

  public static User provideUser(AccountModule instance,
      SharedPreferences sharedPreferences, DebugOptions debugOptions,
      TorlenorBuildConfigProvider buildConfigProvider) {
    // A null result from provideUser causes a NullPointerException here instead of injecting a
    // null User.
    return Preconditions.checkNotNullFromProvides(instance.provideUser(sharedPreferences, debugOptions, buildConfigProvider));
  }
}
