/*
 * Entry point installed in the activity component; the Hilt base activity casts its component to
 * this interface and calls injectBrokerProfileActivity to fill the activity's fields.
 */
package se.torlenor.android.v2.brokerprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BrokerProfileActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BrokerProfileActivity_GeneratedInjector {
  void injectBrokerProfileActivity(BrokerProfileActivity brokerProfileActivity);
}
