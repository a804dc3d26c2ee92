/*
 * Fills the user, addPushDevice, notificationTracker and buildConfigProvider fields of a
 * TorlenorFirebaseMessagingService. injectMembers reads one value from each Provider, in that
 * order, and hands it to a static setter for that field. The setters can also be called alone to
 * set a single field without touching the other three. create is the static way to build the
 * injector from the four Providers.
 */
package se.torlenor.android.pushnotifications.fcm;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.core.config.TorlenorBuildConfigProvider;
import se.torlenor.android.core.config.User;
import se.torlenor.android.notifications.NotificationsTracker;
import se.torlenor.android.pushnotifications.interactors.CreatePushDevice;

/**
 * Writes the four injected fields of TorlenorFirebaseMessagingService directly, so those fields
 * cannot be private. Each field is filled from its own Provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TorlenorFirebaseMessagingService_MembersInjector implements MembersInjector<TorlenorFirebaseMessagingService> {
  public final Provider<User> userProvider;

  // Supplies the CreatePushDevice that ends up in the service's addPushDevice field.
  public final Provider<CreatePushDevice> addPushDeviceProvider;

  public final Provider<NotificationsTracker> notificationTrackerProvider;

  public final Provider<TorlenorBuildConfigProvider> buildConfigProviderProvider;

  // Only stores the Providers; no dependency is requested until injectMembers runs.
  public TorlenorFirebaseMessagingService_MembersInjector(Provider<User> userProvider,
      Provider<CreatePushDevice> addPushDeviceProvider,
      Provider<NotificationsTracker> notificationTrackerProvider,
      Provider<TorlenorBuildConfigProvider> buildConfigProviderProvider) {
    this.userProvider = userProvider;
    this.addPushDeviceProvider = addPushDeviceProvider;
    this.notificationTrackerProvider = notificationTrackerProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
  }

  public static MembersInjector<TorlenorFirebaseMessagingService> create(Provider<User> userProvider,
      Provider<CreatePushDevice> addPushDeviceProvider,
      Provider<NotificationsTracker> notificationTrackerProvider,
      Provider<TorlenorBuildConfigProvider> buildConfigProviderProvider) {
    return new TorlenorFirebaseMessagingService_MembersInjector(userProvider, addPushDeviceProvider, notificationTrackerProvider, buildConfigProviderProvider);
  }

  @Override
  public void injectMembers(TorlenorFirebaseMessagingService instance) {
    // Each Provider is read once per injectMembers call, so injecting two services calls every
    // get() twice. Whether both services receive the same object depends on the Provider. If a
    // get() throws, the fields after it stay unset.
    injectUser(instance, userProvider.get());
    injectAddPushDevice(instance, addPushDeviceProvider.get());
    injectNotificationTracker(instance, notificationTrackerProvider.get());
    injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
  }

  @InjectedFieldSignature("se.torlenor.android.pushnotifications.fcm.TorlenorFirebaseMessagingService.user")
  public static void injectUser(TorlenorFirebaseMessagingService instance, User user) {
    // Plain assignment with no null check, so a null from userProvider is stored as is. The same
    // holds for the other three setters.
    instance.user = user;
  }

  @InjectedFieldSignature("se.torlenor.android.pushnotifications.fcm.TorlenorFirebaseMessagingService.addPushDevice")
  public static void injectAddPushDevice(TorlenorFirebaseMessagingService instance,
      CreatePushDevice addPushDevice) {
    // The field is named addPushDevice but holds a CreatePushDevice, matching the constructor
    // parameter addPushDeviceProvider.
    instance.addPushDevice = addPushDevice;
  }

  @InjectedFieldSignature("se.torlenor.android.pushnotifications.fcm.TorlenorFirebaseMessagingService.notificationTracker")
  public static void injectNotificationTracker(TorlenorFirebaseMessagingService instance,
      NotificationsTracker notificationTracker) {
    instance.notificationTracker = notificationTracker;
  }

  @InjectedFieldSignature("se.torlenor.android.pushnotifications.fcm.TorlenorFirebaseMessagingService.buildConfigProvider")
  public static void injectBuildConfigProvider(TorlenorFirebaseMessagingService instance,
      TorlenorBuildConfigProvider buildConfigProvider) {
    instance.buildConfigProvider = buildConfigProvider;
  }
}
