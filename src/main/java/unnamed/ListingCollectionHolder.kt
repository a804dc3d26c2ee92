/*
 * Holds the Apollo UnionType named ListingCollectionResult, built from the four types listed in
 * its constructor call.
 */
package unnamed

import com.apollographql.apollo.api.UnionType

class ListingCollectionHolder {
  companion object {
    val listingCollectionResult: UnionType = UnionType(
      "ListingCollectionResult",
      SearchSortOrder.type,
      SearchProfileFilterFields.type,
      AltResultOperationFailed.type,
      ListingQueryConstants.LISTING_COLLECTION_TYPE
    )
  }
}
