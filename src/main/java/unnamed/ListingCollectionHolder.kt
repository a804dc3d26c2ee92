package unnamed

class ListingCollectionHolder {
  companion object {
    /**
     * Built once, when the companion object is first accessed.
     */
    val listingCollectionResult: ListingCollectionType = ListingCollectionType(
      "ListingCollectionResult",
      SearchSortOrder.type,
      SearchProfileFilterFields.type,
      AltResultOperationFailed.type,
      ListingQueryConstants.LISTING_COLLECTION_TYPE
    )
  }
}
