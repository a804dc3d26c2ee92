/*
 * Writes a BoundingBox3 as a GraphQL input object with four double fields: east, north, south and
 * west. It emits only the names and values, so the caller opens and closes the object. Reading one
 * back is not supported.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object CoordinateBoundsAdapter : Adapter<BoundingBox3> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BoundingBox3 {
    // Always throws, because this type is only ever sent as input and is never decoded from a
    // response.
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BoundingBox3) {
    writer.name("east")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.east)

    writer.name("north")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.north)

    writer.name("south")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.south)

    writer.name("west")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.west)
  }
}
