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
        AltResultEntityNotFoundType.type,
        AltResultInvalidArgumentType.type,
        SearchProfileFilterFields.type,
        AltResultOperationFailedError.type,
        ListingEventType.type,
      )
  }
}
