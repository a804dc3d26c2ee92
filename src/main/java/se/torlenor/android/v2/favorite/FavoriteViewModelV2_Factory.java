/*
 * Builds FavoriteViewModelV2 for Dagger from four providers: the user, the saved listings service,
 * the saved state change source and the details menu tracker. create() only wraps the providers,
 * and nothing is resolved until get(), which pulls one value from each provider and hands them to
 * newInstance, a plain constructor call.
 */
package se.torlenor.android.v2.favorite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.config.User;
import se.torlenor.android.domain.services.SavedListingsService;
import se.torlenor.android.property.PropertySavedStateChanges;
import se.torlenor.android.v2.sections.menu.PropertyDetailsMenuTracker;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoriteViewModelV2_Factory implements Factory<FavoriteViewModelV2> {
  public final Provider<User> userProvider;

  public final Provider<SavedListingsService> savedListingsServiceProvider;

  public final Provider<PropertySavedStateChanges> propertySavedStateChangesProvider;

  public final Provider<PropertyDetailsMenuTracker> propertyDetailsMenuTrackerProvider;

  public FavoriteViewModelV2_Factory(Provider<User> userProvider,
      Provider<SavedListingsService> savedListingsServiceProvider,
      Provider<PropertySavedStateChanges> propertySavedStateChangesProvider,
      Provider<PropertyDetailsMenuTracker> propertyDetailsMenuTrackerProvider) {
    this.userProvider = userProvider;
    this.savedListingsServiceProvider = savedListingsServiceProvider;
    this.propertySavedStateChangesProvider = propertySavedStateChangesProvider;
    this.propertyDetailsMenuTrackerProvider = propertyDetailsMenuTrackerProvider;
  }

  @Override
  public FavoriteViewModelV2 get() {
    // Providers are asked left to right in constructor order, user first and menu tracker last,
    // and if one throws, the ones after it are not asked.
    return newInstance(userProvider.get(), savedListingsServiceProvider.get(), propertySavedStateChangesProvider.get(), propertyDetailsMenuTrackerProvider.get());
  }

  public static FavoriteViewModelV2_Factory create(Provider<User> userProvider,
      Provider<SavedListingsService> savedListingsServiceProvider,
      Provider<PropertySavedStateChanges> propertySavedStateChangesProvider,
      Provider<PropertyDetailsMenuTracker> propertyDetailsMenuTrackerProvider) {
    return new FavoriteViewModelV2_Factory(userProvider, savedListingsServiceProvider, propertySavedStateChangesProvider, propertyDetailsMenuTrackerProvider);
  }

  public static FavoriteViewModelV2 newInstance(User user,
      SavedListingsService savedListingsService,
      PropertySavedStateChanges propertySavedStateChanges,
      PropertyDetailsMenuTracker propertyDetailsMenuTracker) {
    // newInstance takes concrete values rather than providers, so callers that already hold the
    // four dependencies can build the view model without going through get().
    return new FavoriteViewModelV2(user, savedListingsService, propertySavedStateChanges, propertyDetailsMenuTracker);
  }
}
