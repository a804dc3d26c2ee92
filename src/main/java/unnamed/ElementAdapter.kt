/*
 * Converts one paginated-matches element between JSON and its model. Parsing reads the typename
 * and id fields, then rewinds the reader so that the listing-card fragment adapter parses the same
 * object from its start. Writing puts the two fields and then the fragment's fields into one
 * object. Both directions depend on the field order in RESPONSE_NAMES.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object ElementAdapter : Adapter<PaginatedMatchesModel.ProjectUnitElement> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaginatedMatchesModel.ProjectUnitElement {

        var __typename: String? = null
        var id: String? = null

        while (true) {
            // The index of the matched name in RESPONSE_NAMES picks the field, and any other
            // result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment adapter reads the same object again from its start
        reader.rewind()
        val graphListingCard = GraphListingCardAdapter.fromJson(reader, customScalarAdapters)

        // If __typename or id was never read, missingField fails here instead of building a model
        // with null values.
        return PaginatedMatchesModel.ProjectUnitElement(
            __typename = __typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            graphListingCard = graphListingCard
        )
    }

    /**
     * Only names and values are written, so the caller must already have opened the enclosing
     * object. The fragment's fields follow id inside that same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaginatedMatchesModel.ProjectUnitElement) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        GraphListingCardAdapter.toJson(writer, customScalarAdapters, value.graphListingCard)
    }

    /**
     * Index 0 must stay __typename and index 1 must stay id, because the branches in fromJson
     * match these positions.
     */
    val RESPONSE_NAMES = listOf("__typename", "id")
}
