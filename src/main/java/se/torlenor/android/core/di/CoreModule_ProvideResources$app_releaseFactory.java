/*
 * Gets the app's Resources through CoreModule, starting from the Application. get() resolves the
 * Application. The static provide method then asks the module for Resources and throws if the
 * module returns null. Each get() repeats both steps, because this class stores only the module
 * and the Application provider.
 */
package se.torlenor.android.core.di;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CoreModule_ProvideResources$app_releaseFactory implements Factory<Resources> {
  public final CoreModule module;

  public final Provider<Application> applicationProvider;

  public CoreModule_ProvideResources$app_releaseFactory(CoreModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    return provideResources$app_release(module, applicationProvider.get());
  }

  public static CoreModule_ProvideResources$app_releaseFactory create(CoreModule module,
      Provider<Application> applicationProvider) {
    return new CoreModule_ProvideResources$app_releaseFactory(module, applicationProvider);
  }

  public static Resources provideResources$app_release(CoreModule instance,
      Application application) {
    // The null check covers only the module's return value; a null Application is passed to the
    // module unchecked.
    return Preconditions.checkNotNullFromProvides(instance.provideResources$app_release(application));
  }
}
