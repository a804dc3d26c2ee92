/*
 * Provides the SavedPropertyService binding by delegating to
 * SavedPropertyModule.provideSavedPropertyService() with a Retrofit value taken from the provider.
 * The module instance is fixed when the factory is created. Retrofit is only resolved inside
 * get().
 */
package se.torlenor.android.savedproperty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import se.torlenor.android.savedproperty.network.SavedPropertyService;

@DaggerGenerated
public final class SavedPropertyModule_ProvideSavedPropertyServiceFactory implements Factory<SavedPropertyService> {
  public final SavedPropertyModule module;

  public final Provider<Retrofit> retrofitProvider;

  public SavedPropertyModule_ProvideSavedPropertyServiceFactory(SavedPropertyModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SavedPropertyService get() {
    // Resolves Retrofit on every call and runs the module method again, so the service is only
    // shared if this binding is scoped elsewhere.
    return provideSavedPropertyService(module, retrofitProvider.get());
  }

  public static SavedPropertyModule_ProvideSavedPropertyServiceFactory create(
      SavedPropertyModule module, Provider<Retrofit> retrofitProvider) {
    return new SavedPropertyModule_ProvideSavedPropertyServiceFactory(module, retrofitProvider);
  }

  public static SavedPropertyService provideSavedPropertyService(SavedPropertyModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null service fails at this point instead of further down.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedPropertyService(retrofit));
  }
}
