/*
 * Serves the key string from KeyModule through the Factory interface. One shared instance, held in
 * InstanceHolder, is returned by create, and both get and the static provide yield the same key.
 */
package se.torlenor.android.v2.pages.deactivatedbeforeopenhouse;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PropertyDeactivatedBeforeOpenHouseDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PropertyDeactivatedBeforeOpenHouseDetailsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null from KeyModule.provide with an exception rather than
    // letting null enter the graph.
    return Preconditions.checkNotNullFromProvides(PropertyDeactivatedBeforeOpenHouseDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on its first use, so INSTANCE is created only once getInstance
   * runs.
   */
  public static final class InstanceHolder {
    public static final PropertyDeactivatedBeforeOpenHouseDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PropertyDeactivatedBeforeOpenHouseDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PropertyDeactivatedBeforeOpenHouseDetailsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
