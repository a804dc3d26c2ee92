/*
 * Dagger factory that builds a DeactivatedPropertyService by passing an ApolloClient to
 * PropertyModule.provideDeactivatedPropertyService. It keeps the module and the client provider
 * from construction. get obtains a fresh client from the provider per call. The static method
 * serves callers that hold a client already. checkNotNullFromProvides throws if the module yields
 * null.
 */
package se.torlenor.android.property;

import com.apollographql.apollo2.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.torlenor.android.v2.data.DeactivatedPropertyService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyModule_ProvideDeactivatedPropertyServiceFactory implements Factory<DeactivatedPropertyService> {
  public final PropertyModule module;

  public final Provider<ApolloClient> clientProvider;

  public PropertyModule_ProvideDeactivatedPropertyServiceFactory(PropertyModule module,
      Provider<ApolloClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public DeactivatedPropertyService get() {
    // Each call repeats the module call, so sharing of the service depends on the binding's scope.
    return provideDeactivatedPropertyService(module, clientProvider.get());
  }

  public static PropertyModule_ProvideDeactivatedPropertyServiceFactory create(
      PropertyModule module, Provider<ApolloClient> clientProvider) {
    return new PropertyModule_ProvideDeactivatedPropertyServiceFactory(module, clientProvider);
  }

  public static DeactivatedPropertyService provideDeactivatedPropertyService(
      PropertyModule instance, ApolloClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeactivatedPropertyService(client));
  }
}
