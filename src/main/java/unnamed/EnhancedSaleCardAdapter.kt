/*
 * Converts ActiveProducts to and from JSON. fromJson fills locals by the index selectName returns
 * until it gives anything other than 0 or 1, then builds the object. toJson writes both fields in
 * list order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object EnhancedSaleCardAdapter : Adapter<GraphSoldPropertyListing.ActiveProducts> {
  /**
   * A name's position in this list is the index the when branches in fromJson match on, so
   * reordering the list means renumbering those branches.
   */
  public val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "enhancedSaleCard",
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GraphSoldPropertyListing.ActiveProducts {
    var __typename: String? = null
    var enhancedSaleCard: GraphSoldPropertyListing.EnhancedSaleCard? = null
    // A repeated key is read again, and the later value wins.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> enhancedSaleCard =
            EnhancedSaleCard_ResponseAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    // __typename is required, and missingField is called if it never appeared. enhancedSaleCard
    // may stay null.
    return GraphSoldPropertyListing.ActiveProducts(
      __typename = __typename ?: missingField(reader, "__typename"),
      enhancedSaleCard = enhancedSaleCard
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GraphSoldPropertyListing.ActiveProducts,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // The key is written even when the value is null, through the nullable wrapper.
    writer.name("enhancedSaleCard")
    EnhancedSaleCard_ResponseAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.enhancedSaleCard)
  }
}
