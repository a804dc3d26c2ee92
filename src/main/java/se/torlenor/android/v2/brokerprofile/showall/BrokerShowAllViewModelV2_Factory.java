/*
 * Builds BrokerShowAllViewModelV2 from five dependencies: the for-sale, upcoming and sold listings
 * services, the show-all tracker and Android Resources. The constructor and create only store the
 * five providers. get reads each provider once, in that order, and hands the values to
 * newInstance, which calls the view model's constructor with the same argument order.
 */
package se.torlenor.android.v2.brokerprofile.showall;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.v2.brokerprofile.data.BrokerForSaleListingsService;
import se.torlenor.android.v2.brokerprofile.data.BrokerSoldListingsService;
import se.torlenor.android.v2.brokerprofile.data.BrokerUpcomingListingsService;

@DaggerGenerated
public final class BrokerShowAllViewModelV2_Factory implements Factory<BrokerShowAllViewModelV2> {
  /**
   * One provider is kept per constructor parameter. Nothing is resolved when the factory is built,
   * so each get call asks the providers for their current values.
   */
  public final Provider<BrokerForSaleListingsService> forSaleListingsServiceProvider;

  public final Provider<BrokerUpcomingListingsService> upcomingListingsServiceProvider;

  public final Provider<BrokerSoldListingsService> soldListingsServiceProvider;

  public final Provider<BrokerShowAllTracker> trackerProvider;

  public final Provider<Resources> resourcesProvider;

  public BrokerShowAllViewModelV2_Factory(
      Provider<BrokerForSaleListingsService> forSaleListingsServiceProvider,
      Provider<BrokerUpcomingListingsService> upcomingListingsServiceProvider,
      Provider<BrokerSoldListingsService> soldListingsServiceProvider,
      Provider<BrokerShowAllTracker> trackerProvider, Provider<Resources> resourcesProvider) {
    this.forSaleListingsServiceProvider = forSaleListingsServiceProvider;
    this.upcomingListingsServiceProvider = upcomingListingsServiceProvider;
    this.soldListingsServiceProvider = soldListingsServiceProvider;
    this.trackerProvider = trackerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public BrokerShowAllViewModelV2 get() {
    // Every call builds a new view model. Whether the services or Resources are shared between
    // calls depends only on their providers.
    return newInstance(forSaleListingsServiceProvider.get(), upcomingListingsServiceProvider.get(), soldListingsServiceProvider.get(), trackerProvider.get(), resourcesProvider.get());
  }

  /**
   * Static counterpart of the constructor; it takes the same five providers in the same order.
   */
  public static BrokerShowAllViewModelV2_Factory create(
      Provider<BrokerForSaleListingsService> forSaleListingsServiceProvider,
      Provider<BrokerUpcomingListingsService> upcomingListingsServiceProvider,
      Provider<BrokerSoldListingsService> soldListingsServiceProvider,
      Provider<BrokerShowAllTracker> trackerProvider, Provider<Resources> resourcesProvider) {
    return new BrokerShowAllViewModelV2_Factory(forSaleListingsServiceProvider, upcomingListingsServiceProvider, soldListingsServiceProvider, trackerProvider, resourcesProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold all five values.
   */
  public static BrokerShowAllViewModelV2 newInstance(
      BrokerForSaleListingsService forSaleListingsService,
      BrokerUpcomingListingsService upcomingListingsService,
      BrokerSoldListingsService soldListingsService, BrokerShowAllTracker tracker,
      Resources resources) {
    return new BrokerShowAllViewModelV2(forSaleListingsService, upcomingListingsService, soldListingsService, tracker, resources);
  }
}
