/*
 * Wraps KeyModule.provide() as a Dagger Factory for the view model's key string. The factory holds
 * no state, so create() hands out one shared instance from InstanceHolder.
 */
package se.torlenor.android.v2.sections.similarsold;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertySimilarSoldListingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PropertySimilarSoldListingsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key can never
    // enter the key set.
    return Preconditions.checkNotNullFromProvides(PropertySimilarSoldListingsViewModel_HiltModules.KeyModule.provide());
  }

  // Holder class defers building the shared instance until create() is first called.
  public static final class InstanceHolder {
    public static final PropertySimilarSoldListingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PropertySimilarSoldListingsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PropertySimilarSoldListingsViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
