/*
 * Handles a tap on a listing card: logs the listing and its list position as a card click in the
 * MY_TORLENOR context and screen, then opens the listing by its id.
 */
package se.torlenor.android.myhemnet.ui.myhemnet

import se.torlenor.android.common.analytics.ga4.model.ListingCardContext
import se.torlenor.android.common.analytics.ga4.model.ListingClickEvent
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen

import unnamed.Listing2

internal class ListingCardClickHandler(private val fragment: MyTorlenorFragment) : Function2<Listing2, Int, Unit> {
    override fun invoke(it: Listing2, i: Int) {
        fragment.ga4CardsTracker.trackListingCardClick(
            it,
            i,
            ListingCardContext.MY_TORLENOR,
            ListingClickEvent.ClickType.Card,
            SimplePage(Ga4Screen.MY_TORLENOR)
        )
        // Runs after tracking, so the click is logged even if opening the listing throws.
        fragment.openListingActivity(it.id)
    }
}
