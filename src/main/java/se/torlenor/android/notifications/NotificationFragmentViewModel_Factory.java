/*
 * Supplies NotificationFragmentViewModel objects to Dagger from four stored providers. get asks
 * for a User, a DeletePushDevice, an EnablePushNotifications and a NotificationsTracker.
 * newInstance passes them in that order to the view model constructor, and each call builds a new
 * view model. The Hilt modules beside this file bind NotificationFragmentViewModel into the
 * view-model map under its class name.
 */
package se.torlenor.android.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.config.User;
import se.torlenor.android.pushnotifications.interactors.DeletePushDevice;
import se.torlenor.android.pushnotifications.interactors.EnablePushNotifications;

@DaggerGenerated
public final class NotificationFragmentViewModel_Factory implements Factory<NotificationFragmentViewModel> {
  /**
   * Supplies the User, which is passed first to the view model. The User is read at each get, not
   * once when the factory is created.
   */
  public final Provider<User> userProvider;

  public final Provider<DeletePushDevice> deletePushDeviceProvider;

  public final Provider<EnablePushNotifications> enablePushNotificationsProvider;

  public final Provider<NotificationsTracker> notificationsTrackerProvider;

  public NotificationFragmentViewModel_Factory(Provider<User> userProvider,
      Provider<DeletePushDevice> deletePushDeviceProvider,
      Provider<EnablePushNotifications> enablePushNotificationsProvider,
      Provider<NotificationsTracker> notificationsTrackerProvider) {
    this.userProvider = userProvider;
    this.deletePushDeviceProvider = deletePushDeviceProvider;
    this.enablePushNotificationsProvider = enablePushNotificationsProvider;
    this.notificationsTrackerProvider = notificationsTrackerProvider;
  }

  @Override
  public NotificationFragmentViewModel get() {
    // The four providers are queried left to right on every call, so any one that throws stops the
    // view model from being built.
    return newInstance(userProvider.get(), deletePushDeviceProvider.get(), enablePushNotificationsProvider.get(), notificationsTrackerProvider.get());
  }

  public static NotificationFragmentViewModel_Factory create(Provider<User> userProvider,
      Provider<DeletePushDevice> deletePushDeviceProvider,
      Provider<EnablePushNotifications> enablePushNotificationsProvider,
      Provider<NotificationsTracker> notificationsTrackerProvider) {
    return new NotificationFragmentViewModel_Factory(userProvider, deletePushDeviceProvider, enablePushNotificationsProvider, notificationsTrackerProvider);
  }

  /**
   * Arguments are forwarded by position, so keep this order matched to the
   * NotificationFragmentViewModel constructor.
   */
  public static NotificationFragmentViewModel newInstance(User user,
      DeletePushDevice deletePushDevice, EnablePushNotifications enablePushNotifications,
      NotificationsTracker notificationsTracker) {
    return new NotificationFragmentViewModel(user, deletePushDevice, enablePushNotifications, notificationsTracker);
  }
}
