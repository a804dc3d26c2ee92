/*
 * Exposes the Gson that CoreModule builds as a Provider; get() and the static method both reach
 * the module's no-argument method.
 */
package se.torlenor.android.core.di;

import com.google.gson.Gson;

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
public final class CoreModule_ProvideGson$app_releaseFactory implements Factory<Gson> {
  // This is the only state; every get() asks this module again.
  public final CoreModule module;

  public CoreModule_ProvideGson$app_releaseFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson$app_release(module);
  }

  public static CoreModule_ProvideGson$app_releaseFactory create(CoreModule module) {
    return new CoreModule_ProvideGson$app_releaseFactory(module);
  }

  public static Gson provideGson$app_release(CoreModule instance) {
    // A null Gson from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGson$app_release());
  }
}
