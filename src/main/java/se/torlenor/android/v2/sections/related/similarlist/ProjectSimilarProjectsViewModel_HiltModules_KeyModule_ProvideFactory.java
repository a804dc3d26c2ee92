/*
 * Wraps KeyModule.provide in a stateless Factory so the key string can be contributed to the set,
 * sharing a single instance for all callers.
 */
package se.torlenor.android.v2.sections.related.similarlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ProjectSimilarProjectsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProjectSimilarProjectsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Rejects a null from provide with an exception rather than letting it into the key set.
    return Preconditions.checkNotNullFromProvides(ProjectSimilarProjectsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily created singleton: INSTANCE is built when this nested class is first initialized, which
   * happens on the first create() call.
   */
  public static final class InstanceHolder {
    public static final ProjectSimilarProjectsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectSimilarProjectsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ProjectSimilarProjectsViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
