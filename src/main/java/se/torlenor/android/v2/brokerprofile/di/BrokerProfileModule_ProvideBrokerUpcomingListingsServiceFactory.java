/*
 * Supplies a BrokerUpcomingListingsService to Dagger by passing an ApolloClient through the
 * module's provideBrokerUpcomingListingsService. get() resolves the client from its provider only
 * when called, then hands off to the static provide method, so both paths share one null check.
 */
package se.torlenor.android.v2.brokerprofile.di;

import com.apollographql.apollo2.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.torlenor.android.v2.brokerprofile.data.BrokerUpcomingListingsService;

@DaggerGenerated
public final class BrokerProfileModule_ProvideBrokerUpcomingListingsServiceFactory implements Factory<BrokerUpcomingListingsService> {
  public final BrokerProfileModule module;

  /**
   * This provider is read only inside get(), so creating the factory does not create a client.
   */
  public final Provider<ApolloClient> clientProvider;

  public BrokerProfileModule_ProvideBrokerUpcomingListingsServiceFactory(
      BrokerProfileModule module, Provider<ApolloClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public BrokerUpcomingListingsService get() {
    return provideBrokerUpcomingListingsService(module, clientProvider.get());
  }

  public static BrokerProfileModule_ProvideBrokerUpcomingListingsServiceFactory create(
      BrokerProfileModule module, Provider<ApolloClient> clientProvider) {
    return new BrokerProfileModule_ProvideBrokerUpcomingListingsServiceFactory(module, clientProvider);
  }

  public static BrokerUpcomingListingsService provideBrokerUpcomingListingsService(
      BrokerProfileModule instance, ApolloClient client) {
    // If the module returns null, checkNotNullFromProvides throws instead of handing null to the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideBrokerUpcomingListingsService(client));
  }
}
