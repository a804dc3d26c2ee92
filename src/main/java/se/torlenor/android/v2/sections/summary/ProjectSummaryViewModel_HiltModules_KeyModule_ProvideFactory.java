/*
 * Wraps ProjectSummaryViewModel_HiltModules.KeyModule.provide() as a Dagger Factory for the view
 * model's key string; being stateless, one shared instance is returned by create().
 */
package se.torlenor.android.v2.sections.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProjectSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProjectSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Throws if the module method yields null, keeping the key set free of null entries.
    return Preconditions.checkNotNullFromProvides(ProjectSummaryViewModel_HiltModules.KeyModule.provide());
  }

  // Holder class creates the shared factory only when create() is first called.
  public static final class InstanceHolder {
    public static final ProjectSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectSummaryViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ProjectSummaryViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
