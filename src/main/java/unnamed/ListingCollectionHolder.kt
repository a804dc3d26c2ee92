package unnamed

class ListingCollectionHolder {
  companion object {
    /**
     * Built once, when the companion object is first accessed.
     */
    val LISTING_COLLECTION_RESULT: ListingCollectionType = ListingCollectionType(
      name = "ListingCollectionResult",
      altResultEntityNotFoundType = AltResultEntityNotFoundType.type,
      altResultRedirectedType = SearchProfileFilterFields.type,
      altResultOperationFailedErrorType = AltResultOperationFailedError.type,
      altResultLoginRequiredType = ListingQueryConstants.listingCollectionType
    )
  }
}
