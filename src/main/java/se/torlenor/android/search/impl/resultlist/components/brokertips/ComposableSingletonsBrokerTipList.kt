/*
 * Holds two composable lambdas that render BrokerTipList with sample cards. One has three cards
 * and the other has one. Both pass callbacks that ignore their card and Int and do nothing.
 */
package se.torlenor.android.search.impl.resultlist.components.brokertips

import androidx.compose.runtime.Composable
import se.torlenor.android.domain.dtos.BrokerTipListingCard

object ComposableSingletonsBrokerTipList {
    /**
     * The three copies differ only in id, so the list gets distinct items built from one sample.
     */
    val lambda840034034: @Composable () -> Unit = {
        val items =
            listOf(
                BrokerTipListingCard.sample.copy(id = "1"),
                BrokerTipListingCard.sample.copy(id = "2"),
                BrokerTipListingCard.sample.copy(id = "3")
            )
        val async = { _: BrokerTipListingCard, _: Int -> }
        val async1 = { _: BrokerTipListingCard, _: Int -> }
        BrokerTipList(items, async, async1)
    }

    /**
     * Same setup with a single sample card, showing the list with only one entry.
     */
    val lambda1156146071: @Composable () -> Unit = {
        val items = listOf(BrokerTipListingCard.sample)
        val async = { _: BrokerTipListingCard, _: Int -> }
        val async1 = { _: BrokerTipListingCard, _: Int -> }
        BrokerTipList(items, async, async1)
    }
}
