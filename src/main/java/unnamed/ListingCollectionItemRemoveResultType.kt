/*
 * Declares the GraphQL union type ListingCollectionItemRemoveResult with five member types, each
 * taken from another type's companion value.
 */
package unnamed

import com.apollographql.apollo.api.UnionType

public class ListingCollectionItemRemoveResultType {
  public companion object {
    public val type: UnionType =
        UnionType("ListingCollectionItemRemoveResult",
            SearchSortOrder.type, AltResultInvalidArgumentType.type,
            SearchProfileFilterFields.type, AltResultOperationFailed.type,
            ListingEventType.EVENT_TYPE)
  }
}
