/*
 * Converts the AmenityKind enum to and from its GraphQL string form. Reading maps the next JSON
 * string through safeValueOf, and writing emits the value's rawValue.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import se.torlenor.android.apollo.type.AmenityKind
import com.apollographql.apollo.api.json.JsonWriter

object AmenityKindAdapter : Adapter<AmenityKind> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AmenityKind {
    // A JSON null here throws a NullPointerException.
    val tmpValue = reader.nextString()!!
    return AmenityKind.safeValueOf(tmpValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AmenityKind,
  ) {
    writer.value(value.rawValue)
  }
}
