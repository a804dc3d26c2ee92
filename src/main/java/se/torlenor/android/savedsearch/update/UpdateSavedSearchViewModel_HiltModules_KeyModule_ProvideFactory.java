/*
 * Supplies the UpdateSavedSearchViewModel key string as a Factory. get() and provide() route to
 * KeyModule.provide(), and create() returns the single instance kept in InstanceHolder.
 */
package se.torlenor.android.savedsearch.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class UpdateSavedSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpdateSavedSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Throws rather than returning null if KeyModule.provide() ever yields null.
    return Preconditions.checkNotNullFromProvides(UpdateSavedSearchViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The shared instance lives in a holder class, so it is built when InstanceHolder is first used,
   * through create().
   */
  public static final class InstanceHolder {
    public static final UpdateSavedSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateSavedSearchViewModel_HiltModules_KeyModule_ProvideFactory();

    public static UpdateSavedSearchViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
