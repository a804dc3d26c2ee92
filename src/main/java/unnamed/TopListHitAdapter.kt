/*
 * Converts one top-list hit between JSON and AndroidTopListQuery.Hit. Reading matches each field
 * name against responseNames, so the four fields may arrive in any order. It then builds the hit,
 * failing through missingField for any field that never appeared. Writing emits the same four
 * names in a fixed order, and the nested listing goes through Listing2Adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object TopListHitAdapter : Adapter<AndroidTopListQuery.Hit> {

    private val responseNames = listOf("__typename", "title", "description", "listing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidTopListQuery.Hit {
        var _typename: String? = null
        var _title: String? = null
        var _description: String? = null
        var _listing: AndroidTopListQuery.Listing2? = null

        // selectName returns the field's index in responseNames, and any other result ends the
        // loop. For example, "title" yields 1 and fills _title.
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) reads listing as a nested object and buffers it first, so
                // Listing2Adapter can rewind within it.
                3 -> _listing = Listing2Adapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Each local starts as null and is set only when its name arrives, so a field that never
        // arrives ends in missingField.
        return AndroidTopListQuery.Hit(
            __typename = _typename ?: missingField(reader, "__typename"),
            title = _title ?: missingField(reader, "title"),
            description = _description ?: missingField(reader, "description"),
            listing = _listing ?: missingField(reader, "listing")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidTopListQuery.Hit) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("description")
        StringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("listing")
        // The same buffered wrapper as in reading writes listing as a nested object.
        Listing2Adapter.obj(true).toJson(writer, customScalarAdapters, value.listing)
    }
}
