package se.torlenor.android.core.network.di;

import okhttp3.OkHttpClient;

import se.torlenor.android.core.config.TorlenorAppConfiguration;
import se.torlenor.android.core.config.User;
import se.torlenor.android.core.datastore.UserDao;
import se.torlenor.android.core.network.refresh.RefreshRepository;

import unnamed.EncryptionProvider;
import unnamed.d5j;
import unnamed.n41;
import unnamed.yoj;

/**
 * Produces the n41 value through NetworkModule.provideApolloClient. The module passed to create()
 * is kept and reused for every call.
 */
public final class NetworkModule_ProvideApolloClientFactory implements yoj {
  private final NetworkModule module;

  private final yoj<OkHttpClient> okHttpClientProvider;

  private final yoj<TorlenorAppConfiguration> appConfigurationProvider;

  private final yoj<RefreshRepository> refreshRepositoryProvider;

  private final yoj<UserDao> userDaoProvider;

  private final yoj<User> userProvider;

  private final yoj<EncryptionProvider> encryptionProvider;

  private NetworkModule_ProvideApolloClientFactory(NetworkModule module,
      yoj<OkHttpClient> okHttpClientProvider,
      yoj<TorlenorAppConfiguration> appConfigurationProvider,
      yoj<RefreshRepository> refreshRepositoryProvider,
      yoj<UserDao> userDaoProvider, yoj<User> userProvider,
      yoj<EncryptionProvider> encryptionProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.refreshRepositoryProvider = refreshRepositoryProvider;
    this.userDaoProvider = userDaoProvider;
    this.userProvider = userProvider;
    this.encryptionProvider = encryptionProvider;
  }

  public static NetworkModule_ProvideApolloClientFactory create(NetworkModule module,
      yoj<OkHttpClient> okHttpClientProvider,
      yoj<TorlenorAppConfiguration> appConfigurationProvider,
      yoj<RefreshRepository> refreshRepositoryProvider,
      yoj<UserDao> userDaoProvider, yoj<User> userProvider,
      yoj<EncryptionProvider> encryptionProvider) {
    return new NetworkModule_ProvideApolloClientFactory(module, okHttpClientProvider, appConfigurationProvider, refreshRepositoryProvider, userDaoProvider, userProvider, encryptionProvider);
  }

  /**
   * The module's result goes through d5j.c before it is returned. Callers that already hold
   * resolved values can use this directly.
   */
  public static n41 provideApolloClient(NetworkModule instance,
      OkHttpClient okHttpClient, TorlenorAppConfiguration appConfiguration,
      RefreshRepository refreshRepository, UserDao userDao, User user,
      EncryptionProvider encryptionProvider) {
    return d5j.c(instance.provideApolloClient(okHttpClient, appConfiguration, refreshRepository, userDao, user, encryptionProvider));
  }

  @Override
  public n41 get() {
    // Six providers are resolved on each call, left to right, with the OkHttpClient first and
    // encryption last. The module method runs again on every get().
    return provideApolloClient(module, okHttpClientProvider.get(), appConfigurationProvider.get(), refreshRepositoryProvider.get(), userDaoProvider.get(), userProvider.get(), encryptionProvider.get());
  }
}
