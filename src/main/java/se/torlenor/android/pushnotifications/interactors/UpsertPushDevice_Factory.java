/*
 * Builds UpsertPushDevice objects from a FirebaseMessagingRepository and a CreatePushDevice. get()
 * reads both Providers once, repository first, and passes the values to newInstance, which calls
 * the constructor in that order. create builds the factory from Providers, and newInstance builds
 * the object from ready values.
 */
package se.torlenor.android.pushnotifications.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.pushnotifications.repository.FirebaseMessagingRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpsertPushDevice_Factory implements Factory<UpsertPushDevice> {
  public final Provider<FirebaseMessagingRepository> firebaseMessagingRepositoryProvider;

  // Holds the same Provider type that EnablePushNotifications_Factory takes, so one
  // CreatePushDevice_Factory can serve both.
  public final Provider<CreatePushDevice> createPushDeviceProvider;

  public UpsertPushDevice_Factory(
      Provider<FirebaseMessagingRepository> firebaseMessagingRepositoryProvider,
      Provider<CreatePushDevice> createPushDeviceProvider) {
    this.firebaseMessagingRepositoryProvider = firebaseMessagingRepositoryProvider;
    this.createPushDeviceProvider = createPushDeviceProvider;
  }

  @Override
  public UpsertPushDevice get() {
    return newInstance(firebaseMessagingRepositoryProvider.get(), createPushDeviceProvider.get());
  }

  public static UpsertPushDevice_Factory create(
      Provider<FirebaseMessagingRepository> firebaseMessagingRepositoryProvider,
      Provider<CreatePushDevice> createPushDeviceProvider) {
    return new UpsertPushDevice_Factory(firebaseMessagingRepositoryProvider, createPushDeviceProvider);
  }

  public static UpsertPushDevice newInstance(
      FirebaseMessagingRepository firebaseMessagingRepository,
      CreatePushDevice createPushDevice) {
    return new UpsertPushDevice(firebaseMessagingRepository, createPushDevice);
  }
}
