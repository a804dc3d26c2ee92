/*
 * Builds SavedPropertyListViewModel objects for Dagger from seven providers: list adapter,
 * analytics tracker, Application, user, saved-state change source, saved-listings service and
 * build config. create() stores them unresolved. get() resolves every provider once and hands the
 * values to newInstance(), which calls the constructor.
 */
package se.torlenor.android.savedproperty.list;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.config.TorlenorBuildConfigProvider;
import se.torlenor.android.core.config.User;
import se.torlenor.android.domain.services.SavedListingsService;
import se.torlenor.android.property.PropertySavedStateChanges;
import se.torlenor.android.savedproperty.SavedPropertiesTracker;
import se.torlenor.android.savedproperty.SavedPropertyListAdapter;

@DaggerGenerated
public final class SavedPropertyListViewModel_Factory implements Factory<SavedPropertyListViewModel> {
  /**
   * Each provider is only read in get(). A new view model gets a new adapter whenever the adapter
   * binding is unscoped, as SavedPropertyListAdapter_Factory shows.
   */
  public final Provider<SavedPropertyListAdapter> savedPropertyListAdapterProvider;

  public final Provider<SavedPropertiesTracker> savedPropertiesTrackerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<User> userProvider;

  public final Provider<PropertySavedStateChanges> propertySavedStateChangesProvider;

  public final Provider<SavedListingsService> savedListingsServiceProvider;

  /**
   * The field is named buildConfigProvider, but it is a Provider of TorlenorBuildConfigProvider,
   * so get() returns that provider object itself.
   */
  public final Provider<TorlenorBuildConfigProvider> buildConfigProvider;

  public SavedPropertyListViewModel_Factory(
      Provider<SavedPropertyListAdapter> savedPropertyListAdapterProvider,
      Provider<SavedPropertiesTracker> savedPropertiesTrackerProvider,
      Provider<Application> applicationProvider, Provider<User> userProvider,
      Provider<PropertySavedStateChanges> propertySavedStateChangesProvider,
      Provider<SavedListingsService> savedListingsServiceProvider,
      Provider<TorlenorBuildConfigProvider> buildConfigProvider) {
    this.savedPropertyListAdapterProvider = savedPropertyListAdapterProvider;
    this.savedPropertiesTrackerProvider = savedPropertiesTrackerProvider;
    this.applicationProvider = applicationProvider;
    this.userProvider = userProvider;
    this.propertySavedStateChangesProvider = propertySavedStateChangesProvider;
    this.savedListingsServiceProvider = savedListingsServiceProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public SavedPropertyListViewModel get() {
    // Provider calls run in constructor order: adapter, tracker, application, user, state changes,
    // listings service, build config. One call means one resolution of each dependency.
    return newInstance(savedPropertyListAdapterProvider.get(), savedPropertiesTrackerProvider.get(), applicationProvider.get(), userProvider.get(), propertySavedStateChangesProvider.get(), savedListingsServiceProvider.get(), buildConfigProvider.get());
  }

  public static SavedPropertyListViewModel_Factory create(
      Provider<SavedPropertyListAdapter> savedPropertyListAdapterProvider,
      Provider<SavedPropertiesTracker> savedPropertiesTrackerProvider,
      Provider<Application> applicationProvider, Provider<User> userProvider,
      Provider<PropertySavedStateChanges> propertySavedStateChangesProvider,
      Provider<SavedListingsService> savedListingsServiceProvider,
      Provider<TorlenorBuildConfigProvider> buildConfigProvider) {
    // Only captures the seven providers; no dependency is created here.
    return new SavedPropertyListViewModel_Factory(savedPropertyListAdapterProvider, savedPropertiesTrackerProvider, applicationProvider, userProvider, propertySavedStateChangesProvider, savedListingsServiceProvider, buildConfigProvider);
  }

  public static SavedPropertyListViewModel newInstance(
      SavedPropertyListAdapter savedPropertyListAdapter,
      SavedPropertiesTracker savedPropertiesTracker, Application application, User user,
      PropertySavedStateChanges propertySavedStateChanges,
      SavedListingsService savedListingsService, TorlenorBuildConfigProvider buildConfigProvider) {
    // Direct construction path for callers that already hold all seven values.
    return new SavedPropertyListViewModel(savedPropertyListAdapter, savedPropertiesTracker, application, user, propertySavedStateChanges, savedListingsService, buildConfigProvider);
  }
}
