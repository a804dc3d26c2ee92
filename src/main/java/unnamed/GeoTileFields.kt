/*
 * Lists the compiled selections for a geo tile: type name, coordinates, id, normalized addresses,
 * tile and total. Every field is non-null, and normalizedAddresses is a required list whose items
 * are also required.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection

object GeoTileFields {
  val FIELDS: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("coordinates", GeoJsonPositionAdapters.geoJsonPositionType.notNull()).build(),
    CompiledField.Builder("geoTileId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("normalizedAddresses", GraphQLString.type.notNull().list().notNull()).build(),
    CompiledField.Builder("tile", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("total", GraphQLInt.type.notNull()).build()
  )
}
