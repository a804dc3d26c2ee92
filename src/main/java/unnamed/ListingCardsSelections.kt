package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledGraphQL

object ListingCardsSelections {
  /**
   * Each card selects __typename, then the ListingCard fragment fields, then the non-null id.
   */
  val listingCardFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = CompiledGraphQL._notNull(StringType.FormattedTextSchemaType.type),
    )
    .build(),
    InlineFragment.InlineFragmentBuilder(typeCondition = "ListingCard", possibleTypes = listOf("ListingCard"))
    .selections(ListingCardSelections.fields)
    .build(),
    CompiledField.Builder(
        name = "id",
        type = CompiledGraphQL._notNull(IdType.type),
    )
    .build()
  )

  /**
   * listingCards is filled from the "ids" variable. Its type is a non-null list of non-null cards,
   * so the schema allows no null list and no null entry.
   */
  val rootFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "listingCards",
        type = CompiledGraphQL._notNull(CompiledGraphQL._list_2(CompiledGraphQL._notNull(ListingCardType.type))),
    )
    .arguments(listOf(CompiledArgument.Builder(QueryType.listingCardsIds).value(CompiledVariable("ids")).build()))
    .selections(listingCardFields)
    .build()
  )
}
