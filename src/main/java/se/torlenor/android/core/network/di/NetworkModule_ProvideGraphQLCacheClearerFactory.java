/*
 * Wires the GraphQLCacheClearer binding from a user DAO, an ApolloClient and a coroutine scope:
 * get() resolves the three providers and calls the stored module's provideGraphQLCacheClearer,
 * rejecting a null result.
 */
package se.torlenor.android.core.network.di;

import se.torlenor.android.core.datastore.UserDao;
import se.torlenor.android.core.network.apollo.GraphQLCacheClearer;

import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineScope;
import com.apollographql.apollo.ApolloClient;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a GraphQLCacheClearer through NetworkModule. Its ApolloClient input has the type the Apollo client
 * factory returns, so that factory can serve as the provider.
 */
public final class NetworkModule_ProvideGraphQLCacheClearerFactory implements Factory<GraphQLCacheClearer> {
  private final NetworkModule module;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private NetworkModule_ProvideGraphQLCacheClearerFactory(NetworkModule module,
      Provider<UserDao> userDaoProvider, Provider<ApolloClient> apolloClientProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    // The module is held directly rather than through a provider, so get() always calls into the
    // same module object.
    this.module = module;
    this.userDaoProvider = userDaoProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  public static NetworkModule_ProvideGraphQLCacheClearerFactory create(NetworkModule module,
      Provider<UserDao> userDaoProvider, Provider<ApolloClient> apolloClientProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new NetworkModule_ProvideGraphQLCacheClearerFactory(module, userDaoProvider, apolloClientProvider, coroutineScopeProvider);
  }

  public static GraphQLCacheClearer provideGraphQLCacheClearer(NetworkModule instance,
      UserDao userDao, ApolloClient apolloClient, CoroutineScope coroutineScope) {
    // A null return from the module raises NullPointerException here rather than being handed on
    // to the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideGraphQLCacheClearer(userDao, apolloClient, coroutineScope));
  }

  @Override
  public GraphQLCacheClearer get() {
    // The DAO is resolved before the Apollo client and the scope, following argument order, on
    // each call.
    return provideGraphQLCacheClearer(module, userDaoProvider.get(), apolloClientProvider.get(), coroutineScopeProvider.get());
  }
}
