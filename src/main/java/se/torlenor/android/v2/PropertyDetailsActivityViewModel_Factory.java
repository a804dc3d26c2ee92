/*
 * Builds PropertyDetailsActivityViewModel from three providers: user, property details tracker and
 * listing-type service. create() and the constructor only store the providers, so nothing is
 * resolved until get() runs. get() draws one value from each provider, in that order, and passes
 * them to newInstance, which calls the view model constructor.
 */
package se.torlenor.android.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.config.User;
import se.torlenor.android.v2.data.getlistingtype.PropertyDetailsTypeService;
import se.torlenor.android.v2.tracking.PropertyDetailsTracker;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PropertyDetailsActivityViewModel_Factory implements Factory<PropertyDetailsActivityViewModel> {
  public final Provider<User> userProvider;

  public final Provider<PropertyDetailsTracker> trackerProvider;

  public final Provider<PropertyDetailsTypeService> typeServiceProvider;

  public PropertyDetailsActivityViewModel_Factory(Provider<User> userProvider,
      Provider<PropertyDetailsTracker> trackerProvider,
      Provider<PropertyDetailsTypeService> typeServiceProvider) {
    this.userProvider = userProvider;
    this.trackerProvider = trackerProvider;
    this.typeServiceProvider = typeServiceProvider;
  }

  @Override
  public PropertyDetailsActivityViewModel get() {
    // No caching here: each call resolves all three dependencies again and returns a new view
    // model, so reuse across calls must come from whoever holds this factory.
    return newInstance(userProvider.get(), trackerProvider.get(), typeServiceProvider.get());
  }

  public static PropertyDetailsActivityViewModel_Factory create(Provider<User> userProvider,
      Provider<PropertyDetailsTracker> trackerProvider,
      Provider<PropertyDetailsTypeService> typeServiceProvider) {
    return new PropertyDetailsActivityViewModel_Factory(userProvider, trackerProvider, typeServiceProvider);
  }

  // Static path for callers that already hold the three dependencies; it skips the providers
  // entirely and argument order matches the constructor.
  public static PropertyDetailsActivityViewModel newInstance(User user,
      PropertyDetailsTracker tracker, PropertyDetailsTypeService typeService) {
    return new PropertyDetailsActivityViewModel(user, tracker, typeService);
  }
}
