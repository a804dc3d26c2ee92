/*
 * Derives a Context from the Application through CoreModule. get() resolves the Application and
 * passes it, with the module, to the static provide method. That method calls the module and
 * throws if it returns null. The Application is fetched again on every get(), and the factory
 * holds only the module and the provider.
 */
package se.torlenor.android.core.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoreModule_ProvideContext$app_releaseFactory implements Factory<Context> {
  public final CoreModule module;

  public final Provider<Application> applicationProvider;

  public CoreModule_ProvideContext$app_releaseFactory(CoreModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext$app_release(module, applicationProvider.get());
  }

  public static CoreModule_ProvideContext$app_releaseFactory create(CoreModule module,
      Provider<Application> applicationProvider) {
    return new CoreModule_ProvideContext$app_releaseFactory(module, applicationProvider);
  }

  public static Context provideContext$app_release(CoreModule instance, Application application) {
    // A null Context from the module becomes a NullPointerException here instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideContext$app_release(application));
  }
}
