/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * performs member injection into a BrokerProfileUpcomingFragment.
 */
package se.torlenor.android.v2.brokerprofile.sections.upcoming;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BrokerProfileUpcomingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BrokerProfileUpcomingFragment_GeneratedInjector {
  void injectBrokerProfileUpcomingFragment(BrokerProfileUpcomingFragment brokerProfileUpcomingFragment);
}
