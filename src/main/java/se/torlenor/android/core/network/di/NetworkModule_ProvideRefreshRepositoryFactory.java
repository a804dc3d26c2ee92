package se.torlenor.android.core.network.di;

import kotlinx.serialization.json.Json;

import se.torlenor.android.core.config.TorlenorAppConfiguration;
import se.torlenor.android.core.network.refresh.RefreshRepository;

import unnamed.BuildConfigProvider;
import unnamed.d5j;
import unnamed.yoj;

/**
 * Builds the RefreshRepository through NetworkModule from build config, app configuration and a
 * kotlinx Json instance. The Apollo client factory takes this type as input.
 */
public final class NetworkModule_ProvideRefreshRepositoryFactory implements yoj {
  private final NetworkModule module;

  private final yoj<BuildConfigProvider> buildConfigProvider;

  private final yoj<TorlenorAppConfiguration> appConfigurationProvider;

  private final yoj<Json> jsonProvider;

  private NetworkModule_ProvideRefreshRepositoryFactory(NetworkModule module,
      yoj<BuildConfigProvider> buildConfigProvider,
      yoj<TorlenorAppConfiguration> appConfigurationProvider, yoj<Json> jsonProvider) {
    this.module = module;
    this.buildConfigProvider = buildConfigProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.jsonProvider = jsonProvider;
  }

  public static NetworkModule_ProvideRefreshRepositoryFactory create(NetworkModule module,
      yoj<BuildConfigProvider> buildConfigProvider,
      yoj<TorlenorAppConfiguration> appConfigurationProvider, yoj<Json> jsonProvider) {
    return new NetworkModule_ProvideRefreshRepositoryFactory(module, buildConfigProvider, appConfigurationProvider, jsonProvider);
  }

  /**
   * Entry point for callers that hold resolved values; the output goes through d5j.c like the
   * other NetworkModule factories.
   */
  public static RefreshRepository provideRefreshRepository(NetworkModule instance,
      BuildConfigProvider buildConfigProvider, TorlenorAppConfiguration appConfiguration, Json json) {
    return d5j.c(instance.provideRefreshRepository(buildConfigProvider, appConfiguration, json));
  }

  @Override
  public RefreshRepository get() {
    // Providers are queried in argument order on each call, with Json last.
    return provideRefreshRepository(module, buildConfigProvider.get(), appConfigurationProvider.get(), jsonProvider.get());
  }
}
