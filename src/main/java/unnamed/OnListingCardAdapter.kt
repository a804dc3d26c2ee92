/*
 * Converts the listing-card branch of a GraphCard between JSON and GraphCard.OnListingCard. It
 * reads its own __typename and id and hands the remaining fields to GraphListingCardAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object OnListingCardAdapter : Adapter<GraphCard.OnListingCard> {
  private val RESPONSE_NAMES: List<String> = listOf<String>(
      "__typename", "id"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphCard.OnListingCard {
    var typename: String? = null
    var id: String? = null
    // selectName returns the index of the next key found in RESPONSE_NAMES, and any other result
    // ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewinding lets the fragment adapter read the same object again from its start, so it also
    // sees __typename and id.
    reader.rewind()
    val graphListingCard = GraphListingCardAdapter.fromJson(reader, customScalarAdapters)

    // A missing __typename or id raises through missingField instead of producing a null.
    return GraphCard.OnListingCard(
      __typename = typename ?: missingField(reader, "__typename"),
      id = id ?: missingField(reader, "id"),
      graphListingCard = graphListingCard
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphCard.OnListingCard) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    GraphListingCardAdapter.toJson(writer, customScalarAdapters, value.graphListingCard)
  }
}
