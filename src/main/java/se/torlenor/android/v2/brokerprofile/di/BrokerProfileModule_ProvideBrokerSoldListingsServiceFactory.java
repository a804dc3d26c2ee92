/*
 * Supplies a BrokerSoldListingsService to Dagger from the module and an ApolloClient. The
 * constructor only stores the module and the client provider, and nothing is built until get()
 * runs.
 */
package se.torlenor.android.v2.brokerprofile.di;

import com.apollographql.apollo2.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.torlenor.android.v2.brokerprofile.data.BrokerSoldListingsService;

@DaggerGenerated
public final class BrokerProfileModule_ProvideBrokerSoldListingsServiceFactory implements Factory<BrokerSoldListingsService> {
  public final BrokerProfileModule module;

  public final Provider<ApolloClient> clientProvider;

  public BrokerProfileModule_ProvideBrokerSoldListingsServiceFactory(BrokerProfileModule module,
      Provider<ApolloClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public BrokerSoldListingsService get() {
    return provideBrokerSoldListingsService(module, clientProvider.get());
  }

  /**
   * Wraps the two dependencies in a new factory without calling the provider.
   */
  public static BrokerProfileModule_ProvideBrokerSoldListingsServiceFactory create(
      BrokerProfileModule module, Provider<ApolloClient> clientProvider) {
    return new BrokerProfileModule_ProvideBrokerSoldListingsServiceFactory(module, clientProvider);
  }

  public static BrokerSoldListingsService provideBrokerSoldListingsService(
      BrokerProfileModule instance, ApolloClient client) {
    // Being static, this lets a caller that holds a module and a client build the service
    // directly, with the same null check that get() uses.
    return Preconditions.checkNotNullFromProvides(instance.provideBrokerSoldListingsService(client));
  }
}
