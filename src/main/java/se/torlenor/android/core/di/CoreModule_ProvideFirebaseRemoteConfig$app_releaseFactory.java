/*
 * Exposes CoreModule's FirebaseRemoteConfig as a Provider. The class needs only the module. get()
 * forwards to the static provide method, which calls the module with no arguments and throws a
 * NullPointerException if the result is null.
 */
package se.torlenor.android.core.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CoreModule_ProvideFirebaseRemoteConfig$app_releaseFactory implements Factory<FirebaseRemoteConfig> {
  public final CoreModule module;

  public CoreModule_ProvideFirebaseRemoteConfig$app_releaseFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideFirebaseRemoteConfig$app_release(module);
  }

  public static CoreModule_ProvideFirebaseRemoteConfig$app_releaseFactory create(
      CoreModule module) {
    return new CoreModule_ProvideFirebaseRemoteConfig$app_releaseFactory(module);
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfig$app_release(CoreModule instance) {
    // The module decides whether the same instance comes back each time; this class keeps nothing
    // between calls.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseRemoteConfig$app_release());
  }
}
