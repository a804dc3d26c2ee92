/*
 * Builds Apollo compiled selections nested three levels deep. BROKER_FIELDS selects `broker` by
 * the `brokerId` variable. Its selection, LISTING_FIELDS, asks for id, name and paged
 * `upcomingListings`, and that field's selection adds `__typename` plus a ListingResults fragment
 * that reuses SearchResultFields. Declaration order matters, because each list reads the one above
 * it while the object initializes.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledFragment

/**
 * Compiled selection sets for the `broker` field, its upcoming listings and their results.
 */
object BrokerQueryFields {
    /**
     * The fragment's selections apply only when the runtime type is ListingResults, its one
     * possible type.
     */
    private val LISTING_RESULTS_FIELDS: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(
        type = "ListingResults",
        possibleTypes = listOf("ListingResults")
      )
          .selections(SearchResultFields.selections).build()
    )

    /**
     * Only name is nullable here, and the `limit` and `offset` arguments take the query variables
     * of those names.
     */
    private val LISTING_FIELDS: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
      CompiledField.Builder("name", GraphQLString.type).build(),
      CompiledField.Builder("upcomingListings", UpcomingListingsField.type.notNull())
          .arguments(listOf(
          CompiledArgument.Builder(QueryVariables.tertiaryLimit).value(CompiledVariable("limit")).build(),
          CompiledArgument.Builder(QueryVariables.tertiaryOffset).value(CompiledVariable("offset")).build()
      ))
          .selections(LISTING_RESULTS_FIELDS).build())

    /**
     * This is the only public list, and the two private lists exist only to build it.
     */
    val BROKER_FIELDS: List<CompiledSelection> = listOf(CompiledField.Builder("broker", QueryVariables.brokerType)
        .arguments(listOf(CompiledArgument.Builder(ObjectTypes.idArg1).value(CompiledVariable("brokerId"))
        .build()))
        .selections(LISTING_FIELDS).build())
}
