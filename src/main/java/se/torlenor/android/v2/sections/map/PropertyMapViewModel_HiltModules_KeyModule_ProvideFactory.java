/*
 * Supplies the map view model's key string as a Factory<String>. It holds no state, so the single
 * instance in InstanceHolder is reused by every caller.
 */
package se.torlenor.android.v2.sections.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PropertyMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PropertyMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared instance instead of creating one per call.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if KeyModule.provide() yields null. That method returns a constant string, so the
    // check passes.
    return Preconditions.checkNotNullFromProvides(PropertyMapViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates INSTANCE on first load.
   */
  public static final class InstanceHolder {
    public static final PropertyMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PropertyMapViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PropertyMapViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
