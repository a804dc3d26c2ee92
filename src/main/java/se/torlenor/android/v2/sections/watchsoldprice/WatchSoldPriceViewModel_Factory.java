/*
 * Builds a WatchSoldPriceViewModel from a User, a WatchSoldPriceService and a
 * WatchSoldPriceTracker. The three providers are stored at construction and are read only when
 * get() runs. get() fetches one value from each and passes them to newInstance, which calls the
 * view model constructor. newInstance can also be called directly with values already in hand,
 * bypassing the providers.
 */
package se.torlenor.android.v2.sections.watchsoldprice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.config.User;
import se.torlenor.android.v2.data.WatchSoldPriceService;
import se.torlenor.android.v2.sections.watchsoldprice.track.WatchSoldPriceTracker;

@DaggerGenerated
public final class WatchSoldPriceViewModel_Factory implements Factory<WatchSoldPriceViewModel> {
  public final Provider<User> userProvider;

  public final Provider<WatchSoldPriceService> serviceProvider;

  public final Provider<WatchSoldPriceTracker> trackerProvider;

  public WatchSoldPriceViewModel_Factory(Provider<User> userProvider,
      Provider<WatchSoldPriceService> serviceProvider,
      Provider<WatchSoldPriceTracker> trackerProvider) {
    this.userProvider = userProvider;
    this.serviceProvider = serviceProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public WatchSoldPriceViewModel get() {
    // Providers are read in constructor parameter order: user, then service, then tracker. Every
    // get() yields a new view model, because newInstance always calls new.
    return newInstance(userProvider.get(), serviceProvider.get(), trackerProvider.get());
  }

  public static WatchSoldPriceViewModel_Factory create(Provider<User> userProvider,
      Provider<WatchSoldPriceService> serviceProvider,
      Provider<WatchSoldPriceTracker> trackerProvider) {
    return new WatchSoldPriceViewModel_Factory(userProvider, serviceProvider, trackerProvider);
  }

  public static WatchSoldPriceViewModel newInstance(User user, WatchSoldPriceService service,
      WatchSoldPriceTracker tracker) {
    return new WatchSoldPriceViewModel(user, service, tracker);
  }
}
