/*
 * Supplies the view model's class-name key from KeyModule.provide as a Factory<String>. Both get
 * and the static provide delegate to KeyModule, and create hands back one shared instance.
 */
package se.torlenor.android.v2.sections.gallery.pro;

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
public final class ProProjectGalleryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProProjectGalleryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null; it returns a constant string, so this check
    // passes.
    return Preconditions.checkNotNullFromProvides(ProProjectGalleryViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, so the shared factory is built on the first
     * call to create.
     */
    public static final ProProjectGalleryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProProjectGalleryViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ProProjectGalleryViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
