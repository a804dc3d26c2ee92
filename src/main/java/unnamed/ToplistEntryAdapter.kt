/*
 * Converts a top-list entry between JSON and AndroidTopListQuery.Toplist: its typename, category,
 * title and list of hits. Both directions handle only the fields inside one object and leave the
 * enclosing braces to the caller. Reading keeps each field in a nullable local until the end.
 * Writing emits the four fields in a fixed order. Nested values go through StringAdapter,
 * ToplistCategoryAdapter and TopListHitAdapter.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import se.torlenor.android.apollo.type.ToplistCategory
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object ToplistEntryAdapter : Adapter<AndroidTopListQuery.Toplist> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidTopListQuery.Toplist {
        var typename: String? = null
        var category: ToplistCategory? = null
        var title: String? = null
        var hits: List<AndroidTopListQuery.Hit>? = null

        while (true) {
            // selectName returns a field's position in RESPONSE_NAMES, so the branch numbers must
            // follow that list's order, and any other result ends the loop; a repeated name
            // overwrites the earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> category = ToplistCategoryAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                // hits is an array of objects. obj() reads each entry as a nested object and
                // list() reads the array, each entry through TopListHitAdapter.
                3 -> hits = TopListHitAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every field is required: a response without "hits", for example, makes missingField
        // throw instead of building a partial entry.
        return AndroidTopListQuery.Toplist(
            __typename = typename ?: missingField(reader, "__typename"),
            category = category ?: missingField(reader, "category"),
            title = title ?: missingField(reader, "title"),
            hits = hits ?: missingField(reader, "hits")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidTopListQuery.Toplist) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("category")
        ToplistCategoryAdapter.toJson(writer, customScalarAdapters, value.category)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("hits")
        TopListHitAdapter.obj().list().toJson(writer, customScalarAdapters, value.hits)
    }

    val RESPONSE_NAMES = listOf("__typename", "category", "title", "hits")
}
