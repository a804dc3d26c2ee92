/*
 * Declares a Hilt entry point installed in the fragment component; its single method lets a
 * BrokerProfileInfoFragment receive its dependencies.
 */
package se.torlenor.android.v2.brokerprofile.sections.info;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BrokerProfileInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BrokerProfileInfoFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injected members from bindings visible in the fragment component.
   */
  void injectBrokerProfileInfoFragment(BrokerProfileInfoFragment brokerProfileInfoFragment);
}
