/*
 * Builds the compiled Apollo selection tree for a followed home with its recommended brokers and
 * similar listing and sale cards. The public fields list combines the MyHomeFollowedHome fragment
 * with three nested fields. Each of those fields uses one of the private selection lists declared
 * above it. Kotlin initializes object properties top to bottom, so those lists must stay above
 * fields or they would still be null when it is built.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

object SimilarListingsQueryFields {
  /**
   * Selections inside recommendedBrokers: the type name plus the RecommendedBrokers fragment,
   * which applies when the type condition RecommendedBrokers matches.
   */
  private val recommendedBrokersFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("RecommendedBrokers", listOf("RecommendedBrokers")).selections(RecommendedBrokersSelections.rootFields).build()
  )

  /**
   * Per-item selections for similarListingCards; id sits beside the ListingCard fragment so each
   * card carries its identifier.
   */
  private val listingCardFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ListingCard", listOf("ListingCard")).selections(ListingCardSelections.fields).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  /**
   * Per-item selections for similarSaleCards, shaped like listingCardFields but using the SaleCard
   * fragment.
   */
  private val saleCardFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SaleCard", listOf("SaleCard")).selections(GraphSaleCardSelections.root).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  /**
   * Both card lists are non-null lists of non-null items, each requested with a fixed limit of 10;
   * their arguments come from limitArgument and limitVariable respectively.
   */
  val fields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("MyHomeFollowedHome", listOf("MyHomeFollowedHome")).selections(FollowedHomeFields.rootFields).build(),
    CompiledField.Builder("recommendedBrokers", RecommendedBrokersType.recommendedBrokers.notNull()).selections(recommendedBrokersFields).build(),
    CompiledField.Builder("similarListingCards", ListingCardConstants.LISTING_CARD_TYPE.notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder(MyHomeQueryArguments.limitArgument).value(10).build())).selections(listingCardFields).build(),
    CompiledField.Builder("similarSaleCards", SaleCardFragments.saleCardType.notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder(MyHomeQueryArguments.limitVariable).value(10).build())).selections(saleCardFields).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )
}
