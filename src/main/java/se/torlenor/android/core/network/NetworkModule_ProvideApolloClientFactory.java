/*
 * Dagger factory that builds the Apollo GraphQL client through NetworkModule.provideApolloClient.
 * It feeds in the OkHttpClient, the app configuration and the build config provider, resolving
 * them from providers on every get().
 */
package se.torlenor.android.core.network;

import com.apollographql.apollo2.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import se.torlenor.android.core.config.TorlenorAppConfiguration;
import se.torlenor.android.core.config.TorlenorBuildConfigProvider;

@DaggerGenerated
public final class NetworkModule_ProvideApolloClientFactory implements Factory<ApolloClient> {
  private final NetworkModule module;

  /**
   * The OkHttpClient comes from its own provider, which may be the NetworkModule OkHttp factory.
   * That ties the Apollo client to whatever that provider yields.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<TorlenorAppConfiguration> appConfigurationProvider;

  private final Provider<TorlenorBuildConfigProvider> buildConfigProvider;

  public NetworkModule_ProvideApolloClientFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<TorlenorAppConfiguration> appConfigurationProvider,
      Provider<TorlenorBuildConfigProvider> buildConfigProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public ApolloClient get() {
    // Providers are resolved in argument order on every call, and nothing is cached here, so any
    // sharing of the client depends on the provider or scope that wraps this factory.
    return provideApolloClient(module, okHttpClientProvider.get(), appConfigurationProvider.get(), buildConfigProvider.get());
  }

  public static NetworkModule_ProvideApolloClientFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<TorlenorAppConfiguration> appConfigurationProvider,
      Provider<TorlenorBuildConfigProvider> buildConfigProvider) {
    return new NetworkModule_ProvideApolloClientFactory(module, okHttpClientProvider, appConfigurationProvider, buildConfigProvider);
  }

  public static ApolloClient provideApolloClient(NetworkModule instance, OkHttpClient okHttpClient,
      TorlenorAppConfiguration appConfiguration, TorlenorBuildConfigProvider buildConfigProvider) {
    // Static entry used by get(). A null from the module throws a NullPointerException before
    // anything receives it.
    return Preconditions.checkNotNullFromProvides(instance.provideApolloClient(okHttpClient, appConfiguration, buildConfigProvider));
  }
}
