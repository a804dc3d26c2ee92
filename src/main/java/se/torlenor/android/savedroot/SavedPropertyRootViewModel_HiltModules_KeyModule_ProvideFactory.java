/*
 * Supplies the view-model key string as a Dagger Factory. get and the static provide both delegate
 * to KeyModule.provide, and checkNotNullFromProvides rejects a null result.
 */
package se.torlenor.android.savedroot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SavedPropertyRootViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SavedPropertyRootViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SavedPropertyRootViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds one shared factory, created when InstanceHolder is first loaded, because the factory
   * keeps no state. create always returns this instance.
   */
  public static final class InstanceHolder {
    public static final SavedPropertyRootViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavedPropertyRootViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SavedPropertyRootViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
