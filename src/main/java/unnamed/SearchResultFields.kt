/*
 * Describes a GraphQL selection for a search result: a non-null __typename, a non-null total, and
 * a non-null list of non-null cards. Each card selects __typename, the fields of the ListingCard
 * fragment, and id.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment

object SearchResultFields {
  /**
   * The fragment's selections apply only when the card's type matches the ListingCard condition.
   */
  private val cardFields: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ListingCard", listOf("ListingCard")).selections(ListingCardSelections.fields).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build())

  /**
   * cards is typed as a non-null list of non-null listing cards, so neither a null list nor a null
   * entry is allowed.
   */
  public val searchFields: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("total", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("cards", ListingCardConstants.LISTING_CARD_TYPE.notNull().list().notNull()).selections(cardFields).build())
}
