/*
 * Builds EnablePushNotifications objects. get() reads a FirebaseMessagingRepository, a
 * CreatePushDevice and a PushNotificationStatusSubject from their Providers and passes them to
 * newInstance, which calls the constructor in that order. createPushDeviceProvider can itself be a
 * CreatePushDevice_Factory, so one get() here can in turn read that factory's five Providers.
 */
package se.torlenor.android.pushnotifications.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.pushnotifications.repository.FirebaseMessagingRepository;
import se.torlenor.android.pushnotifications.subject.PushNotificationStatusSubject;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EnablePushNotifications_Factory implements Factory<EnablePushNotifications> {
  public final Provider<FirebaseMessagingRepository> firebaseMessagingRepositoryProvider;

  public final Provider<CreatePushDevice> createPushDeviceProvider;

  public final Provider<PushNotificationStatusSubject> pushNotificationStatusSubjectProvider;

  // Keeps the three Providers unread until get() is called.
  public EnablePushNotifications_Factory(
      Provider<FirebaseMessagingRepository> firebaseMessagingRepositoryProvider,
      Provider<CreatePushDevice> createPushDeviceProvider,
      Provider<PushNotificationStatusSubject> pushNotificationStatusSubjectProvider) {
    this.firebaseMessagingRepositoryProvider = firebaseMessagingRepositoryProvider;
    this.createPushDeviceProvider = createPushDeviceProvider;
    this.pushNotificationStatusSubjectProvider = pushNotificationStatusSubjectProvider;
  }

  @Override
  public EnablePushNotifications get() {
    // Arguments are read left to right, once per call. If any Provider throws, no
    // EnablePushNotifications is built and the Providers after it are not read.
    return newInstance(firebaseMessagingRepositoryProvider.get(), createPushDeviceProvider.get(), pushNotificationStatusSubjectProvider.get());
  }

  public static EnablePushNotifications_Factory create(
      Provider<FirebaseMessagingRepository> firebaseMessagingRepositoryProvider,
      Provider<CreatePushDevice> createPushDeviceProvider,
      Provider<PushNotificationStatusSubject> pushNotificationStatusSubjectProvider) {
    return new EnablePushNotifications_Factory(firebaseMessagingRepositoryProvider, createPushDeviceProvider, pushNotificationStatusSubjectProvider);
  }

  public static EnablePushNotifications newInstance(
      FirebaseMessagingRepository firebaseMessagingRepository, CreatePushDevice createPushDevice,
      PushNotificationStatusSubject pushNotificationStatusSubject) {
    // No null checks here; values reach the constructor exactly as given.
    return new EnablePushNotifications(firebaseMessagingRepository, createPushDevice, pushNotificationStatusSubject);
  }
}
