/*
 * Reads and writes ListingQuery.PhotoAttributionSecond, a JSON object whose __typename is read
 * here while the remaining fields of the same object go to ReferenceWrapperAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object ReferenceAdapter : Adapter<ListingQuery.PhotoAttributionSecond> {
  /**
   * The loop scans only for __typename, storing it and leaving on the first value without a
   * branch.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListingQuery.PhotoAttributionSecond {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // rewind returns the reader to the start of the object, so ReferenceWrapperAdapter sees every
    // field, including any the loop already passed over.
    reader.rewind()
    val photoAttribution = ReferenceWrapperAdapter.fromJson(reader, customScalarAdapters)
    return ListingQuery.PhotoAttributionSecond(
      typename = __typename ?: missingField(reader, "__typename"),
      photoAttribution = photoAttribution
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ListingQuery.PhotoAttributionSecond
  ) {
    // ReferenceWrapperAdapter writes into the same open object right after __typename, with no key
    // of its own, mirroring how fromJson splits the reading.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    ReferenceWrapperAdapter.toJson(writer, customScalarAdapters, value.photoAttribution)
  }

  val FIELD_NAMES = listOf("__typename")
}
