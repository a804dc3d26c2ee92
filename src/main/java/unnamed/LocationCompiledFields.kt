/*
 * Compiled selection set for a location object with four non-null fields: __typename and fullName
 * as strings, id as an ID, and type as a LocationType.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import se.torlenor.android.apollo.type.LocationType
import com.apollographql.apollo.api.CompiledSelection

object LocationCompiledFields {
  val fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "fullName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = LocationType.type.notNull()
    ).build()
  )
}
