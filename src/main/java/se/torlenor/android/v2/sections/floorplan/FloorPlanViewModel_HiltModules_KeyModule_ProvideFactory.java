/*
 * Factory<String> supplying FloorPlanViewModel's key. get forwards to the static provide, which
 * calls KeyModule.provide, and create returns the single instance held in InstanceHolder.
 */
package se.torlenor.android.v2.sections.floorplan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FloorPlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FloorPlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // A null from KeyModule.provide makes checkNotNullFromProvides throw instead of returning.
    return Preconditions.checkNotNullFromProvides(FloorPlanViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded; the factory holds no state, so one instance
     * serves every caller.
     */
    public static final FloorPlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FloorPlanViewModel_HiltModules_KeyModule_ProvideFactory();

    public static FloorPlanViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
