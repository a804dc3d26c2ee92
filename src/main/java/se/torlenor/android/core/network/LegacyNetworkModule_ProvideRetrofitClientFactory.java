/*
 * Dagger factory that builds the Retrofit client through
 * LegacyNetworkModule.provideRetrofitClient. On each get() it resolves Moshi, the OkHttpClient and
 * the app configuration from their providers and hands them to the module.
 */
package se.torlenor.android.core.network;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import se.torlenor.android.core.config.TorlenorAppConfiguration;

@DaggerGenerated
public final class LegacyNetworkModule_ProvideRetrofitClientFactory implements Factory<Retrofit> {
  private final LegacyNetworkModule module;

  /**
   * Providers rather than instances, so whether each dependency is shared or rebuilt is decided by
   * the providers, not here.
   */
  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<TorlenorAppConfiguration> appConfigurationProvider;

  public LegacyNetworkModule_ProvideRetrofitClientFactory(LegacyNetworkModule module,
      Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<TorlenorAppConfiguration> appConfigurationProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public Retrofit get() {
    // Each call resolves all three providers anew and asks the module for a new build. This
    // factory keeps no client of its own.
    return provideRetrofitClient(module, moshiProvider.get(), okHttpClientProvider.get(), appConfigurationProvider.get());
  }

  public static LegacyNetworkModule_ProvideRetrofitClientFactory create(LegacyNetworkModule module,
      Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<TorlenorAppConfiguration> appConfigurationProvider) {
    return new LegacyNetworkModule_ProvideRetrofitClientFactory(module, moshiProvider, okHttpClientProvider, appConfigurationProvider);
  }

  public static Retrofit provideRetrofitClient(LegacyNetworkModule instance, Moshi moshi,
      OkHttpClient okHttpClient, TorlenorAppConfiguration appConfiguration) {
    // Called by get() and usable without a factory instance. A null result throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitClient(moshi, okHttpClient, appConfiguration));
  }
}
