/*
 * Exposes CheckVersionModule's provideCheckVersionService$app_release as a Dagger Factory. get()
 * takes a Retrofit from its provider and calls the module method on the held module instance,
 * whose result is the CheckVersionService.
 */
package se.torlenor.android.checkversion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import se.torlenor.android.checkversion.network.CheckVersionService;

@DaggerGenerated
public final class CheckVersionModule_ProvideCheckVersionService$app_releaseFactory implements Factory<CheckVersionService> {
  public final CheckVersionModule module;

  public final Provider<Retrofit> retrofitProvider;

  public CheckVersionModule_ProvideCheckVersionService$app_releaseFactory(CheckVersionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CheckVersionService get() {
    // The same module instance is used on every call, and only the Retrofit comes fresh from the
    // provider.
    return provideCheckVersionService$app_release(module, retrofitProvider.get());
  }

  public static CheckVersionModule_ProvideCheckVersionService$app_releaseFactory create(
      CheckVersionModule module, Provider<Retrofit> retrofitProvider) {
    return new CheckVersionModule_ProvideCheckVersionService$app_releaseFactory(module, retrofitProvider);
  }

  public static CheckVersionService provideCheckVersionService$app_release(
      CheckVersionModule instance, Retrofit retrofit) {
    // A null result from the module method raises an exception here instead of reaching code that
    // expects a CheckVersionService.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckVersionService$app_release(retrofit));
  }
}
