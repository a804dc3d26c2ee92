/*
 * Converts the entity-not-found branch of the listing collection query between response JSON and
 * its model. Its one field is an optional string, so fromJson never fails: a missing or null
 * notFoundMessage just leaves it null. toJson always writes the name, and writes null when the
 * value is null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object ListingCollectionEntityNotFoundAdapter :
    Adapter<AndroidGetListingCollectionQuery.OnAltResultEntityNotFound> {
  private val RESPONSE_NAMES = listOf<String>("notFoundMessage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AndroidGetListingCollectionQuery.OnAltResultEntityNotFound {
    var notFoundMessage: String? = null
    // The loop ends as soon as selectName yields no listed index.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> notFoundMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AndroidGetListingCollectionQuery.OnAltResultEntityNotFound(
      notFoundMessage = notFoundMessage,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AndroidGetListingCollectionQuery.OnAltResultEntityNotFound,
  ) {
    writer.name("notFoundMessage")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.notFoundMessage)
  }
}
