/*
 * Reads and writes a sold listing thumbnail whose JSON object holds a __typename next to the
 * fields of a listing image. Both directions share that one object with ListingImageAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter

public object TypenameJsonAdapter : Adapter<AndroidGetNotificationsQuery.SoldListingThumbnail> {
  val typenameFields = listOf<String>("__typename")
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): AndroidGetNotificationsQuery.SoldListingThumbnail {
    var typename: String? = null
    // Only leading names are scanned: the loop stops at the first name other than __typename, so a
    // __typename that appears later leaves typename null.
    while(true) {
      when (reader.selectName(typenameFields)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding returns to the start of the object, so ListingImageAdapter reads the whole object,
    // __typename included.
    reader.rewind()
    val soldListingThumbnail = ListingImageAdapter.fromJson(reader, customScalarAdapters)
    if (typename== null) {
      // missingField reports the absent __typename instead of building a thumbnail with a null
      // type.
      missingField(reader, "__typename")
    }
    return AndroidGetNotificationsQuery.SoldListingThumbnail(__typename = typename,
        graphImage = soldListingThumbnail)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: AndroidGetNotificationsQuery.SoldListingThumbnail) {
    // __typename is written first and the image fields follow in the same object, which keeps the
    // typename-first layout that fromJson expects.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ListingImageAdapter.toJson(writer, customScalarAdapters, value.graphImage)
  }
}
