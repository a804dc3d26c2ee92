/*
 * Builds the compiled selection tree for fetching one broker by the `id` variable.
 * `brokerRootSelections` selects `broker` with `brokerSearchSelections`, which in turn pulls in
 * awards, agency, profile image and three listing collections from the smaller lists above it.
 * Because object properties initialise top to bottom, each nested list must stay declared before
 * the list that uses it.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object BrokerSelections2 {
  /**
   * Award entries take their fields from `BrfYearlySelections.yearlySelections`, and only when the
   * typename is `Award`.
   */
  val awardsSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Award", listOf("Award")).selections(BrfYearlySelections.yearlySelections).build()
  )

  /**
   * The primary agency spreads `BrokerCompiledFields.brokerFields` under a `BrokerAgency` type
   * condition and always requests `id`.
   */
  val brokerAgencySelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("BrokerAgency", listOf("BrokerAgency")).selections(BrokerCompiledFields.brokerFields).build(),
      CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  /**
   * The profile image `url` is requested with the fixed format literal `BROKER_PROFILE_LARGE`.
   */
  val profileImageSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("url", WebUrlScalar.scalarType.notNull())
          .arguments(listOf(CompiledArgument.Builder(BrokerProfileImageSelections.formatField).value("BROKER_PROFILE_LARGE").build()))
          .build()
  )

  /**
   * Selections for `forSaleListings`, spreading `SearchResultFields.searchFields` when the
   * typename is `ListingResults`.
   */
  val listingResultsSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("ListingResults", listOf("ListingResults")).selections(SearchResultFields.searchFields).build()
  )

  /**
   * Same content as `listingResultsSelections` but a separate list, used by `upcomingListings`, so
   * editing one does not change the other.
   */
  val listingResultsSoldSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("ListingResults", listOf("ListingResults")).selections(SearchResultFields.searchFields).build()
  )

  /**
   * Sold listings use the `SoldListingResults` fragment with
   * `SoldListingResultsFields.soldListingFields`, not the `ListingResults` shape.
   */
  val soldListingResultsSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("SoldListingResults", listOf("SoldListingResults")).selections(SoldListingResultsFields.soldListingFields).build()
  )

  /**
   * `awards` is requested with `aggregated` set to true. Both `forSaleListings` and
   * `upcomingListings` use literal arguments of limit 10 and offset 0, so only the first 10 of
   * each are fetched. `upcomingListings` passes them through the `tertiaryLimit` and
   * `tertiaryOffset` arguments. `sellingPrice` carries the alias `soldListings`, so the response
   * key is `soldListings` and parsing must look for that name.
   */
  val brokerSearchSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("awards", AwardListTypes.type.notNull().list().notNull())
          .arguments(listOf(
              CompiledArgument.Builder(QueryVariables.aggregated).value(true).build()
          ))
          .selections(awardsSelections)
          .build(),
      CompiledField.Builder("description", GraphQLString.type).build(),
      CompiledField.Builder("hasActiveProfile", BooleanType.booleanType.notNull()).build(),
      CompiledField.Builder("name", GraphQLString.type).build(),
      CompiledField.Builder("email", GraphQLString.type).build(),
      CompiledField.Builder("phoneNumber", GraphQLString.type).build(),
      CompiledField.Builder("textMessageNumber", GraphQLString.type).build(),
      CompiledField.Builder("primaryBrokerAgency", ArgumentConstants.brokerAgencyType)
          .selections(brokerAgencySelections)
          .build(),
      CompiledField.Builder("profileImage", BrokerProfileImageSelections.brokerProfileImageType.notNull())
          .selections(profileImageSelections)
          .build(),
      CompiledField.Builder("forSaleListings", ForSaleListingTypes.type.notNull())
          .arguments(listOf(CompiledArgument.Builder(QueryVariables.limit).value(10).build(), CompiledArgument.Builder(QueryVariables.offset).value(0).build()))
          .selections(listingResultsSelections)
          .build(),
      CompiledField.Builder("upcomingListings", ForSaleListingTypes.type.notNull())
          .arguments(listOf(CompiledArgument.Builder(QueryVariables.tertiaryLimit).value(10).build(), CompiledArgument.Builder(QueryVariables.tertiaryOffset).value(0).build()))
          .selections(listingResultsSoldSelections)
          .build(),
      CompiledField.Builder("sellingPrice", SoldListingResultsHolder.soldListingResultsType.notNull())
          .alias("soldListings")
          .selections(soldListingResultsSelections)
          .build()
  )

  /**
   * The broker id argument is CompiledVariable("id") rather than a literal, unlike the fixed limits and
   * offsets used further down.
   */
  val brokerRootSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("broker", QueryVariables.brokerType)
          .arguments(listOf(
              CompiledArgument.Builder(ObjectTypes.idArg1).value(CompiledVariable("id")).build()
          ))
          .selections(brokerSearchSelections)
          .build()
  )
}
