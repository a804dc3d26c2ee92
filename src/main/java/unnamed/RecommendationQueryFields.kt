/*
 * Describes, as nested compiled selection lists, a query for the current user's recommended
 * listings. Reading from the bottom up, me selects recommendations, which selects listings, which
 * spreads a RecommendationListingsResult fragment with cards, total and trackingName. Each card
 * spreads ListingCard and adds id. Object vals are set up in the order they are declared, so every
 * list must come before any list that uses it.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment

object RecommendationQueryFields {
  private val listingCardFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ListingCard", listOf("ListingCard")).selections(ListingCardSelections.fields).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  private val resultFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("cards", ListingCardConstants.LISTING_CARD_TYPE.notNull().list().notNull()).selections(listingCardFields).build(),
    CompiledField.Builder("total", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("trackingName", GraphQLString.type.notNull()).build()
  )

  private val resultFragmentFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("RecommendationListingsResult", listOf("RecommendationListingsResult")).selections(resultFields).build()
  )

  private val listingsFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("listings", RecommendationListingsResultType.type.notNull()).arguments(listOf(com.apollographql.apollo.api.CompiledArgument.Builder(UserRecommendationsFields.LIMIT_FIELD).value(com.apollographql.apollo.api.CompiledVariable("limit")).build())).selections(resultFragmentFields).build()
  )

  private val recommendationsFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("recommendations", UserRecommendationsFields.TYPE_CONDITION.notNull()).selections(listingsFields).build()
  )

  /**
   * meFields is the only public list and the root selection of the whole query.
   */
  val meFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("me", QueryArguments.currentUserType.notNull()).selections(recommendationsFields).build()
  )
}
