/*
 * Wires the RefreshRepository binding from build config, app configuration and a kotlinx Json
 * instance: get() resolves the three providers and hands them, together with the stored module, to
 * provideRefreshRepository. The repository it yields has the type that the Apollo client factory
 * in this package takes as an input.
 */
package se.torlenor.android.core.network.di;

import kotlinx.serialization.json.Json;

import se.torlenor.android.core.config.TorlenorAppConfiguration;
import se.torlenor.android.core.network.refresh.RefreshRepository;

import unnamed.BuildConfigProvider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkModule_ProvideRefreshRepositoryFactory implements Factory<RefreshRepository> {
  private final NetworkModule module;

  private final Provider<BuildConfigProvider> buildConfigProvider;

  private final Provider<TorlenorAppConfiguration> appConfigurationProvider;

  /**
   * Supplies the kotlinx.serialization Json instance passed to the module; its settings come from
   * wherever that provider is bound.
   */
  private final Provider<Json> jsonProvider;

  private NetworkModule_ProvideRefreshRepositoryFactory(NetworkModule module,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<TorlenorAppConfiguration> appConfigurationProvider, Provider<Json> jsonProvider) {
    // Held by direct reference for the life of this factory.
    this.module = module;
    this.buildConfigProvider = buildConfigProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.jsonProvider = jsonProvider;
  }

  public static NetworkModule_ProvideRefreshRepositoryFactory create(NetworkModule module,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<TorlenorAppConfiguration> appConfigurationProvider, Provider<Json> jsonProvider) {
    return new NetworkModule_ProvideRefreshRepositoryFactory(module, buildConfigProvider, appConfigurationProvider, jsonProvider);
  }

  /**
   * Entry point for callers that hold resolved values; the output goes through Preconditions.checkNotNullFromProvides like the
   * other NetworkModule factories.
   */
  public static RefreshRepository provideRefreshRepository(NetworkModule instance,
      BuildConfigProvider buildConfigProvider, TorlenorAppConfiguration appConfiguration, Json json) {
    return Preconditions.checkNotNullFromProvides(instance.provideRefreshRepository(buildConfigProvider, appConfiguration, json));
  }

  @Override
  public RefreshRepository get() {
    // Providers are resolved in argument order on each call, and the module's method runs again
    // every time.
    return provideRefreshRepository(module, buildConfigProvider.get(), appConfigurationProvider.get(), jsonProvider.get());
  }
}
