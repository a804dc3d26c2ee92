/*
 * Lists the GraphQL fields selected on a location filter object as Apollo compiled selection
 * metadata.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection

object LocationFilterSelections {
  /**
   * Besides __typename there are eight filter fields. Every entry uses notNull(), so a null value
   * for any of them does not fit the declared types.
   */
  val SELECTIONS: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("activeFilters", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("cities", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("districts", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("municipalities", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("newConstructionZones", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("postalAreas", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("regions", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("streets", GraphQLString.type.notNull()).build()
  )
}
