/*
 * Holds one composable lambda that draws BrokerTipCarousel from the shared brokerTipItem, with
 * no-op callbacks, a two-entry image list and 120 dp.
 */
package se.torlenor.android.resultlist.ui.brokertips

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsBrokerTipCarouselKt {
    
    @JvmField
    var lambda1: @Composable () -> Unit = { 
        BrokerTipCarousel(Modifier, brokerTipItem, { }, { }, listOf("http://placekitten.com/g/200/300", "http://placekitten.com/g/200/300"), { _, _ -> }, 120.dp)
    }
}
