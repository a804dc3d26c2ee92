/*
 * Supplies the ProjectMediaViewModel key string as a Dagger Factory. Both get and the static
 * provide call KeyModule.provide and pass the result through checkNotNullFromProvides, which
 * throws if the module returns null. The factory has no state, so create hands out one shared
 * instance.
 */
package se.torlenor.android.v2.sections.media;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ProjectMediaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProjectMediaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProjectMediaViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder defers creating INSTANCE until the holder class is first used, and class
   * initialisation makes that thread-safe.
   */
  public static final class InstanceHolder {
    public static final ProjectMediaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectMediaViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ProjectMediaViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
