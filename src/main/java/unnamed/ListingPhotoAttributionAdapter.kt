/*
 * Converts AndroidGetListingQuery.PhotoAttribution to and from JSON. fromJson reads __typename,
 * rewinds, and lets ReferenceWrapperAdapter read the same object again. toJson writes __typename
 * and then has ReferenceWrapperAdapter add its fields to that same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ListingPhotoAttributionAdapter : Adapter<AndroidGetListingQuery.PhotoAttribution> {
  val FIELD_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingQuery.PhotoAttribution {
    var typename: String? = null
    // Reading continues only while the selected name is __typename at index 0. Any other result
    // stops the loop and leaves the rest of the fields for ReferenceWrapperAdapter.
    while (reader.selectName(FIELD_NAMES) == 0) {
       typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // the fragment is read from the same object again
    reader.rewind()
    val graphPhotoAttribution = ReferenceWrapperAdapter.fromJson(reader, customScalarAdapters)
    // If the object had no __typename entry, missingField reports it instead of building a value.
    return AndroidGetListingQuery.PhotoAttribution(
            __typename = typename ?: missingField(reader, "__typename"),
            graphPhotoAttribution = graphPhotoAttribution,
        )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetListingQuery.PhotoAttribution) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Nothing is named before this call, so the fragment's fields land next to __typename.
    ReferenceWrapperAdapter.toJson(writer, customScalarAdapters, value.graphPhotoAttribution)
  }
}
