/*
 * Entry point installed in the activity component; the Hilt base activity casts its component to
 * this interface and calls injectPropertyDetailsActivityV2 to fill the activity's fields.
 */
package se.torlenor.android.v2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PropertyDetailsActivityV2.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PropertyDetailsActivityV2_GeneratedInjector {
  void injectPropertyDetailsActivityV2(PropertyDetailsActivityV2 propertyDetailsActivityV2);
}
