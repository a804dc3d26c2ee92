/*
 * Entry point installed in the activity component; Hilt_PropertyDetailsMapActivity casts its
 * component to this interface and calls injectPropertyDetailsMapActivity to fill the activity's
 * injected fields.
 */
package se.torlenor.android.common.property.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PropertyDetailsMapActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PropertyDetailsMapActivity_GeneratedInjector {
  void injectPropertyDetailsMapActivity(PropertyDetailsMapActivity propertyDetailsMapActivity);
}
