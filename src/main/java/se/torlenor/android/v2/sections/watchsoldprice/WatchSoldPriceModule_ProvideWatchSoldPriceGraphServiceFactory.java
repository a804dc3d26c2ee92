/*
 * Supplies a WatchSoldPriceService built from an ApolloClient by handing the work to
 * WatchSoldPriceModule. The constructor and create only store the module and the client provider.
 * get() then pulls a client from that provider and passes it, with the module, to the static
 * provide method, which calls the module and rejects a null result.
 */
package se.torlenor.android.v2.sections.watchsoldprice;

import com.apollographql.apollo2.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.torlenor.android.v2.data.WatchSoldPriceService;

@DaggerGenerated
public final class WatchSoldPriceModule_ProvideWatchSoldPriceGraphServiceFactory implements Factory<WatchSoldPriceService> {
  public final WatchSoldPriceModule module;

  public final Provider<ApolloClient> clientProvider;

  public WatchSoldPriceModule_ProvideWatchSoldPriceGraphServiceFactory(
      WatchSoldPriceModule module, Provider<ApolloClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public WatchSoldPriceService get() {
    // Each get() asks clientProvider again, so whether the same client comes back depends on how
    // that provider is scoped.
    return provideWatchSoldPriceGraphService(module, clientProvider.get());
  }

  public static WatchSoldPriceModule_ProvideWatchSoldPriceGraphServiceFactory create(
      WatchSoldPriceModule module, Provider<ApolloClient> clientProvider) {
    return new WatchSoldPriceModule_ProvideWatchSoldPriceGraphServiceFactory(module, clientProvider);
  }

  public static WatchSoldPriceService provideWatchSoldPriceGraphService(
      WatchSoldPriceModule instance, ApolloClient client) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing service
    // fails here at injection time rather than later in the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideWatchSoldPriceGraphService(client));
  }
}
