/*
 * Converts one page of search-profile matches between Apollo JSON and PaginatedMatchesModel.Page.
 * limit, offset and matches are all required, and SearchProfileMatchAdapter parses each match. The
 * list itself must be present, but its entries may be null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object PaginatedMatchesAdapter : Adapter<PaginatedMatchesModel.Page> {
    /**
     * Each index in this list is a branch number of the when in fromJson, so reordering the names
     * breaks parsing.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "limit",
            "offset",
            "matches"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaginatedMatchesModel.Page {
        var limit: Int? = null
        var offset: Int? = null
        var matches: List<PaginatedMatchesModel.Match?>? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> limit = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> offset = IntAdapter.fromJson(reader, customScalarAdapters)
                // list() reads a JSON array, nullable() lets an entry be JSON null, and obj()
                // reads each remaining entry as a nested object; for example, [{...}, null] yields
                // a two-element list whose second item is null.
                2 -> matches = SearchProfileMatchAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A page with no matches must still carry an empty array, because an omitted matches key
        // throws through missingField.
        return PaginatedMatchesModel.Page(
            limit = limit ?: missingField(reader, "limit"),
                offset = offset ?: missingField(reader, "offset"),
                matches = matches ?: missingField(reader, "matches")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaginatedMatchesModel.Page) {
        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, value.limit)

        writer.name("offset")
        IntAdapter.toJson(writer, customScalarAdapters, value.offset)

        writer.name("matches")
        // Uses the same obj().nullable().list() wrapping as fromJson, so written JSON reads back through this
        // adapter.
        SearchProfileMatchAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.matches)
    }
}
