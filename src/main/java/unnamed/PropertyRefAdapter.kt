/*
 * Converts a photo attribution between JSON and its model by reading the same object twice: first
 * only __typename is picked out, then the reader is rewound and ReferenceWrapperAdapter parses the
 * whole object into the wrapped fragment. Writing mirrors this, putting __typename first and
 * letting the fragment adapter's output follow in the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Adapter for GraphPhotoAttribution: it reads __typename itself and leaves the rest of the object to
 * ReferenceWrapperAdapter.
 */
object PropertyRefAdapter : Adapter<GraphProject.PhotoAttribution> {
  val selectionNames: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphProject.PhotoAttribution {
    var _typename: String? = null
    // selectName gives 0 only for __typename, the sole listed name; any other result ends the
    // scan.
    while (true) {
      when (reader.selectName(selectionNames)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment adapter reads the same object again from the start.
    reader.rewind()
    val _field: GraphPhotoAttribution = ReferenceWrapperAdapter.fromJson(reader, customScalarAdapters)
    // If the object had no __typename, _typename stays null and missingField reports it instead of
    // building the model.
    return GraphProject.PhotoAttribution(
      __typename = _typename ?: missingField(reader, "__typename"),
      graphPhotoAttribution = _field
     )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GraphProject.PhotoAttribution
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name is written before this call, so the fragment's output follows __typename directly.
    ReferenceWrapperAdapter.toJson(writer, customScalarAdapters, value.graphPhotoAttribution)
  }
}
