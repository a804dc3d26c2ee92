package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object FeatureFlagsAdapter : ResponseAdapter2<GraphBrokerAgencyEntitlements> {
  /**
   * Order matters: fromJson maps selectName indices 0 to 4 to fields by position.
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
      when (reader.selectName(responseNames)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> enhancedBranding = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // Only enhancedCards uses the non-null adapter, so a JSON null here fails instead of
        // decoding to null.
        2 -> enhancedCards = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> teasedListings = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> usps = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // __typename and enhancedCards are required and fail through missingField when absent; the
    // other three stay null.
    return GraphBrokerAgencyEntitlements(__typename ?: missingField(reader, "__typename"),
        enhancedBranding, enhancedCards ?: missingField(reader, "enhancedCards"), teasedListings,
        usps)
  }

  /**
   * Writes all five fields, nulls included, in responseNames order.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GraphBrokerAgencyEntitlements
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("enhancedBranding")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enhancedBranding)
    writer.name("enhancedCards")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.enhancedCards)
    writer.name("teasedListings")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.teasedListings)
    writer.name("usps")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.usps)
  }
}
