/*
 * Supplies the key-set string from KeyModule. create returns one shared factory from a static
 * holder, and both get and provide call KeyModule.provide and reject a null result.
 */
package se.torlenor.android.v2.sections.projectunits.featured;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeaturedUnitsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeaturedUnitsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared instance, which works because the factory holds no state.
    return FeaturedUnitsProvideInstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so a null key never enters the set.
    return Preconditions.checkNotNullFromProvides(FeaturedUnitsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class FeaturedUnitsProvideInstanceHolder {
    /**
     * Built on the holder class's first initialization, which create triggers.
     */
    public static final FeaturedUnitsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeaturedUnitsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static FeaturedUnitsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
