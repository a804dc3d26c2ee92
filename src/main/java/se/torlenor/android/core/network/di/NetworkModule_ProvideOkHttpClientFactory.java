package se.torlenor.android.core.network.di;

import okhttp3.OkHttpClient;

import se.torlenor.android.core.config.TorlenorAppConfiguration;
import se.torlenor.android.core.datastore.UserDao;
import se.torlenor.android.core.featureconfig.DebugConfig;

import unnamed.BuildConfigProvider;
import unnamed.EncryptionProvider;
import unnamed.d5j;
import unnamed.mh7;
import unnamed.yoj;
import unnamed.z08;

/**
 * Supplies the OkHttpClient through NetworkModule. It takes the user DAO, encryption, a coroutine
 * scope and the debug config store, so changing any of those bindings changes the client's inputs.
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements yoj {
  private final NetworkModule module;

  private final yoj<BuildConfigProvider> buildConfigProvider;

  private final yoj<UserDao> userDaoProvider;

  private final yoj<TorlenorAppConfiguration> appConfigurationProvider;

  private final yoj<EncryptionProvider> encryptionProvider;

  private final yoj<mh7> coroutineScopeProvider;

  /**
   * Typed as z08 of DebugConfig rather than DebugConfig itself, and that wrapper is what reaches
   * provideOkHttpClient.
   */
  private final yoj<z08<DebugConfig>> debugConfigStoreProvider;

  private NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      yoj<BuildConfigProvider> buildConfigProvider, yoj<UserDao> userDaoProvider,
      yoj<TorlenorAppConfiguration> appConfigurationProvider,
      yoj<EncryptionProvider> encryptionProvider,
      yoj<mh7> coroutineScopeProvider,
      yoj<z08<DebugConfig>> debugConfigStoreProvider) {
    this.module = module;
    this.buildConfigProvider = buildConfigProvider;
    this.userDaoProvider = userDaoProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.encryptionProvider = encryptionProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.debugConfigStoreProvider = debugConfigStoreProvider;
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      yoj<BuildConfigProvider> buildConfigProvider, yoj<UserDao> userDaoProvider,
      yoj<TorlenorAppConfiguration> appConfigurationProvider,
      yoj<EncryptionProvider> encryptionProvider,
      yoj<mh7> coroutineScopeProvider,
      yoj<z08<DebugConfig>> debugConfigStoreProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, buildConfigProvider, userDaoProvider, appConfigurationProvider, encryptionProvider, coroutineScopeProvider, debugConfigStoreProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      BuildConfigProvider buildConfigProvider, UserDao userDao,
      TorlenorAppConfiguration appConfiguration, EncryptionProvider encryptionProvider,
      mh7 coroutineScope, z08<DebugConfig> debugConfigStore) {
    return d5j.c(instance.provideOkHttpClient(buildConfigProvider, userDao, appConfiguration, encryptionProvider, coroutineScope, debugConfigStore));
  }

  @Override
  public OkHttpClient get() {
    // Every get() resolves all six providers in argument order and calls the module again. A
    // caller that needs a single shared client cannot get one from this class alone.
    return provideOkHttpClient(module, buildConfigProvider.get(), userDaoProvider.get(), appConfigurationProvider.get(), encryptionProvider.get(), coroutineScopeProvider.get(), debugConfigStoreProvider.get());
  }
}
