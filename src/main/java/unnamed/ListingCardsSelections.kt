/*
 * Describes, as Apollo compiled selections, which fields a query requests. rootFields selects
 * listingCards, and each card uses listingCardFields. That list requests a non-null __typename and
 * id, and applies ListingCardSelections.fields only when the object's type is ListingCard.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledFragment

object ListingCardsSelections {
  val listingCardFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull(),
    )
    .build(),
    CompiledFragment.Builder(typeCondition = "ListingCard", possibleTypes = listOf("ListingCard"))
    .selections(ListingCardSelections.fields)
    .build(),
    CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull(),
    )
    .build()
  )

  /**
   * The ids argument is bound to the operation variable "ids" rather than to a literal. The result
   * must be a non-null list of non-null cards.
   */
  val rootFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "listingCards",
        type = ListingCardType.type.notNull().list().notNull(),
    )
    .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("ids").build()).value(CompiledVariable("ids")).build()))
    .selections(listingCardFields)
    .build()
  )
}
