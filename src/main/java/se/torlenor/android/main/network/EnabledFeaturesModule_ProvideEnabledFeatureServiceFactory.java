/*
 * Turns EnabledFeaturesModule's provideEnabledFeatureService method into a Dagger Factory. get
 * takes a Retrofit from the provider and passes it, with the stored module, to the static
 * provideEnabledFeatureService, which runs the module method.
 */
package se.torlenor.android.main.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class EnabledFeaturesModule_ProvideEnabledFeatureServiceFactory implements Factory<EnabledFeaturesService> {
  public final EnabledFeaturesModule module;

  public final Provider<Retrofit> retrofitProvider;

  public EnabledFeaturesModule_ProvideEnabledFeatureServiceFactory(EnabledFeaturesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EnabledFeaturesService get() {
    // A Retrofit is requested on each call, and nothing here keeps the service that gets built.
    return provideEnabledFeatureService(module, retrofitProvider.get());
  }

  public static EnabledFeaturesModule_ProvideEnabledFeatureServiceFactory create(
      EnabledFeaturesModule module, Provider<Retrofit> retrofitProvider) {
    return new EnabledFeaturesModule_ProvideEnabledFeatureServiceFactory(module, retrofitProvider);
  }

  public static EnabledFeaturesService provideEnabledFeatureService(EnabledFeaturesModule instance,
      Retrofit retrofit) {
    // If the module returns a null EnabledFeaturesService, checkNotNullFromProvides throws, so get
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEnabledFeatureService(retrofit));
  }
}
