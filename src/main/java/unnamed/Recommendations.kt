/*
 * Wraps a list of listing cards and records its count at construction.
 */
package unnamed

import se.torlenor.android.domain.dtos.ListingCard

data class Recommendations(val listingCards: List<ListingCard>) {
  val size = listingCards.size
}
