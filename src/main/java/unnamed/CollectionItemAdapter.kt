/*
 * Apollo adapter between JSON and AndroidResultListQuery.ToplistingCard, which carries __typename
 * and id plus a GraphListingCard fragment. Reading collects the two named fields until selectName
 * yields any other index. It then rewinds and lets GraphListingCardAdapter parse the same object
 * from its start, and only after that checks the required fields. Writing emits the two fields and
 * then hands the same writer to GraphListingCardAdapter, so every field ends up in one object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object CollectionItemAdapter : Adapter<AndroidResultListQuery.ToplistingCard> {
    /**
     * Positions matter: selectName returns 0 for __typename and 1 for id, matching the when
     * branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AndroidResultListQuery.ToplistingCard {
        var __typename: String? = null
        var id: String? = null
        // The loop exits only through the return in the else branch.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // GraphListingCardAdapter reads the same object again from its start, including
                    // __typename and id, so the reader is rewound first.
                    reader.rewind()
                    val graphListingCard = GraphListingCardAdapter.fromJson(reader, customScalarAdapters)
                    // Checked only after the fragment has been parsed; missingField ends the parse
                    // when a required field never appeared.
                    if (__typename == null) {
                        com.apollographql.apollo.api.missingField(reader, "__typename")
                    }
                    if (id == null) {
                        com.apollographql.apollo.api.missingField(reader, "id")
                    }
                    return AndroidResultListQuery.ToplistingCard(
                        __typename = __typename,
                        id = id,
                        graphListingCard = graphListingCard
                    )
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidResultListQuery.ToplistingCard
    ) {
        // Nothing here opens an object: the caller begins and ends it, and these two fields share
        // it with the fragment's fields.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        GraphListingCardAdapter.toJson(writer, customScalarAdapters, value.graphListingCard)
    }
}
