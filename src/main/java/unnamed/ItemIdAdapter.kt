/*
 * An Apollo adapter for recommendation cards that reads __typename and id and then rewinds the
 * reader, so GraphListingCardAdapter can parse the same JSON object for the fragment fields.
 * Writing emits the two scalars, followed by the fragment's own fields in the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter

object ItemIdAdapter: Adapter<GraphqlAndroidRecommendationsQuery.Card> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphqlAndroidRecommendationsQuery.Card {
        var __typename: String? = null
        var id: String? = null
        // Only __typename and id are read here; other fields are left to GraphListingCardAdapter.
        loop@while (true) {
            // selectName gives the position of the current name in RESPONSE_NAMES. Any result
            // other than 0 or 1 ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // rewind takes the reader back to the start of the current object, so the fragment adapter
        // sees every field rather than resuming after the break.
        reader.rewind()
        val graphListingCard = GraphListingCardAdapter.fromJson(reader, customScalarAdapters)
        // If __typename or id is absent, missingField throws instead of a Card being built.
        return GraphqlAndroidRecommendationsQuery.Card(
            __typename = __typename.let {
                if (it == null) {
                    missingField(reader, "__typename")
                } else {
                    it
                }
            },
            id = id.let {
                if (it == null) {
                    missingField(reader, "id")
                } else {
                    it
                }
            },
            graphListingCard = graphListingCard
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphqlAndroidRecommendationsQuery.Card) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        GraphListingCardAdapter.toJson(writer, customScalarAdapters, value.graphListingCard)
    }

    /**
     * The order here fixes the selectName indices: __typename is 0 and id is 1, matching the
     * branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "id"
    )
}
