/*
 * Builds FavoriteViewModel from a User, a SavedListingsService, PropertySavedStateChanges and a
 * PropertyDetailsMenuTracker. create() and the constructor store the four providers, and get()
 * resolves them in order before calling newInstance(). FavoriteViewModel takes the same
 * PropertySavedStateChanges type that the list and map presenter factories take. Whether they
 * share one object depends on how that type is bound.
 */
package se.torlenor.android.property.list.favorite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.config.User;
import se.torlenor.android.domain.services.SavedListingsService;
import se.torlenor.android.property.PropertySavedStateChanges;
import se.torlenor.android.v2.sections.menu.PropertyDetailsMenuTracker;

/**
 * A Factory of FavoriteViewModel. The Hilt modules file registers the view model under its
 * class-name key so this factory can be reached through the view-model map.
 */
@DaggerGenerated
public final class FavoriteViewModel_Factory implements Factory<FavoriteViewModel> {
  public final Provider<User> userProvider;

  public final Provider<SavedListingsService> savedListingsServiceProvider;

  public final Provider<PropertySavedStateChanges> savedStateChangesProvider;

  public final Provider<PropertyDetailsMenuTracker> propertyDetailsMenuTrackerProvider;

  /**
   * Stores the four providers. No view model or dependency is created until get() runs.
   */
  public FavoriteViewModel_Factory(Provider<User> userProvider,
      Provider<SavedListingsService> savedListingsServiceProvider,
      Provider<PropertySavedStateChanges> savedStateChangesProvider,
      Provider<PropertyDetailsMenuTracker> propertyDetailsMenuTrackerProvider) {
    this.userProvider = userProvider;
    this.savedListingsServiceProvider = savedListingsServiceProvider;
    this.savedStateChangesProvider = savedStateChangesProvider;
    this.propertyDetailsMenuTrackerProvider = propertyDetailsMenuTrackerProvider;
  }

  @Override
  public FavoriteViewModel get() {
    // Asks each provider once per call and in declaration order, so every call builds a new view
    // model from freshly resolved values.
    return newInstance(userProvider.get(), savedListingsServiceProvider.get(), savedStateChangesProvider.get(), propertyDetailsMenuTrackerProvider.get());
  }

  public static FavoriteViewModel_Factory create(Provider<User> userProvider,
      Provider<SavedListingsService> savedListingsServiceProvider,
      Provider<PropertySavedStateChanges> savedStateChangesProvider,
      Provider<PropertyDetailsMenuTracker> propertyDetailsMenuTrackerProvider) {
    return new FavoriteViewModel_Factory(userProvider, savedListingsServiceProvider, savedStateChangesProvider, propertyDetailsMenuTrackerProvider);
  }

  /**
   * Constructs the view model from objects the caller already holds, bypassing the providers.
   */
  public static FavoriteViewModel newInstance(User user,
      SavedListingsService savedListingsService,
      PropertySavedStateChanges savedStateChanges,
      PropertyDetailsMenuTracker propertyDetailsMenuTracker) {
    return new FavoriteViewModel(user, savedListingsService, savedStateChanges, propertyDetailsMenuTracker);
  }
}
