/*
 * Exposes KeyModule.provide as a Factory feeding the view-model key set, using one shared instance
 * because the factory holds no state.
 */
package se.torlenor.android.v2.sections.related.projectads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ProjectAdsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProjectAdsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // The null check makes a null from provide fail at once with an exception instead of placing
    // null in the set.
    return Preconditions.checkNotNullFromProvides(ProjectAdsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create() first reaches it, relying on JVM
   * class initialization for one-time lazy setup.
   */
  public static final class InstanceHolder {
    public static final ProjectAdsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectAdsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ProjectAdsViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
