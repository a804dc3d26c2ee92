/*
 * Dagger factory that builds a DeactivatedBeforeOpenhousePropertyService by passing an
 * ApolloClient to PropertyModule.provideDeactivatedPropertyGraphService. The module and the client
 * provider are set once in the constructor. get asks for a client each time it runs. The static
 * method accepts a client directly. A null return from the module is rejected by
 * checkNotNullFromProvides.
 */
package se.torlenor.android.property;

import com.apollographql.apollo2.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.torlenor.android.v2.data.DeactivatedBeforeOpenhousePropertyService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyModule_ProvideDeactivatedPropertyGraphServiceFactory implements Factory<DeactivatedBeforeOpenhousePropertyService> {
  public final PropertyModule module;

  public final Provider<ApolloClient> clientProvider;

  public PropertyModule_ProvideDeactivatedPropertyGraphServiceFactory(PropertyModule module,
      Provider<ApolloClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public DeactivatedBeforeOpenhousePropertyService get() {
    // Nothing is cached, so each get repeats the module call with a client fetched at that moment.
    return provideDeactivatedPropertyGraphService(module, clientProvider.get());
  }

  public static PropertyModule_ProvideDeactivatedPropertyGraphServiceFactory create(
      PropertyModule module, Provider<ApolloClient> clientProvider) {
    return new PropertyModule_ProvideDeactivatedPropertyGraphServiceFactory(module, clientProvider);
  }

  public static DeactivatedBeforeOpenhousePropertyService provideDeactivatedPropertyGraphService(
      PropertyModule instance, ApolloClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeactivatedPropertyGraphService(client));
  }
}
