/*
 * Helpers on cards: one picks the listing id for each known card kind, and the other flags project
 * listings.
 */
package unnamed

import se.torlenor.android.domain.dtos.BrokerTipListingCard
import se.torlenor.android.domain.dtos.Card
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard

public fun Card.listingIdOf(): String? = when (this) {
    is BrokerTipListingCard -> this.listingId
    is LocationInfo -> this.id
    is SaleCard -> this.listingId
}

/**
 * True only when the record type's name is exactly PROJECT.
 */
public fun ListingCard.isProject(): Boolean = recordType.name == "PROJECT"
