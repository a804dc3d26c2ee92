package unnamed

import se.torlenor.android.domain.dtos.BrokerTipListingCard
import se.torlenor.android.domain.dtos.LocationInfo

/** The listing a location card opens: a broker tip names it apart, the other cards are the listing. */
val LocationInfo.listingId: String
    get() = if (this is BrokerTipListingCard) listingId else id
