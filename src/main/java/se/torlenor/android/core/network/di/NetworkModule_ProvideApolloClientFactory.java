/*
 * Wires the ApolloClient binding: it collects providers for the HTTP client, app configuration,
 * refresh repository, user DAO, user and encryption provider, and on get() resolves all six and
 * passes them to the module's provideApolloClient. The OkHttpClient it consumes has the type
 * produced by the OkHttp factory in the same package, so that factory can be handed in as
 * okHttpClientProvider. A null result from the module stops at the not-null check instead of
 * entering the graph.
 */
package se.torlenor.android.core.network.di;

import okhttp3.OkHttpClient;

import se.torlenor.android.core.config.TorlenorAppConfiguration;
import se.torlenor.android.core.config.User;
import se.torlenor.android.core.datastore.UserDao;
import se.torlenor.android.core.network.refresh.RefreshRepository;

import unnamed.EncryptionProvider;
import dagger.internal.Preconditions;
import com.apollographql.apollo.ApolloClient;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Produces the ApolloClient value through NetworkModule.provideApolloClient. The module passed to create()
 * is kept and reused for every call.
 */
public final class NetworkModule_ProvideApolloClientFactory implements Factory<ApolloClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<TorlenorAppConfiguration> appConfigurationProvider;

  private final Provider<RefreshRepository> refreshRepositoryProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<User> userProvider;

  private final Provider<EncryptionProvider> encryptionProvider;

  private NetworkModule_ProvideApolloClientFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<TorlenorAppConfiguration> appConfigurationProvider,
      Provider<RefreshRepository> refreshRepositoryProvider,
      Provider<UserDao> userDaoProvider, Provider<User> userProvider,
      Provider<EncryptionProvider> encryptionProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.refreshRepositoryProvider = refreshRepositoryProvider;
    this.userDaoProvider = userDaoProvider;
    this.userProvider = userProvider;
    this.encryptionProvider = encryptionProvider;
  }

  public static NetworkModule_ProvideApolloClientFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<TorlenorAppConfiguration> appConfigurationProvider,
      Provider<RefreshRepository> refreshRepositoryProvider,
      Provider<UserDao> userDaoProvider, Provider<User> userProvider,
      Provider<EncryptionProvider> encryptionProvider) {
    // Stores the module reference as passed; no null check happens here, so a null module would
    // only fail once get() calls into it.
    return new NetworkModule_ProvideApolloClientFactory(module, okHttpClientProvider, appConfigurationProvider, refreshRepositoryProvider, userDaoProvider, userProvider, encryptionProvider);
  }

  /**
   * The module's result goes through Preconditions.checkNotNullFromProvides before it is returned. Callers that already hold
   * resolved values can use this directly.
   */
  public static ApolloClient provideApolloClient(NetworkModule instance,
      OkHttpClient okHttpClient, TorlenorAppConfiguration appConfiguration,
      RefreshRepository refreshRepository, UserDao userDao, User user,
      EncryptionProvider encryptionProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null client from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideApolloClient(okHttpClient, appConfiguration, refreshRepository, userDao, user, encryptionProvider));
  }

  @Override
  public ApolloClient get() {
    // Dependencies are resolved in argument order on each call, and the module method runs again
    // every time, so whether callers share one client depends on scoping applied outside this
    // class.
    return provideApolloClient(module, okHttpClientProvider.get(), appConfigurationProvider.get(), refreshRepositoryProvider.get(), userDaoProvider.get(), userProvider.get(), encryptionProvider.get());
  }
}
