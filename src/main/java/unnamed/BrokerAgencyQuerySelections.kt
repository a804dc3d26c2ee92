/*
 * Describes the shape of a GraphQL query as a tree of Apollo compiled selections. The root is a
 * nullable brokerAgency field looked up by the brokerAgencyId variable. It selects the agency's
 * id, its name and its upcomingListings, and the listings carry the ListingResults fragment. Each
 * private list is built from the lists above it, and selections() returns the root.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

/**
 * Initialisers run in declaration order, so each list must stay below the lists it nests.
 */
public object BrokerAgencyQuerySelections {
  private val listingResultsFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("ListingResults", listOf("ListingResults")).selections(ListingResultsFields.selections()).build()
    )

  private val brokerAgencyFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("upcomingListings", UpcomingListings.type().notNull()).arguments(listOf(
          CompiledArgument.Builder(BrokerAgencyFieldArgs.upcomingListingsLimit()).value(CompiledVariable("limit")).build(),
          CompiledArgument.Builder(BrokerAgencyFieldArgs.upcomingListingsOffset()).value(CompiledVariable("offset")).build()
        )).selections(listingResultsFields).build()
    )

  private val brokerAgencyQueryFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("brokerAgency", BrokerAgencyFieldArgs.type()).arguments(listOf(
          CompiledArgument.Builder(ObjectTypes.brokerAgencyId()).value(CompiledVariable("brokerAgencyId")).build()
        )).selections(brokerAgencyFields).build()
    )

  public fun selections(): List<CompiledSelection> = brokerAgencyQueryFields
}
