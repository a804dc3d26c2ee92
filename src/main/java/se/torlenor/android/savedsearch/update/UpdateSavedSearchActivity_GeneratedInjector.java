/*
 * Hilt entry point in the activity component. Hilt_UpdateSavedSearchActivity.inject() casts the
 * component to this interface and calls its one method to fill the activity's injected fields.
 */
package se.torlenor.android.savedsearch.update;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpdateSavedSearchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UpdateSavedSearchActivity_GeneratedInjector {
  void injectUpdateSavedSearchActivity(UpdateSavedSearchActivity arg0);
}
