/*
 * Declares the injection entry point on the activity-scoped Hilt component that lets the activity
 * base class request field injection for BrokerProfileIntroActivity.
 */
package se.torlenor.android.v2.brokerprofile.discovery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BrokerProfileIntroActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BrokerProfileIntroActivity_GeneratedInjector {
  void injectBrokerProfileIntroActivity(
      BrokerProfileIntroActivity brokerProfileIntroActivity);
}
