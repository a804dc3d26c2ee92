/*
 * Holds one composable lambda that renders BrokerTipImage with the same sample card, remote image
 * and 120 dp height as the preview.
 */
package se.torlenor.android.search.impl.resultlist.components.brokertips

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import se.torlenor.android.domain.dtos.BrokerTipListingCard
import se.torlenor.android.ui.components.listingcard.toListingCardData

object ComposableSingletonsBrokerTipImage {
    /**
     * Arguments are passed by position in the order modifier, data, imageUrl, imageHeight.
     */
    val lambda1266410898: @Composable () -> Unit = {
        BrokerTipImage(
            Modifier, BrokerTipListingCard.sample.toListingCardData(),
            "http://placekitten.com/g/200/300",
            120.dp
        )
    }
}
