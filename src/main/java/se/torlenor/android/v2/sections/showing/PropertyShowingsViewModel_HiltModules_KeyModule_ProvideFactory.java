/*
 * Factory that supplies the key string from PropertyShowingsViewModel_HiltModules.KeyModule; it
 * holds no state, so create always returns the one shared instance from InstanceHolder.
 */
package se.torlenor.android.v2.sections.showing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PropertyShowingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PropertyShowingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return PropertyShowingsViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(PropertyShowingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is not created until the holder class is first accessed.
   */
  public static final class InstanceHolder {
    public static final PropertyShowingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PropertyShowingsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PropertyShowingsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
