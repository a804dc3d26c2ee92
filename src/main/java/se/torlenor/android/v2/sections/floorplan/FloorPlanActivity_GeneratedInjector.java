/*
 * Entry point installed in the activity component; Hilt_FloorPlanActivity casts its component to
 * this type and calls the method to inject FloorPlanActivity.
 */
package se.torlenor.android.v2.sections.floorplan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FloorPlanActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FloorPlanActivity_GeneratedInjector {
  void injectFloorPlanActivity(FloorPlanActivity floorPlanActivity);
}
