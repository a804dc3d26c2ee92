/*
 * Supplies the showings view model's key string as a Factory<String>. It keeps no state, so the
 * one instance held by InstanceHolder serves every caller.
 */
package se.torlenor.android.v2.sections.livestream.showings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PropertyLiveStreamShowingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PropertyLiveStreamShowingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out the shared instance instead of allocating a new one, since all instances behave
    // the same.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() yields null. That method returns a
    // constant, so the check passes.
    return Preconditions.checkNotNullFromProvides(PropertyLiveStreamShowingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates INSTANCE when it is first loaded.
   */
  public static final class InstanceHolder {
    public static final PropertyLiveStreamShowingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PropertyLiveStreamShowingsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PropertyLiveStreamShowingsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
