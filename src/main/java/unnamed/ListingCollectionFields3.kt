/*
 * Declares the compiled GraphQL selection set for a listing collection. rootFields requests
 * typename, limit, total and a non-null list of non-null ListingCollectionItem nodes, and each
 * node is read with itemFields. itemFields must stay declared above rootFields, because object
 * properties initialize in order; swapping them would make rootFields read itemFields before it is
 * set.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment

object ListingCollectionFields3 {
  /**
   * Fields
   *
   *  - __typename: String!
   *  - ... on ListingCollectionItem
   *  - id: ID!
   */
  val itemFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder("ListingCollectionItem", listOf("ListingCollectionItem")).selections(SavedListingFields.fields).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Fields
   *
   *  - __typename: String!
   *  - limit: Int!
   *  - nodes: [ListingCollectionItem!]!
   *  - total: Int!
   */
  val rootFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "limit",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nodes",
      type = com.apollographql.apollo.api.ObjectType.Builder("ListingCollectionItem").build().notNull().list().notNull()
    ).selections(itemFields).build(),
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type.notNull()
    ).build()
  )
}
