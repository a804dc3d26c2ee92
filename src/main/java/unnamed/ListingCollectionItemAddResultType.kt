package unnamed

class ListingCollectionItemAddResultType {
  companion object {
    /**
     * Schema descriptor for ListingCollectionItemAddResult, with its related types passed
     * alongside the name.
     */
    val type =
      CompiledObjectType(
        "ListingCollectionItemAddResult",
        SearchSortOrder.type,
        AltResultInvalidArgumentType.type,
        SearchProfileFilterFields.type,
        AltResultOperationFailed.type,
        ListingEventType.EVENT_TYPE,
      )
  }
}
