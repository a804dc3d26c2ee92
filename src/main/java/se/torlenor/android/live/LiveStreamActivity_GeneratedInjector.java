/*
 * Entry point installed in the activity component. The Hilt base activity casts its component to
 * this type and calls injectLiveStreamActivity to fill the activity's fields.
 */
package se.torlenor.android.live;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LiveStreamActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LiveStreamActivity_GeneratedInjector {
  void injectLiveStreamActivity(LiveStreamActivity liveStreamActivity);
}
