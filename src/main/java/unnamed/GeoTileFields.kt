package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledGraphQL

object GeoTileFields {
  /**
   * Every field is declared non-null; normalizedAddresses is a non-null list whose items are also
   * non-null.
   */
  val FIELDS: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", CompiledGraphQL._notNull(StringType.type)).build(),
    CompiledField.Builder("coordinates", CompiledGraphQL._notNull(GeoJsonPositionAdapters.geoJsonPositionType)).build(),
    CompiledField.Builder("geoTileId", CompiledGraphQL._notNull(IdType.type)).build(),
    CompiledField.Builder("normalizedAddresses", CompiledGraphQL._notNull(CompiledGraphQL._list_2(CompiledGraphQL._notNull(StringType.type)))).build(),
    CompiledField.Builder("tile", CompiledGraphQL._notNull(StringType.type)).build(),
    CompiledField.Builder("total", CompiledGraphQL._notNull(IntType.type)).build()
  )
}
