/*
 * Describes the GraphQL union ListingCollectionItemAddResult and names the five member types it
 * may resolve to.
 */
package unnamed

import com.apollographql.apollo.api.UnionType

class ListingCollectionItemAddResultType {
  companion object {
    val type =
      UnionType(
        "ListingCollectionItemAddResult",
        SearchSortOrder.type,
        AltResultInvalidArgumentType.type,
        SearchProfileFilterFields.type,
        AltResultOperationFailed.type,
        ListingEventType.EVENT_TYPE,
      )
  }
}
