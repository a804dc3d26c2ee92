/*
 * Supplies the deactivated-image view model's key string. get and the static provide both call the
 * module's provide method and reject a null result, and create always returns one shared instance.
 */
package se.torlenor.android.v2.sections.gallery.deactivated;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PropertyDeactivatedImageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PropertyDeactivatedImageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if the module method returns null, since a provides method may not yield null here.
    return Preconditions.checkNotNullFromProvides(PropertyDeactivatedImageViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Set when InstanceHolder is first loaded, on the first create call; the factory keeps no
     * state, so one instance serves every caller.
     */
    public static final PropertyDeactivatedImageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PropertyDeactivatedImageViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PropertyDeactivatedImageViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
