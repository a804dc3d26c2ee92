/*
 * Dagger factory that builds the OkHttpClient through NetworkModule.provideOkHttpClient. It passes
 * in the current User, the build config provider and the app configuration.
 */
package se.torlenor.android.core.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import se.torlenor.android.core.config.TorlenorAppConfiguration;
import se.torlenor.android.core.config.TorlenorBuildConfigProvider;
import se.torlenor.android.core.config.User;

@DaggerGenerated
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * The user is taken from a provider at each get(), so a client built later uses the user that
   * the provider returns at that time.
   */
  private final Provider<User> userProvider;

  private final Provider<TorlenorBuildConfigProvider> buildConfigProvider;

  private final Provider<TorlenorAppConfiguration> appConfigurationProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<User> userProvider, Provider<TorlenorBuildConfigProvider> buildConfigProvider,
      Provider<TorlenorAppConfiguration> appConfigurationProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call builds through the module again. This factory keeps no client, so reuse is left to
    // the provider or scope that wraps it.
    return provideOkHttpClient(module, userProvider.get(), buildConfigProvider.get(), appConfigurationProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<User> userProvider, Provider<TorlenorBuildConfigProvider> buildConfigProvider,
      Provider<TorlenorAppConfiguration> appConfigurationProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, userProvider, buildConfigProvider, appConfigurationProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, User user,
      TorlenorBuildConfigProvider buildConfigProvider,
      TorlenorAppConfiguration appConfiguration) {
    // A null client from the module throws a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(user, buildConfigProvider, appConfiguration));
  }
}
