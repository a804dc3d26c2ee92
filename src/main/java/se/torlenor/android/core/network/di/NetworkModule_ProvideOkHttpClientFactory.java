/*
 * Wires the OkHttpClient binding from six dependencies: build config, user DAO, app configuration,
 * encryption provider, coroutine scope and the debug-config DataStore. create() stores the module
 * with one provider per dependency, and get() resolves them in that order, calls the module's
 * provideOkHttpClient and passes the result through a not-null check before returning it. The
 * client it yields has the type that the Apollo client factory in this package takes as its HTTP
 * client input.
 */
package se.torlenor.android.core.network.di;

import okhttp3.OkHttpClient;

import se.torlenor.android.core.config.TorlenorAppConfiguration;
import se.torlenor.android.core.datastore.UserDao;
import se.torlenor.android.core.featureconfig.DebugConfig;

import unnamed.BuildConfigProvider;
import unnamed.EncryptionProvider;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import javax.inject.Provider;
import androidx.datastore.core.DataStore;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<BuildConfigProvider> buildConfigProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<TorlenorAppConfiguration> appConfigurationProvider;

  private final Provider<EncryptionProvider> encryptionProvider;

  /**
   * Only reaches the module call; this class never runs anything in the scope itself.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Typed as DataStore of DebugConfig rather than DebugConfig itself, and that wrapper is what reaches
   * provideOkHttpClient.
   */
  private final Provider<DataStore<DebugConfig>> debugConfigStoreProvider;

  private NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<BuildConfigProvider> buildConfigProvider, Provider<UserDao> userDaoProvider,
      Provider<TorlenorAppConfiguration> appConfigurationProvider,
      Provider<EncryptionProvider> encryptionProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DataStore<DebugConfig>> debugConfigStoreProvider) {
    this.module = module;
    this.buildConfigProvider = buildConfigProvider;
    this.userDaoProvider = userDaoProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.encryptionProvider = encryptionProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.debugConfigStoreProvider = debugConfigStoreProvider;
  }

  /**
   * Each provider type is distinct, so a wrongly ordered call to create() fails to compile rather
   * than misrouting a dependency.
   */
  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<BuildConfigProvider> buildConfigProvider, Provider<UserDao> userDaoProvider,
      Provider<TorlenorAppConfiguration> appConfigurationProvider,
      Provider<EncryptionProvider> encryptionProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DataStore<DebugConfig>> debugConfigStoreProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, buildConfigProvider, userDaoProvider, appConfigurationProvider, encryptionProvider, coroutineScopeProvider, debugConfigStoreProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      BuildConfigProvider buildConfigProvider, UserDao userDao,
      TorlenorAppConfiguration appConfiguration, EncryptionProvider encryptionProvider,
      CoroutineScope coroutineScope, DataStore<DebugConfig> debugConfigStore) {
    // The module method runs on every call, and a null result triggers a NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(buildConfigProvider, userDao, appConfiguration, encryptionProvider, coroutineScope, debugConfigStore));
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached between calls: each get() queries all six providers again before invoking
    // the module.
    return provideOkHttpClient(module, buildConfigProvider.get(), userDaoProvider.get(), appConfigurationProvider.get(), encryptionProvider.get(), coroutineScopeProvider.get(), debugConfigStoreProvider.get());
  }
}
