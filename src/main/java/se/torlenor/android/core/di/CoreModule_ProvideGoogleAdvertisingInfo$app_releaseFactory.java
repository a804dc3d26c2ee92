/*
 * Provides an RxJava Observable of advertising ID info, which CoreModule builds from a Context.
 * get() resolves the Context and hands it, with the module, to the static provide method. It
 * returns whatever the module builds, after a null check. Callers that already hold a Context can
 * use the static method directly.
 */
package se.torlenor.android.core.di;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CoreModule_ProvideGoogleAdvertisingInfo$app_releaseFactory implements Factory<Observable<AdvertisingIdClient.Info>> {
  public final CoreModule module;

  // This provider is queried on every get(), so each Observable is built from whatever Context the
  // binding returns at that moment.
  public final Provider<Context> contextProvider;

  public CoreModule_ProvideGoogleAdvertisingInfo$app_releaseFactory(CoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Observable<AdvertisingIdClient.Info> get() {
    return provideGoogleAdvertisingInfo$app_release(module, contextProvider.get());
  }

  public static CoreModule_ProvideGoogleAdvertisingInfo$app_releaseFactory create(CoreModule module,
      Provider<Context> contextProvider) {
    return new CoreModule_ProvideGoogleAdvertisingInfo$app_releaseFactory(module, contextProvider);
  }

  public static Observable<AdvertisingIdClient.Info> provideGoogleAdvertisingInfo$app_release(
      CoreModule instance, Context context) {
    // Only the Observable reference is checked: a null result raises a NullPointerException, while
    // an empty or failing stream still passes through.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleAdvertisingInfo$app_release(context));
  }
}
