/*
 * Decodes and encodes a BackgroundImage as its __typename plus an image fragment read from the
 * same JSON object. fromJson reads __typename, rewinds, then passes the whole object to
 * ImageAdapter3. toJson writes __typename and then lets ImageAdapter3 add its fields into the same
 * object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object OwnerTypenameAdapter : Adapter<GraphListingCard.BackgroundImage> {

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): GraphListingCard.BackgroundImage {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The rewind is needed so ImageAdapter3 sees the object from its first field.
    reader.rewind()
    val imageFragment = ImageAdapter3.fromJson(reader, customScalarAdapters)

    // missingField throws if __typename never appeared.
    return GraphListingCard.BackgroundImage(
      __typename = __typename ?: missingField(reader, "__typename"),
      imageFragment = imageFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GraphListingCard.BackgroundImage
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    ImageAdapter3.toJson(writer, customScalarAdapters, value.imageFragment)
  }

  /**
   * Index 0 of this list is the only name the loop accepts.
   */
  val RESPONSE_NAMES = listOf("__typename")
}
