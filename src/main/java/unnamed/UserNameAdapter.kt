/*
 * Converts an Apollo municipality object of three string fields, __typename, id and fullName,
 * between JSON and the query's Municipality model. fromJson collects the fields by index into
 * local variables, stopping at the first name outside the list, and then requires all three.
 * toJson writes them back in the same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object UserNameAdapter : Adapter<AndroidGetSoldPropertyTimelineQuery.Municipality> {
    /**
     * Each name's position is its branch number in fromJson's when, so the order matters.
     */
    private val RESPONSE_NAMES = listOf("__typename", "id", "fullName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetSoldPropertyTimelineQuery.Municipality {
        var typename: String? = null
        var id: String? = null
        var fullName: String? = null
        loop@ while (true) {
            // Example: for an object with __typename, id and fullName, selectName yields 0, 1 and
            // 2, then -1 at the end of the object, which breaks the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // All three fields are required. The first missing one is reported through missingField, which throws.
        if (typename == null) {
            com.apollographql.apollo.api.missingField(reader, "__typename")
        }
        if (id == null) {
            com.apollographql.apollo.api.missingField(reader, "id")
        }
        if (fullName == null) {
            com.apollographql.apollo.api.missingField(reader, "fullName")
        }
        return AndroidGetSoldPropertyTimelineQuery.Municipality(
            __typename = typename,
            id = id,
            fullName = fullName,
        )
    }

    /**
     * The model holds all three values as non-null strings, so plain StringAdapter is used for
     * each.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetSoldPropertyTimelineQuery.Municipality) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("fullName")
        StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    }
}
