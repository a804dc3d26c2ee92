/*
 * Offers the timeline view model's key string as a Dagger factory by delegating to
 * KeyModule.provide(). One shared factory object serves every caller, since the factory keeps no
 * state.
 */
package se.torlenor.android.v2.sections.timeline;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ProjectTimelineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProjectTimelineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so a null key never reaches the
   * key set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProjectTimelineViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily holds the only factory instance that create() returns.
   */
  public static final class InstanceHolder {
    public static final ProjectTimelineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectTimelineViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ProjectTimelineViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
