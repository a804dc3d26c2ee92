/*
 * Converts a top listing between JSON and GraphTopListing, requiring __typename, id and images,
 * with TypedDataAdapter reading and writing the images object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

internal object ImagesItemAdapter : Adapter<GraphTopListing> {
  val selectNames: List<String> = listOf("__typename", "id", "images")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GraphTopListing {
    var typename: String? = null
    var id: String? = null
    var images: GraphTopListing.Images? = null
    while (true) {
      // selectName yields the key's index in selectNames, e.g. "images" gives 2; any result other
      // than 0, 1 or 2 ends the loop.
      when (reader.selectName(selectNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> images = TypedDataAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each required field that stayed null is reported through missingField, and the constructor
    // call relies on these checks to pass non-null values.
    if (typename == null) {
      missingField(reader, "__typename")
    }
    if (id == null) {
      missingField(reader, "id")
    }
    if (images == null) {
      missingField(reader, "images")
    }
    return GraphTopListing(
        __typename = typename,
        id = id,
        images = images
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: GraphTopListing) {
    // Fields are written in the same order as selectNames, with images as a nested object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("images")
    TypedDataAdapter.obj(true).toJson(writer, customScalarAdapters, value.images)
  }
}
