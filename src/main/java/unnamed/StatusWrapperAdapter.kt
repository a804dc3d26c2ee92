/*
 * Converts a notification query's ProjectUnitThumbnail2 to and from JSON: __typename is read here,
 * and the rest of the same object is parsed by ListingImageAdapter into graphImage.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import unnamed.AndroidGetNotificationsQuery.ProjectUnitThumbnail2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

public object StatusWrapperAdapter : Adapter<ProjectUnitThumbnail2> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProjectUnitThumbnail2 {
    var __typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // After the loop, rewind goes back to the start of the object so ListingImageAdapter reads all
    // keys from the beginning; a missing __typename still fails through missingField.
    reader.rewind()
    val graphImage = ListingImageAdapter.fromJson(reader, customScalarAdapters)
    return ProjectUnitThumbnail2(
        __typename = __typename ?: missingField(reader,
            "__typename"),
        graphImage = graphImage
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProjectUnitThumbnail2,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Writes graphImage's fields into the same object rather than under a nested key.
    ListingImageAdapter.toJson(writer, customScalarAdapters, value.graphImage)
  }
}
