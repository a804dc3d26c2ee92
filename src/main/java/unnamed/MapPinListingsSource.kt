/*
 * Suspending source that loads a MapResult for an exact pin label within a ListingSearch.
 */
package unnamed

import se.torlenor.android.apollo.type.MapExactPinLabel

interface MapPinListingsSource {
    suspend fun fetchListingsForPin(label: MapExactPinLabel, listingSearch: ListingSearch): MapResult
}
