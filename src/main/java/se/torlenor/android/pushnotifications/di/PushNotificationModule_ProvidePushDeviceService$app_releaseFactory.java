/*
 * Supplies PushDeviceService instances built from a Retrofit. On each call, get() pulls one
 * Retrofit from retrofitProvider and hands it, with the stored module, to the static provide
 * method. That method calls the module and rejects a null result. Because the Provider is read
 * lazily, no Retrofit is requested until get() runs.
 */
package se.torlenor.android.pushnotifications.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import se.torlenor.android.pushnotifications.network.PushDeviceService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PushNotificationModule_ProvidePushDeviceService$app_releaseFactory implements Factory<PushDeviceService> {
  public final PushNotificationModule module;

  public final Provider<Retrofit> retrofitProvider;

  public PushNotificationModule_ProvidePushDeviceService$app_releaseFactory(
      PushNotificationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushDeviceService get() {
    return providePushDeviceService$app_release(module, retrofitProvider.get());
  }

  public static PushNotificationModule_ProvidePushDeviceService$app_releaseFactory create(
      PushNotificationModule module, Provider<Retrofit> retrofitProvider) {
    return new PushNotificationModule_ProvidePushDeviceService$app_releaseFactory(module, retrofitProvider);
  }

  public static PushDeviceService providePushDeviceService$app_release(PushNotificationModule instance,
      Retrofit retrofit) {
    // Throws a NullPointerException when the module returns null for this Retrofit, instead of
    // passing null on.
    return Preconditions.checkNotNullFromProvides(instance.providePushDeviceService$app_release(retrofit));
  }
}
