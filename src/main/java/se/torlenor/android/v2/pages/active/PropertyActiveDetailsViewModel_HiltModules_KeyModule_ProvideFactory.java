/*
 * Stateless Dagger factory for PropertyActiveDetailsViewModel's key string. Both get() and
 * provide() return the name from KeyModule after a null check, and create() hands out the one
 * shared instance held by InstanceHolder, which is built when that nested class first loads.
 */
package se.torlenor.android.v2.pages.active;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyActiveDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PropertyActiveDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same object every time, since the factory has no fields to tell instances apart.
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Throws if KeyModule.provide() yields null, so a missing key fails at this point.
    return Preconditions.checkNotNullFromProvides(PropertyActiveDetailsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final PropertyActiveDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PropertyActiveDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PropertyActiveDetailsViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
