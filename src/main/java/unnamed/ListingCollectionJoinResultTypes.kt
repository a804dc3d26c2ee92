// Written for the build: the result unions of joinListingCollection and createListingCollection that
// ListingCollectionFields5 and ListingCollectionFieldSets name and no file held, with the members their selections
// spread, from the type holders beside them.
package unnamed

import com.apollographql.apollo.api.UnionType

class ListingCollectionJoinResultTypes {
  companion object {
    val listingCollectionJoinResult: UnionType = UnionType(
      "ListingCollectionJoinResult",
      AltResultCollectionType.type,
      SearchSortOrder.type,
      AltResultInvalidArgumentType.type,
      SearchProfileFilterFields.type,
      AltResultOperationFailed.type,
      ListingQueryConstants.LISTING_COLLECTION_TYPE,
    )
  }
}

class CreateListingCollectionResult {
  companion object {
    val type: UnionType = UnionType(
      "CreateListingCollectionResult",
      AltResultCollectionType.type,
      SearchSortOrder.type,
      AltResultInvalidArgumentType.type,
      SearchProfileFilterFields.type,
      AltResultOperationFailed.type,
      ListingQueryConstants.LISTING_COLLECTION_TYPE,
    )
  }
}
