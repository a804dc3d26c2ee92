/*
 * Adapter for the listing query's Brf object. It pairs the type name with the object's contents as
 * read by GraphBrfAdapter, and on writing it emits the type name and then delegates the rest.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads the `__typename` field, then rewinds the reader and reads the same object with [GraphBrfAdapter].
 */
object ListingBrfAdapter : Adapter<AndroidGetListingQuery.Brf> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingQuery.Brf {
    var __typename: String? = null
    while(true) {
      // RESPONSE_NAMES holds only __typename, so index 0 is the only branch that keeps the loop
      // going.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          // Rewind the reader to read the same object as the GraphBrf.
          reader.rewind()

          val graphBrf = GraphBrfAdapter.fromJson(reader, customScalarAdapters)

          // This check throws first when the field is absent; the elvis below only satisfies the
          // non-null parameter type.
          if (__typename == null) {
            missingField(reader, "__typename")
          }

          return AndroidGetListingQuery.Brf(__typename ?: missingField(reader, "__typename"), graphBrf)
        }
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AndroidGetListingQuery.Brf) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // GraphBrfAdapter writes its fields into the same open object, right after __typename.
    GraphBrfAdapter.toJson(writer, customScalarAdapters, value.graphBrf)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
