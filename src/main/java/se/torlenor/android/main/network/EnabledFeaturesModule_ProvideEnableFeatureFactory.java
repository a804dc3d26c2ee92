/*
 * Turns EnabledFeaturesModule's provideEnableFeature method into a Dagger Factory for
 * GetEnabledFeature. get asks the provider for a GetEnabledFeatureImpl and passes it, together
 * with the module instance stored at construction, to the static provideEnableFeature. That method
 * calls the module and checks the result.
 */
package se.torlenor.android.main.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class EnabledFeaturesModule_ProvideEnableFeatureFactory implements Factory<GetEnabledFeature> {
  public final EnabledFeaturesModule module;

  public final Provider<GetEnabledFeatureImpl> enabledFeatureImplProvider;

  public EnabledFeaturesModule_ProvideEnableFeatureFactory(EnabledFeaturesModule module,
      Provider<GetEnabledFeatureImpl> enabledFeatureImplProvider) {
    this.module = module;
    this.enabledFeatureImplProvider = enabledFeatureImplProvider;
  }

  @Override
  public GetEnabledFeature get() {
    return provideEnableFeature(module, enabledFeatureImplProvider.get());
  }

  public static EnabledFeaturesModule_ProvideEnableFeatureFactory create(
      EnabledFeaturesModule module, Provider<GetEnabledFeatureImpl> enabledFeatureImplProvider) {
    return new EnabledFeaturesModule_ProvideEnableFeatureFactory(module, enabledFeatureImplProvider);
  }

  public static GetEnabledFeature provideEnableFeature(EnabledFeaturesModule instance,
      GetEnabledFeatureImpl enabledFeatureImpl) {
    // checkNotNullFromProvides throws if the module method returns null, so a null binding fails
    // here and not at some later use.
    return Preconditions.checkNotNullFromProvides(instance.provideEnableFeature(enabledFeatureImpl));
  }
}
