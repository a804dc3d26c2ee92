/*
 * Describes the shape of the searchBrokerAgencies GraphQL query as a tree of Apollo compiled
 * selections. The root field takes the limit, offset, brokerAgencySearchInput and sortingOption
 * variables. It returns a total, a list of agency results and the search's locationIds. Each
 * result nests the agency, its optional active products with an enhanced card, and a sales count.
 * Lists are declared innermost first because each one is built from those above it, and
 * selections() returns the root.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

public object SearchBrokerAgenciesQuerySelections {
  private val logoUrlFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("url", WebUrlScalar.scalarType.notNull()).build()
    )

  private val brokerAgencyFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("brokerProfileImages", BrokerProfileImageSelections.type().notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder(BrokerAgencyFieldArgs.brokerProfileImagesArgument()).value(3).build())).selections(logoUrlFields).build(),
      CompiledField.Builder("brokersCount", GraphQLInt.type.notNull()).build(),
      CompiledFragment.Builder("BrokerAgency", listOf("BrokerAgency")).selections(BrokerCompiledFields.selections()).build(),
      CompiledField.Builder("id", GraphQLID.type.notNull()).build()
    )

  private val enhancedCardFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("currentListingCount", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("latestListingImages", WebUrlScalar.scalarType.notNull().list()).build()
    )

  private val activeProductFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("enhancedBrokerAgencyCard", EnhancedBrokerAgencyCardType.type()).selections(enhancedCardFields).build()
    )

  private val brokerAgencyItemFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("brokerAgency", BrokerAgencyFieldArgs.type().notNull()).selections(brokerAgencyFields).build(),
      CompiledField.Builder("activeProducts", BrokerAgencySearchTypes.type()).selections(activeProductFields).build(),
      CompiledField.Builder("salesCountInSearch", GraphQLInt.type.notNull()).build()
    )

  /**
   * Selects locationIds from the search object as a required list of required ids.
   */
  private val locationIdsFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("locationIds", GraphQLID.type.notNull().list().notNull()).build()
    )

  /**
   * total is a single required count, while brokerAgencies is a non-null list whose entries are
   * also non-null.
   */
  private val searchFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("total", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("brokerAgencies", BrokerAgencyResultType.type().notNull().list().notNull()).selections(brokerAgencyItemFields).build(),
      CompiledField.Builder("search", BrokerAgencySearchType.type().notNull()).selections(locationIdsFields).build()
    )

  private val searchBrokerAgenciesFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("searchBrokerAgencies", SearchResultFields.type().notNull()).arguments(listOf(
          CompiledArgument.Builder(ObjectTypes.searchBrokerAgenciesLimit()).value(CompiledVariable("limit")).build(),
          CompiledArgument.Builder(ObjectTypes.searchBrokerAgenciesOffset()).value(CompiledVariable("offset")).build(),
          CompiledArgument.Builder(ObjectTypes.searchBrokerAgenciesSearchInput()).value(CompiledVariable("brokerAgencySearchInput")).build(),
          CompiledArgument.Builder(ObjectTypes.searchBrokerAgenciesSortingOption()).value(CompiledVariable("sortingOption")).build()
        )).selections(searchFields).build()
    )

  public fun selections(): List<CompiledSelection> = searchBrokerAgenciesFields
}
