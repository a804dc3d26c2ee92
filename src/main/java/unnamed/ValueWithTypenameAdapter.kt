/*
 * Converts a RelevantAmenity to and from JSON for Apollo. __typename is handled here, and every
 * other field of the same JSON object goes to ListingFieldsAdapter.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object ValueWithTypenameAdapter : Adapter<GraphQlTypes.RelevantAmenity> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphQlTypes.RelevantAmenity {
    var typename: String? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          reader.rewind()
          val amenity = ListingFieldsAdapter.ADAPTER.fromJson(reader, customScalarAdapters)

          // __typename must come before every other field. If it comes later, typename is still
          // null here and missingField fails.
          typename ?: missingField(reader, "__typename")
          return GraphQlTypes.RelevantAmenity(
            typename = typename,
            amenity = amenity
          )
        }
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphQlTypes.RelevantAmenity) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // Amenity fields are written into the same object right after __typename, with no key of their
    // own, matching how fromJson reads them.
    ListingFieldsAdapter.ADAPTER.toJson(writer, customScalarAdapters, value.amenity)
  }
}
