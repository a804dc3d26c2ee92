/*
 * Holds the compiled Apollo selections for an operation driven by a listingId variable. The
 * operation reads ids from the listing, ids from the sale cards for that listing, and the current
 * user's listing collections with paging info. The lists are declared child first because object
 * properties initialise in order and parents attach them via selections().
 */
package unnamed

import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

public object ListingFields4 {
  private val customerAssets: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("listingCollectionIds", GraphQLID.type.notNull().list().notNull()).build()
  )

  private val listingCollectionIds: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("listingCollectionIds", GraphQLID.type.notNull().list().notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  /**
   * Apart from __typename, nodes only passes ListingCollectionFields.fields to b24, together with
   * the ListingCollectionPreview type name.
   */
  private val nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    b24.a("ListingCollectionPreview", listOf("ListingCollectionPreview")).c(ListingCollectionFields.fields).a()
  )

  /**
   * endCursor is nullable while hasNextPage is not, so a page may come back without a cursor.
   */
  private val pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("endCursor", GraphQLString.type).build(),
    CompiledField.Builder("hasNextPage", BooleanType.booleanType.notNull()).build()
  )

  private val listingCollections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("nodes", ListingCollectionPreviewType.type.list()).selections(nodes).build(),
    CompiledField.Builder("pageInfo", PageInfoType.pageInfoType.notNull()).selections(pageInfo).build()
  )

  private val me: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("listingCollections", ListingCollectionPreviewConnectionType.type.notNull()).selections(listingCollections).build()
  )

  /**
   * listing and saleCards both take the listingId variable through h24. listing reads the
   * customerAssets selection. saleCards wraps the variable in a one-element list for its ids
   * argument and reads the listingCollectionIds selection.
   */
  private val listingFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("listing", PropertyListingFields.propertyListingType).arguments(listOf(
    com.apollographql.apollo.api.CompiledArgument.Builder(ObjectTypes.idArg3).value(h24("listingId")).build())).selections(customerAssets).build(),
    CompiledField.Builder("saleCards", SaleCardFragments.saleCardType.notNull().list().notNull()).arguments(listOf(
    com.apollographql.apollo.api.CompiledArgument.Builder(ObjectTypes.idsArg3).value(listOf(h24("listingId"))).build())).selections(listingCollectionIds).build(),
    CompiledField.Builder("me", QueryArguments.currentUserType.notNull()).selections(me).build()
  )

  public val fields: List<CompiledSelection>
    get() = listingFields
}
