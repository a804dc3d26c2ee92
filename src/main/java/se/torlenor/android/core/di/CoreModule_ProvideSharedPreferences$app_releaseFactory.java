/*
 * Obtains SharedPreferences from CoreModule, given the Application. get() fetches the Application,
 * then the static provide method calls the module and rejects a null result. Callers holding an
 * Application can use that method directly. Whether repeated calls share one preferences object is
 * up to the module, not this class.
 */
package se.torlenor.android.core.di;

import android.app.Application;
import android.content.SharedPreferences;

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
public final class CoreModule_ProvideSharedPreferences$app_releaseFactory implements Factory<SharedPreferences> {
  public final CoreModule module;

  public final Provider<Application> applicationProvider;

  public CoreModule_ProvideSharedPreferences$app_releaseFactory(CoreModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // Every call resolves the Application again and asks the module again; nothing is cached.
    return provideSharedPreferences$app_release(module, applicationProvider.get());
  }

  public static CoreModule_ProvideSharedPreferences$app_releaseFactory create(CoreModule module,
      Provider<Application> applicationProvider) {
    return new CoreModule_ProvideSharedPreferences$app_releaseFactory(module, applicationProvider);
  }

  public static SharedPreferences provideSharedPreferences$app_release(CoreModule instance,
      Application application) {
    // Throws a NullPointerException if the module returns null preferences.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences$app_release(application));
  }
}
