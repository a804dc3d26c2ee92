/*
 * Converts the upcoming-showings query's Image1 object to and from JSON. The object holds its own
 * __typename string plus image fields that ListingImageAdapter reads from and writes into the same
 * JSON object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object UpcomingShowingsImage1Adapter : Adapter<AndroidUpcomingShowingsQuery.Image1> {
  val RESPONSE_KEYS: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidUpcomingShowingsQuery.Image1 {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewinding returns the reader to the start of the object, so the delegate can read from the
    // beginning fields the loop above already passed.
    reader.rewind()
    val GraphImage = ListingImageAdapter.fromJson(reader, customScalarAdapters)

    // This check runs after the delegate read, so a missing __typename is reported only after the
    // image fields are parsed.
    if(__typename == null) {
      missingField(reader, "__typename")
    }

    return AndroidUpcomingShowingsQuery.Image1(
      __typename = __typename,
      graphImage = GraphImage
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidUpcomingShowingsQuery.Image1) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // No name is written before the delegate, so the image fields share one JSON object with
    // __typename.
    ListingImageAdapter.toJson(writer, customScalarAdapters, value.graphImage)
  }
}
