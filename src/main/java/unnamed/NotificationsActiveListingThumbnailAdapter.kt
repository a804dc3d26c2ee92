/*
 * Parses and writes a notification's thumbnail, which is a __typename plus the fields of a listing
 * image fragment. fromJson reads the typename first, then rewinds so that ListingImageAdapter
 * reads the same object's fields itself.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object NotificationsActiveListingThumbnailAdapter : Adapter<AndroidGetNotificationsQuery.ActiveListingThumbnail> {
  val TYPENAMES: List<String> = listOf<String>(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AndroidGetNotificationsQuery.ActiveListingThumbnail {
    var typename: String? = null
    loop@ while(true) {
      when(reader.selectName(TYPENAMES)) { 
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // rewind() sends the reader back to the start of the object. Without it, ListingImageAdapter
    // would begin reading where the typename loop stopped.
    reader.rewind()
    val graphImage = ListingImageAdapter.fromJson(reader, customScalarAdapters)

    return AndroidGetNotificationsQuery.ActiveListingThumbnail(
      __typename = typename ?: missingField(reader, "__typename"),
      graphImage = graphImage
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AndroidGetNotificationsQuery.ActiveListingThumbnail,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment fields are written into the same object right after __typename, with no nested
    // object around them.
    ListingImageAdapter.toJson(writer, customScalarAdapters, value.graphImage)
  }
}
