package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads __typename and id itself, then hands the same JSON object to GraphListingCardAdapter.
 */
internal object IdFieldsAdapter : Adapter<ForSaleResponse.Listing> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "id"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ForSaleResponse.Listing {
    var __typename: String? = null
    var id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding to the start of the object lets GraphListingCardAdapter read every field again, including
    // the two already consumed above.
    reader.rewind()
    val listing = GraphListingCardAdapter.fromJson(reader, customScalarAdapters)
    return ForSaleResponse.Listing(
      __typename = __typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
      id = id ?: com.apollographql.apollo.api.missingField(reader, "id"),
      listing = listing
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ForSaleResponse.Listing,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // GraphListingCardAdapter writes its fields into the same object, directly after id.
    GraphListingCardAdapter.toJson(writer, customScalarAdapters, value.listing)
  }
}
