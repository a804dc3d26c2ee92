/*
 * Describes the compiled selection tree for the for-sale listings search: a root field taking the
 * limit and forSaleSearchInput variables, whose cards each carry a typename, the ListingCard
 * fragment and an id. Each list is built from the one declared above it, so the declaration order
 * matters for initialization inside this object.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment

object SearchForSaleFields {
  /**
   * Per-card selections; the fragment's selections apply only when the card's type condition is
   * ListingCard.
   */
  private val listingCardFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("ListingCard", listOf("ListingCard")).selections(ListingCardSelections.root).build(),
      CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  private val searchCardsFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("cards", CardType.type.notNull().list().notNull()).selections(listingCardFields).build()
  )

  private val searchForSaleFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("searchForSaleListings", ForSaleListingsType.type.notNull()).arguments(listOf(
          CompiledArgument.Builder(QueryType.searchForSaleListingsLimit).value(CompiledVariable("limit")).build(),
          CompiledArgument.Builder(QueryType.searchForSaleListingsInput).value(CompiledVariable("forSaleSearchInput")).build()
      )).selections(searchCardsFields).build()
  )

  /**
   * Public entry point returning the same prebuilt root list on every access.
   */
  val saleListingsQuery: List<CompiledSelection>
    get() = searchForSaleFields
}
