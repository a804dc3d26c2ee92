/*
 * Declares the Hilt entry point, installed in the view component, through which a
 * BrokerTipsSectionView's fields are injected once the component is cast to this type.
 */
package se.torlenor.android.v2.resultlist.sections.brokertips;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
@OriginatingElement(
    topLevelClass = BrokerTipsSectionView.class
)
public interface BrokerTipsSectionView_GeneratedInjector {
  void injectBrokerTipsSectionView(BrokerTipsSectionView brokerTipsSectionView);
}
