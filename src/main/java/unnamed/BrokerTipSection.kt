package unnamed

import se.torlenor.android.domain.dtos.BrokerTipListingCard

/**
 * List item holding the listings of a broker tip section.
 */
internal data class BrokerTipSection(
        val listings: List<BrokerTipListingCard>
) : ResultListItem
