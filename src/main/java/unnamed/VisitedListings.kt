package unnamed

import se.torlenor.android.domain.dtos.ListingCard

/** The listings the user has visited, as shown in the explore hub's visited listings section. */
data class VisitedListings(val listings: List<ListingCard>)
