package unnamed

class ListingQueryConstants {
  companion object {
    val LISTING_COLLECTION_TYPE = com.apollographql.apollo.api.ObjectType.Builder("ListingCollection").build()

    /**
     * Built once in the companion object and shared by every caller.
     */
    val LIMIT_ARG = ColumnSpec.ColumnSpecBuilder(name = "limit").build()

    val OFFSET_ARG = ColumnSpec.ColumnSpecBuilder(name = "offset").build()

    val SHOW_ONLY_ARG = ColumnSpec.ColumnSpecBuilder(name = "showOnly").build()

    val SORTING_ARG = ColumnSpec.ColumnSpecBuilder(name = "sorting").build()
  }
}
