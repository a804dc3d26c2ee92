/*
 * Holds two composable lambdas that each fetch a preview broker tip from BrokerTipPreviewProvider
 * and render it with no-op callbacks, one through BrokerTipSingle and one through
 * BrokerTipSingleTablet.
 */
package se.torlenor.android.resultlist.ui.brokertips

import androidx.compose.runtime.Composable
import se.torlenor.android.domain.dtos.BrokerTipPreviewProvider

internal object ComposableSingletonsBrokerTipKt {
    @JvmField
    var lambda1: @Composable () -> Unit = { 
        val brokerTipPreviewProvider = BrokerTipPreviewProvider.previewBrokerTip()
        BrokerTipSingle(brokerTipPreviewProvider, { }, { }, { _, _ -> })
    }
    
    /**
     * Takes the same arguments as lambda1, so the two differ only in which composable draws the
     * tip.
     */
    @JvmField
    var lambda2: @Composable () -> Unit = { 
        val brokerTipPreviewProvider = BrokerTipPreviewProvider.previewBrokerTip()
        BrokerTipSingleTablet(brokerTipPreviewProvider, { }, { }, { _, _ -> })
    }
}
