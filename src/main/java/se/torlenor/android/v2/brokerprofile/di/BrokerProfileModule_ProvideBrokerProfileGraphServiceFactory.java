/*
 * Supplies a BrokerProfileService to Dagger. get() takes an ApolloClient from its provider and
 * passes it, with the module, to the static provide method, which calls the module's
 * provideBrokerProfileGraphService and refuses a null result.
 */
package se.torlenor.android.v2.brokerprofile.di;

import com.apollographql.apollo2.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.torlenor.android.v2.brokerprofile.data.BrokerProfileService;

@DaggerGenerated
public final class BrokerProfileModule_ProvideBrokerProfileGraphServiceFactory implements Factory<BrokerProfileService> {
  public final BrokerProfileModule module;

  public final Provider<ApolloClient> clientProvider;

  public BrokerProfileModule_ProvideBrokerProfileGraphServiceFactory(BrokerProfileModule module,
      Provider<ApolloClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public BrokerProfileService get() {
    // Nothing is cached here; each call builds through the module with the client the provider
    // returns at that moment.
    return provideBrokerProfileGraphService(module, clientProvider.get());
  }

  public static BrokerProfileModule_ProvideBrokerProfileGraphServiceFactory create(
      BrokerProfileModule module, Provider<ApolloClient> clientProvider) {
    return new BrokerProfileModule_ProvideBrokerProfileGraphServiceFactory(module, clientProvider);
  }

  public static BrokerProfileService provideBrokerProfileGraphService(BrokerProfileModule instance,
      ApolloClient client) {
    // A null from the module becomes an exception here instead of reaching the injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideBrokerProfileGraphService(client));
  }
}
