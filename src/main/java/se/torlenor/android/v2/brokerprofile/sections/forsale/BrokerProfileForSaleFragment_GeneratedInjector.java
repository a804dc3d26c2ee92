/*
 * Declares a Hilt entry point installed in the fragment component; its single method lets a
 * BrokerProfileForSaleFragment receive its dependencies.
 */
package se.torlenor.android.v2.brokerprofile.sections.forsale;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BrokerProfileForSaleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BrokerProfileForSaleFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injected members from bindings visible in the fragment component.
   */
  void injectBrokerProfileForSaleFragment(BrokerProfileForSaleFragment brokerProfileForSaleFragment);
}
