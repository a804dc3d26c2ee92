package se.torlenor.android.core.network.di;

import se.torlenor.android.core.datastore.UserDao;
import se.torlenor.android.core.network.apollo.GraphQLCacheClearer;

import unnamed.d5j;
import unnamed.mh7;
import unnamed.n41;
import unnamed.yoj;

/**
 * Builds a GraphQLCacheClearer through NetworkModule. Its n41 input has the type the Apollo client
 * factory returns, so that factory can serve as the provider.
 */
public final class NetworkModule_ProvideGraphQLCacheClearerFactory implements yoj {
  private final NetworkModule module;

  private final yoj<UserDao> userDaoProvider;

  private final yoj<n41> apolloClientProvider;

  private final yoj<mh7> coroutineScopeProvider;

  private NetworkModule_ProvideGraphQLCacheClearerFactory(NetworkModule module,
      yoj<UserDao> userDaoProvider, yoj<n41> apolloClientProvider,
      yoj<mh7> coroutineScopeProvider) {
    this.module = module;
    this.userDaoProvider = userDaoProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  public static NetworkModule_ProvideGraphQLCacheClearerFactory create(NetworkModule module,
      yoj<UserDao> userDaoProvider, yoj<n41> apolloClientProvider,
      yoj<mh7> coroutineScopeProvider) {
    return new NetworkModule_ProvideGraphQLCacheClearerFactory(module, userDaoProvider, apolloClientProvider, coroutineScopeProvider);
  }

  public static GraphQLCacheClearer provideGraphQLCacheClearer(NetworkModule instance,
      UserDao userDao, n41 apolloClient, mh7 coroutineScope) {
    return d5j.c(instance.provideGraphQLCacheClearer(userDao, apolloClient, coroutineScope));
  }

  @Override
  public GraphQLCacheClearer get() {
    // The module method runs on every get(); userDao is resolved before the client and the scope.
    return provideGraphQLCacheClearer(module, userDaoProvider.get(), apolloClientProvider.get(), coroutineScopeProvider.get());
  }
}
