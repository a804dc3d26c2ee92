/*
 * Supplies RemoteConfigManager objects for Dagger from four providers: debug options, Firebase
 * Remote Config, a Moshi instance and the build config. The providers are only stored at
 * construction and are queried when get() runs, so the dependencies are resolved late and each
 * call builds a new manager. The static create and newInstance let callers build the factory, or
 * the manager itself, without going through get().
 */
package se.torlenor.android.common.utils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.config.TorlenorBuildConfigProvider;
import se.torlenor.android.core.debug.DebugOptions;

@DaggerGenerated
public final class RemoteConfigManager_Factory implements Factory<RemoteConfigManager> {
  public final Provider<DebugOptions> debugOptionsProvider;

  public final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public final Provider<Moshi> moshiProvider;

  public final Provider<TorlenorBuildConfigProvider> buildConfigProvider;

  public RemoteConfigManager_Factory(Provider<DebugOptions> debugOptionsProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<Moshi> moshiProvider,
      Provider<TorlenorBuildConfigProvider> buildConfigProvider) {
    this.debugOptionsProvider = debugOptionsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.moshiProvider = moshiProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public RemoteConfigManager get() {
    // The four values are read in constructor-parameter order and handed on by position, so this
    // order has to match newInstance and the RemoteConfigManager constructor.
    return newInstance(debugOptionsProvider.get(), remoteConfigProvider.get(), moshiProvider.get(), buildConfigProvider.get());
  }

  public static RemoteConfigManager_Factory create(Provider<DebugOptions> debugOptionsProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<Moshi> moshiProvider,
      Provider<TorlenorBuildConfigProvider> buildConfigProvider) {
    return new RemoteConfigManager_Factory(debugOptionsProvider, remoteConfigProvider, moshiProvider, buildConfigProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold all four dependencies.
   */
  public static RemoteConfigManager newInstance(DebugOptions debugOptions,
      FirebaseRemoteConfig remoteConfig, Moshi moshi, TorlenorBuildConfigProvider buildConfig) {
    return new RemoteConfigManager(debugOptions, remoteConfig, moshi, buildConfig);
  }
}
