/*
 * Supplies SignifiService for Dagger by passing the Retrofit instance from its provider to
 * SignifiModule.provideSignifiService on each get. The static helper wraps that call in
 * Preconditions.checkNotNullFromProvides, so a null from the module fails here instead of being
 * injected downstream.
 */
package se.torlenor.android.core.tracking.signifi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import se.torlenor.android.core.tracking.signifi.network.SignifiService;

@DaggerGenerated
public final class SignifiModule_ProvideSignifiServiceFactory implements Factory<SignifiService> {
  public final SignifiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public SignifiModule_ProvideSignifiServiceFactory(SignifiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SignifiService get() {
    // The module instance is fixed at construction, but Retrofit is asked for again on every call.
    return provideSignifiService(module, retrofitProvider.get());
  }

  public static SignifiModule_ProvideSignifiServiceFactory create(SignifiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SignifiModule_ProvideSignifiServiceFactory(module, retrofitProvider);
  }

  public static SignifiService provideSignifiService(SignifiModule instance, Retrofit retrofit) {
    // When the module returns a non-null service, checkNotNullFromProvides hands it back
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideSignifiService(retrofit));
  }
}
