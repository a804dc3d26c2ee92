/*
 * Decodes and encodes a Card as its __typename and id plus a GraphListingCard fragment taken from
 * the same JSON object. fromJson reads the two named fields, rewinds the reader, then passes the
 * whole object to GraphListingCardAdapter. toJson writes the two fields and then lets the fragment
 * adapter add its own fields to the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object IdentifiedNodeAdapter : Adapter<GraphListingResultsForCard.Card> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphListingResultsForCard.Card {
    var __typename: String? = null
    var id: String? = null

    while (true) {
      // Any selectName result other than 0 or 1 ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewinding lets the fragment adapter read the object from its start, including the fields
    // already consumed above.
    reader.rewind()
    val graphListingCard = GraphListingCardAdapter.fromJson(reader, customScalarAdapters)

    // missingField throws when a required field was absent, so a returned Card always has
    // __typename and id.
    return GraphListingResultsForCard.Card(
      __typename = __typename ?: missingField(reader, "__typename"),
      id = id ?: missingField(reader, "id"),
      graphListingCard = graphListingCard
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphListingResultsForCard.Card) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    GraphListingCardAdapter.toJson(writer, customScalarAdapters, value.graphListingCard)
  }

  /**
   * The positions in this list are the selectName indices matched in fromJson, so reordering it
   * would swap the assignments.
   */
  val RESPONSE_NAMES = listOf("__typename", "id")
}
