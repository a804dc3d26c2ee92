/*
 * Supplies FirebaseMessagingRepository instances from a PushNotificationModule. get() passes the
 * stored module to the static provide method, which calls the module's own provide method and
 * rejects a null result. The static method also works without a factory instance when a caller
 * already has the module.
 */
package se.torlenor.android.pushnotifications.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.torlenor.android.pushnotifications.repository.FirebaseMessagingRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PushNotificationModule_ProvideFirebaseMessagingRepository$app_releaseFactory implements Factory<FirebaseMessagingRepository> {
  public final PushNotificationModule module;

  public PushNotificationModule_ProvideFirebaseMessagingRepository$app_releaseFactory(
      PushNotificationModule module) {
    this.module = module;
  }

  @Override
  public FirebaseMessagingRepository get() {
    return provideFirebaseMessagingRepository$app_release(module);
  }

  public static PushNotificationModule_ProvideFirebaseMessagingRepository$app_releaseFactory create(
      PushNotificationModule module) {
    return new PushNotificationModule_ProvideFirebaseMessagingRepository$app_releaseFactory(module);
  }

  public static FirebaseMessagingRepository provideFirebaseMessagingRepository$app_release(
      PushNotificationModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never passes a null repository on.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseMessagingRepository$app_release());
  }
}
