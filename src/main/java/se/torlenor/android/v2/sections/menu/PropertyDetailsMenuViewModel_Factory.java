/*
 * Supplies PropertyDetailsMenuViewModel instances to Dagger from six providers: the user, the
 * saved-listings service, saved-state changes, push-notification enabling, push-device deletion
 * and the menu tracker. get() resolves each provider once per call, in constructor order, and
 * passes the results to newInstance, which calls the view model's constructor. The public
 * constructor and create() only store the providers.
 */
package se.torlenor.android.v2.sections.menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.config.User;
import se.torlenor.android.domain.services.SavedListingsService;
import se.torlenor.android.property.PropertySavedStateChanges;
import se.torlenor.android.pushnotifications.interactors.DeletePushDevice;
import se.torlenor.android.pushnotifications.interactors.EnablePushNotifications;

@DaggerGenerated
public final class PropertyDetailsMenuViewModel_Factory implements Factory<PropertyDetailsMenuViewModel> {
  public final Provider<User> userProvider;

  public final Provider<SavedListingsService> savedListingsServiceProvider;

  public final Provider<PropertySavedStateChanges> propertySavedStateChangesProvider;

  public final Provider<EnablePushNotifications> enablePushNotificationsProvider;

  public final Provider<DeletePushDevice> deletePushDeviceProvider;

  public final Provider<PropertyDetailsMenuTracker> trackerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs; a
   * null provider surfaces only then, as a NullPointerException.
   */
  public PropertyDetailsMenuViewModel_Factory(Provider<User> userProvider,
      Provider<SavedListingsService> savedListingsServiceProvider,
      Provider<PropertySavedStateChanges> propertySavedStateChangesProvider,
      Provider<EnablePushNotifications> enablePushNotificationsProvider,
      Provider<DeletePushDevice> deletePushDeviceProvider,
      Provider<PropertyDetailsMenuTracker> trackerProvider) {
    this.userProvider = userProvider;
    this.savedListingsServiceProvider = savedListingsServiceProvider;
    this.propertySavedStateChangesProvider = propertySavedStateChangesProvider;
    this.enablePushNotificationsProvider = enablePushNotificationsProvider;
    this.deletePushDeviceProvider = deletePushDeviceProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PropertyDetailsMenuViewModel get() {
    // Each call builds a new view model and invokes every provider's get() here, so any unscoped
    // dependency is also created fresh for that view model.
    return newInstance(userProvider.get(), savedListingsServiceProvider.get(), propertySavedStateChangesProvider.get(), enablePushNotificationsProvider.get(), deletePushDeviceProvider.get(), trackerProvider.get());
  }

  /**
   * Static counterpart of the constructor, for code that needs a factory object built from
   * providers.
   */
  public static PropertyDetailsMenuViewModel_Factory create(Provider<User> userProvider,
      Provider<SavedListingsService> savedListingsServiceProvider,
      Provider<PropertySavedStateChanges> propertySavedStateChangesProvider,
      Provider<EnablePushNotifications> enablePushNotificationsProvider,
      Provider<DeletePushDevice> deletePushDeviceProvider,
      Provider<PropertyDetailsMenuTracker> trackerProvider) {
    return new PropertyDetailsMenuViewModel_Factory(userProvider, savedListingsServiceProvider, propertySavedStateChangesProvider, enablePushNotificationsProvider, deletePushDeviceProvider, trackerProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers holding instances rather than
   * providers can build the view model directly; the argument order matches the constructor's.
   */
  public static PropertyDetailsMenuViewModel newInstance(User user,
      SavedListingsService savedListingsService,
      PropertySavedStateChanges propertySavedStateChanges,
      EnablePushNotifications enablePushNotifications, DeletePushDevice deletePushDevice,
      PropertyDetailsMenuTracker tracker) {
    return new PropertyDetailsMenuViewModel(user, savedListingsService, propertySavedStateChanges, enablePushNotifications, deletePushDevice, tracker);
  }
}
