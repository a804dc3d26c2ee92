/*
 * Converts the GraphQL entitlements object between JSON and GraphBrokerAgencyEntitlements.
 * fromJson walks the object's fields, collects each known one into a local, and builds the result
 * once the fields run out. toJson writes the same five fields in the same order. Neither method
 * opens or closes the JSON object, so the caller must already be positioned inside it.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object FeatureFlagsAdapter : Adapter<GraphBrokerAgencyEntitlements> {
  /**
   * The order matters: the index selectName returns is matched against the when branches in
   * fromJson, so inserting a name here means renumbering those branches.
   */
  private val responseNames = listOf(
      "__typename",
      "enhancedBranding",
      "enhancedCards",
      "teasedListings",
      "usps",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GraphBrokerAgencyEntitlements {
    var __typename: String? = null
    var enhancedBranding: Boolean? = null
    var enhancedCards: Boolean? = null
    var teasedListings: Boolean? = null
    var usps: Boolean? = null
    while (true) {
      // Each known name yields its index in responseNames; any result outside 0..4 ends the loop,
      // and fields may arrive in any order.
      when (reader.selectName(responseNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> enhancedBranding = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // enhancedCards uses the non-null BooleanAdapter, so a JSON null here fails to parse,
        // unlike the three nullable flags.
        2 -> enhancedCards = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> teasedListings = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> usps = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only __typename and enhancedCards are required; if either never appeared, missingField
    // throws, while absent nullable flags simply stay null.
    return GraphBrokerAgencyEntitlements(__typename ?: missingField(reader, "__typename"),
        enhancedBranding, enhancedCards ?: missingField(reader, "enhancedCards"), teasedListings,
        usps)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GraphBrokerAgencyEntitlements
  ) {
    // Every field is written even when null, so the output always has all five names.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("enhancedBranding")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enhancedBranding)
    writer.name("enhancedCards")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.enhancedCards)
    writer.name("teasedListings")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.teasedListings)
    writer.name("usps")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.usps)
  }
}
