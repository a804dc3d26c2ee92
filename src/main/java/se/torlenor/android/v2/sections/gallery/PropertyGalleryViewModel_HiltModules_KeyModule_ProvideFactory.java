/*
 * Supplies the gallery view model's key string. get and the static provide both call the module's
 * provide method and reject a null result, and create always returns one shared instance.
 */
package se.torlenor.android.v2.sections.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PropertyGalleryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PropertyGalleryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if the module method returns null, since a provides method may not yield null here.
    return Preconditions.checkNotNullFromProvides(PropertyGalleryViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Set when InstanceHolder is first loaded, on the first create call; the factory keeps no
     * state, so one instance serves every caller.
     */
    public static final PropertyGalleryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PropertyGalleryViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PropertyGalleryViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
