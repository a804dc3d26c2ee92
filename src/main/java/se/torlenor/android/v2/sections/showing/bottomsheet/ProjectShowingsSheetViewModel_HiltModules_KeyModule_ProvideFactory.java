/*
 * Stateless factory that hands out the key string declared by
 * ProjectShowingsSheetViewModel_HiltModules.KeyModule. get and the static provide return the same
 * value, and create always returns the one instance held in InstanceHolder.
 */
package se.torlenor.android.v2.sections.showing.bottomsheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ProjectShowingsSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProjectShowingsSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ProjectShowingsSheetViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if the module returns null, keeping null out of the key set.
    return Preconditions.checkNotNullFromProvides(ProjectShowingsSheetViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ProjectShowingsSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectShowingsSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ProjectShowingsSheetViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
