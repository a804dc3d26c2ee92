/*
 * Dagger factory that builds a SoldPropertyService by passing an ApolloClient to
 * PropertyModule.provideSoldPropertyGraphService. The module and the client provider are set once
 * at construction. get fetches a client per call. The static method takes a client the caller
 * already holds. A null from the module causes checkNotNullFromProvides to throw.
 */
package se.torlenor.android.property;

import com.apollographql.apollo2.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.torlenor.android.v2.data.SoldPropertyService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyModule_ProvideSoldPropertyGraphServiceFactory implements Factory<SoldPropertyService> {
  public final PropertyModule module;

  public final Provider<ApolloClient> clientProvider;

  public PropertyModule_ProvideSoldPropertyGraphServiceFactory(PropertyModule module,
      Provider<ApolloClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public SoldPropertyService get() {
    // Nothing is cached here, so each get reaches the module again with a newly provided client.
    return provideSoldPropertyGraphService(module, clientProvider.get());
  }

  public static PropertyModule_ProvideSoldPropertyGraphServiceFactory create(PropertyModule module,
      Provider<ApolloClient> clientProvider) {
    return new PropertyModule_ProvideSoldPropertyGraphServiceFactory(module, clientProvider);
  }

  public static SoldPropertyService provideSoldPropertyGraphService(PropertyModule instance,
      ApolloClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideSoldPropertyGraphService(client));
  }
}
