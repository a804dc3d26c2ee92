/*
 * Shared compiled GraphQL descriptors: the ListingCollection object type and the limit, offset,
 * showOnly and sorting argument definitions. The companion builds each one once.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition

class ListingQueryConstants {
  companion object {
    val LISTING_COLLECTION_TYPE = com.apollographql.apollo.api.ObjectType.Builder("ListingCollection").build()

    val LIMIT_ARG = CompiledArgumentDefinition.Builder(name = "limit").build()

    val OFFSET_ARG = CompiledArgumentDefinition.Builder(name = "offset").build()

    val SHOW_ONLY_ARG = CompiledArgumentDefinition.Builder(name = "showOnly").build()

    val SORTING_ARG = CompiledArgumentDefinition.Builder(name = "sorting").build()
  }
}
