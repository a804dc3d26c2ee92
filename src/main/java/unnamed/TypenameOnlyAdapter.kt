/*
 * Decodes a BoundingBox by reading the object twice: first for __typename only, then, after
 * rewinding to the object's start, in full through BoundsAdapter, whose result becomes
 * fragmentWrapper. toJson writes __typename and then lets BoundsAdapter add its own fields into
 * the same open object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object TypenameOnlyAdapter : Adapter<BoundingBox> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BoundingBox {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The first loop has already passed the last key, so the reader goes back to the start of the
    // object. That requires a reader able to rewind, such as a buffered one.
    reader.rewind()
    val bounds = BoundsAdapter.fromJson(reader, customScalarAdapters)

    return BoundingBox(
      __typename = __typename ?: missingField(reader, "__typename"),
      fragmentWrapper = bounds
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BoundingBox,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    BoundsAdapter.toJson(writer, customScalarAdapters, value.fragmentWrapper)
  }
}
