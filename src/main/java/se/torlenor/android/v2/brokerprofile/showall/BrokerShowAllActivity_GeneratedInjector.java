/*
 * Declares the Hilt entry point, installed in the activity component, that performs member
 * injection into a BrokerShowAllActivity; Hilt_BrokerShowAllActivity casts its component to this
 * type.
 */
package se.torlenor.android.v2.brokerprofile.showall;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BrokerShowAllActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BrokerShowAllActivity_GeneratedInjector {
  void injectBrokerShowAllActivity(BrokerShowAllActivity brokerShowAllActivity);
}
