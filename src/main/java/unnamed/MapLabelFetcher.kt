package unnamed

import se.torlenor.android.apollo.type.MapExactPinLabel

/** Delegation interface for fetching map information based on [MapExactPinLabel]. */
internal interface MapLabelFetcher {
  /**
   * listingSearch is optional, so implementations must handle a null search.
   */
  suspend fun fetchLabel(label: MapExactPinLabel, listingSearch: ListingSearch): MapResult
}
