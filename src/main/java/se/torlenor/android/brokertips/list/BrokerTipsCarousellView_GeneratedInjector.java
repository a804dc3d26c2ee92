/*
 * Declares the Hilt entry point in the view component that Hilt_BrokerTipsCarousellView.inject
 * casts the view's component to in order to inject a BrokerTipsCarousellView.
 */
package se.torlenor.android.brokertips.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BrokerTipsCarousellView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface BrokerTipsCarousellView_GeneratedInjector {
  void injectBrokerTipsCarousellView(BrokerTipsCarousellView brokerTipsCarousellView);
}
