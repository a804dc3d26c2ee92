/*
 * Declares the method through which Hilt's activity component fills CreateSavedSearchActivity's
 * injected fields. Hilt_CreateSavedSearchActivity.inject casts its component to this interface and
 * calls it.
 */
package se.torlenor.android.savedsearch.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CreateSavedSearchActivity.class
)
public interface CreateSavedSearchActivity_GeneratedInjector {
  void injectCreateSavedSearchActivity(CreateSavedSearchActivity createSavedSearchActivity);
}
