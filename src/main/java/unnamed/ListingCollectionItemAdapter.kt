/*
 * Reads and writes a listing card: the string fields __typename and id, plus the GraphListingCard
 * fragment from the same JSON object. fromJson reads both strings, rewinds, and passes the object
 * again to GraphListingCardAdapter; toJson writes the two strings, then the fragment.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

public object ListingCollectionItemAdapter : Adapter<AndroidResultListQuery.Card> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AndroidResultListQuery.Card {
    var typename: String? = null
    var id: String? = null
    while (true) {
      // Any selectName result other than 0 or 1 ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinds so GraphListingCardAdapter reads the same object from its start; without it the fragment
    // would see only what follows the fields read above.
    reader.rewind()
    val graphListingCard = GraphListingCardAdapter.fromJson(reader, customScalarAdapters)
    // missingField throws if __typename or id never appeared, so a Card is only built with both.
    return AndroidResultListQuery.Card(
      __typename = typename ?: missingField(reader, "__typename"),
      id = id ?: missingField(reader, "id"),
      graphListingCard = graphListingCard
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AndroidResultListQuery.Card,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // No name comes before this call, so the fragment's fields go into the same object as
    // __typename and id.
    GraphListingCardAdapter.toJson(writer, customScalarAdapters, value.graphListingCard)
  }
}
