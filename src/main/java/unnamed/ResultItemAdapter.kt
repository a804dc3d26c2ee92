/*
 * Converts a saved search image object between JSON and GetSavedSearchesV2Query.Image with Apollo.
 * It reads __typename, then parses the same object again with ImageAdapter3 for the fragment
 * fields, and writes the type name followed by the fragment fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

public object ResultItemAdapter : Adapter<GetSavedSearchesV2Query.Image> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesV2Query.Image {
    var typename: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewinds so that ImageAdapter3 reads the object from its start, including the fields that the
    // loop above already consumed.
    reader.rewind()
    val imageFragment = ImageAdapter3.fromJson(reader, customScalarAdapters)

    // Checked after the fragment has been parsed. missingField returns Nothing, so Image is never
    // built with a null type name.
    if (typename == null) {
      missingField(reader, "__typename")
    }

    return GetSavedSearchesV2Query.Image(
      __typename = typename,
      imageFragment = imageFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSavedSearchesV2Query.Image
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ImageAdapter3.toJson(writer, customScalarAdapters, value.imageFragment)
  }
}
