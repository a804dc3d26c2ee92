/*
 * Apollo adapter that converts a SimilarListingCard between JSON and its Kotlin form. It reads two
 * string fields itself and a nested GraphListingCard from the same JSON object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads __typename and id itself and takes the remaining fields from GraphListingCardAdapter.
 */
object ObjectWithIdAdapter : Adapter<AndroidGetSoldPropertyQuery.SimilarListingCard> {

    val RESPONSE_NAMES = listOf<String>("__typename", "id")

    /**
     * The loop keeps reading while selectName returns 0 or 1, in either order, and stops at the
     * first other result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetSoldPropertyQuery.SimilarListingCard {
        var _typename: String? = null
        var id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding lets GraphListingCardAdapter reread the whole object, including __typename and id.
        reader.rewind()
        val graphListingCard = GraphListingCardAdapter.fromJson(reader, customScalarAdapters)
        // A missing field throws through missingField; __typename is checked before id.
        return AndroidGetSoldPropertyQuery.SimilarListingCard(
            _typename ?: missingField(reader, "__typename"),
            id ?: missingField(reader, "id"),
            graphListingCard
        )
    }

    /**
     * Writes __typename and then id, after which GraphListingCardAdapter appends its own fields to
     * the same JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetSoldPropertyQuery.SimilarListingCard) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        GraphListingCardAdapter.toJson(writer, customScalarAdapters, value.graphListingCard)
    }
}
