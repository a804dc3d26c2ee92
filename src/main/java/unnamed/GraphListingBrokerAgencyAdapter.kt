/*
 * Reads and writes a listing broker agency as JSON: four own fields plus a nested broker agency
 * fragment read from the same object. fromJson reads __typename, entitlements, branding and id in
 * one pass, rewinds, lets BrokerProfileAdapter parse the whole object again, and only then checks
 * that all four fields were present. toJson mirrors this, writing the four fields before the
 * fragment's fields into one object opened by the caller.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object GraphListingBrokerAgencyAdapter: Adapter<GraphListingBrokerAgency> {
  private val RESPONSE_NAMES: List<String> =
      listOf("__typename", "entitlements", "branding", "id")

  @Suppress("UNUSED_VARIABLE")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphListingBrokerAgency {
    var typename: String? = null
    var entitlements: GraphListingBrokerAgency.Entitlements? = null
    var branding: GraphListingBrokerAgency.Branding? = null
    var id: String? = null
    var brokerAgency: GraphBrokerAgency? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // entitlements and branding are nested objects, so their adapters are wrapped with
        // obj(true) to read them as JSON objects.
        1 -> entitlements = GalleryPromotionAdapter.obj(true).fromJson(reader, customScalarAdapters)
        2 -> branding = UniqueSellingPointsAdapter.obj(true).fromJson(reader, customScalarAdapters)
        3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding lets BrokerProfileAdapter see every field of this object, including those already
    // consumed above.
    reader.rewind()
    brokerAgency =BrokerProfileAdapter.fromJson(reader, customScalarAdapters)
    // Any missing field stops the parse with an error naming that field.
    if (typename == null) {
      missingField(reader, "__typename")
    }
    if (entitlements == null) {
      missingField(reader, "entitlements")
    }
    if (branding == null) {
      missingField(reader, "branding")
    }
    if (id == null) {
      missingField(reader, "id")
    }

    return GraphListingBrokerAgency(
        __typename = typename,
        entitlements = entitlements,
        branding = branding,
        id = id,
        graphBrokerAgency = brokerAgency!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphListingBrokerAgency) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("entitlements")
    GalleryPromotionAdapter.obj(true).toJson(writer, customScalarAdapters, value.entitlements)
    writer.name("branding")
    UniqueSellingPointsAdapter.obj(true).toJson(writer, customScalarAdapters, value.branding)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    BrokerProfileAdapter.toJson(writer, customScalarAdapters, value.graphBrokerAgency)
  }
}
