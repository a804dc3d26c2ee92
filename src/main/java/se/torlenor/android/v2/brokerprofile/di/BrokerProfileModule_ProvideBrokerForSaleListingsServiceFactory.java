/*
 * Supplies a BrokerForSaleListingsService to Dagger by having the module build one from an
 * ApolloClient. get() takes a client from the provider at call time and passes it through the
 * static provide method, which rejects a null result from the module.
 */
package se.torlenor.android.v2.brokerprofile.di;

import com.apollographql.apollo2.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.torlenor.android.v2.brokerprofile.data.BrokerForSaleListingsService;

@DaggerGenerated
public final class BrokerProfileModule_ProvideBrokerForSaleListingsServiceFactory implements Factory<BrokerForSaleListingsService> {
  public final BrokerProfileModule module;

  public final Provider<ApolloClient> clientProvider;

  public BrokerProfileModule_ProvideBrokerForSaleListingsServiceFactory(BrokerProfileModule module,
      Provider<ApolloClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public BrokerForSaleListingsService get() {
    // The client is fetched on each get(), so the provider's scoping decides whether calls share
    // one client.
    return provideBrokerForSaleListingsService(module, clientProvider.get());
  }

  public static BrokerProfileModule_ProvideBrokerForSaleListingsServiceFactory create(
      BrokerProfileModule module, Provider<ApolloClient> clientProvider) {
    return new BrokerProfileModule_ProvideBrokerForSaleListingsServiceFactory(module, clientProvider);
  }

  public static BrokerForSaleListingsService provideBrokerForSaleListingsService(
      BrokerProfileModule instance, ApolloClient client) {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBrokerForSaleListingsService(client));
  }
}
