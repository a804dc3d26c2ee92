package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment

/**
 * Selections nest from the inside out: me, then recommendations, then listings, then the result
 * fragment, then cards. Object properties initialise top to bottom, so each list must be declared
 * above the list that uses it.
 */
object RecommendationQueryFields {
  /**
   * id is selected outside the ListingCard fragment, so it is read for every card whatever its
   * type.
   */
  private val listingCardFields: List<CompiledSelection> = listOf(
    CompiledField.a("__typename", GraphQLString.type.notNull()).c(),
    CompiledFragment.Builder("ListingCard", listOf("ListingCard")).c(ListingCardSelections.getFields()).a(),
    CompiledField.a("id", GraphQLID.type.notNull()).c()
  )

  /**
   * Both the cards list and its elements are non-null.
   */
  private val resultFields: List<CompiledSelection> = listOf(
    CompiledField.a("cards", ListingCardType.type.notNull().list().notNull()).e(listingCardFields).c(),
    CompiledField.a("total", GraphQLInt.type.notNull()).c(),
    CompiledField.a("trackingName", GraphQLString.type.notNull()).c()
  )

  private val resultFragmentFields: List<CompiledSelection> = listOf(
    CompiledField.a("__typename", GraphQLString.type.notNull()).c(),
    CompiledFragment.Builder("RecommendationListingsResult", listOf("RecommendationListingsResult")).c(resultFields).a()
  )

  /**
   * listings is the only field here that takes an argument, limit.
   */
  private val listingsFields: List<CompiledSelection> = listOf(
    CompiledField.a("__typename", GraphQLString.type.notNull()).c(),
    CompiledField.a("listings", RecommendationListingsType.type.notNull()).b(listOf(com.apollographql.apollo.api.CompiledArgument.Builder(UserRecommendationsFields.COMPANION.getLimitField()).value(NameHolder("limit")).build())).e(resultFragmentFields).c()
  )

  private val recommendationsFields: List<CompiledSelection> = listOf(
    CompiledField.a("__typename", GraphQLString.type.notNull()).c(),
    CompiledField.a("recommendations", UserRecommendationsFields.COMPANION.getTypeCondition().notNull()).e(listingsFields).c()
  )

  val meFields: List<CompiledSelection> = listOf(
    CompiledField.a("me", QueryArguments.COMPANION.currentUserType.notNull()).e(recommendationsFields).c()
  )
}
