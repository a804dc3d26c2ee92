/*
 * Handles a tap on a sold-listing card: logs the sale card and its list position under the
 * MY_TORLENOR sold-listing context and screen, then opens the sold listing by its id.
 */
package se.torlenor.android.myhemnet.ui.myhemnet

import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.ga4.model.SoldListingClickEvent
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen

import se.torlenor.android.domain.dtos.SaleCard

internal class SoldListingCardClickHandler(private val fragment: MyTorlenorFragment) : Function2<SaleCard, Int, Unit> {
    override fun invoke(it: SaleCard, i: Int) {
        fragment.ga4CardsTracker.trackSoldListingCardClick(
            it,
            i,
            SoldListingClickEvent.SoldListingCardContext.MY_TORLENOR,
            SimplePage(Ga4Screen.MY_TORLENOR)
        )
        // Runs after tracking, so the click is still logged if opening the sold listing throws.
        fragment.openSoldListingActivity(it.id)
    }
}
