package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads and writes [GraphMyHomeFollowedHome.SimilarListingCard] as JSON; the listing card
 * fragment is read from the same object after a rewind.
 */
public object IdentifierAdapter : Adapter<GraphMyHomeFollowedHome.SimilarListingCard> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "id"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GraphMyHomeFollowedHome.SimilarListingCard {
    var typenameOne: String? = null
    var idOne: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typenameOne = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> idOne = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    val typename = typenameOne
    val id = idOne
    // Rewinding goes back to the start of the same object, so GraphListingCardAdapter reads every field
    // again, including __typename and id.
    reader.rewind()
    val graphListingCard = GraphListingCardAdapter.fromJson(reader, customScalarAdapters)
    // These checks run after the fragment read, so an error inside GraphListingCardAdapter is raised
    // before a missing __typename or id.
    if (typename == null) {
      missingField(reader, "__typename")
    }
    if (id == null) {
      missingField(reader, "id")
    }

    return GraphMyHomeFollowedHome.SimilarListingCard(
      __typename = typename,
      id = id,
      graphListingCard = graphListingCard
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GraphMyHomeFollowedHome.SimilarListingCard
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    // The fragment's fields go into the same object, right after __typename and id.
    GraphListingCardAdapter.toJson(writer, customScalarAdapters, value.graphListingCard)
  }
}
