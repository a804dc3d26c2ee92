/*
 * Builds the compiled selection tree of a GraphQL query from Apollo CompiledField objects. There
 * are two root fields, listings and saleCards, and each passes the variable id as its ids
 * argument. Each root field gets its own small selection set, defined in the private lists above
 * it. Type wrappers read from the inside out: GraphQLID.type.notNull().list().notNull() is [ID!]!,
 * a required list in which no item may be null.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

internal object ListingQueryFields {
  /**
   * Selection under each listings item: __typename and listingCollectionIds, with no item id.
   */
  private val listingFieldsForId = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "listingCollectionIds",
      GraphQLID.type.notNull().list().notNull()
    ).build()
  )

  /**
   * The same two fields as listingFieldsForId, plus the item's own required id, selected under
   * saleCards.
   */
  private val listingFieldsWithMostId = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "listingCollectionIds",
      GraphQLID.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      "id",
      GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Two root fields, each a non-null list of non-null items. Each takes its ids argument from
   * CompiledVariable("id").
   */
  val root = listOf(
    CompiledField.Builder(
      "listings",
      PropertyListingFields.propertyListingType.notNull().list().notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(ObjectTypes.idsArg2).value(
          listOf(CompiledVariable("id"))
        ).build()
      )
    ).selections(listingFieldsForId).build(),
    CompiledField.Builder(
      "saleCards",
      SaleCardFragments.saleCardType.notNull().list().notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(ObjectTypes.idsArg3).value(
          listOf(CompiledVariable("id"))
        ).build()
      )
    ).selections(listingFieldsWithMostId).build()
  )
}
