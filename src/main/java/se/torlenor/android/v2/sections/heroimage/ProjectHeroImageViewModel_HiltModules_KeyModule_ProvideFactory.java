/*
 * Wraps KeyModule.provide as a Factory<String> for the key set. Both get and the static provide
 * return the class-name key, and create returns a single shared instance held in InstanceHolder.
 */
package se.torlenor.android.v2.sections.heroimage;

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
public final class ProjectHeroImageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProjectHeroImageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same object on every call, since the factory holds no state.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws an exception if the provides method returns null.
    return Preconditions.checkNotNullFromProvides(ProjectHeroImageViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ProjectHeroImageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectHeroImageViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ProjectHeroImageViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
