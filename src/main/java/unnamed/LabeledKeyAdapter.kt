/*
 * Converts a GraphQL tag object between JSON and AndroidGetCommonTagsQuery.Tag, whose three fields
 * are all required strings. fromJson accepts the fields in any order through RESPONSE_FIELDS
 * indexes. toJson writes them in a fixed order without writing object braces itself.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object LabeledKeyAdapter : Adapter<AndroidGetCommonTagsQuery.Tag> {
    /**
     * Position in this list is the index checked in fromJson's when, so reordering it would mix up
     * the fields.
     */
    private val RESPONSE_FIELDS = listOf("__typename", "key", "label")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetCommonTagsQuery.Tag {
        var __typename: String? = null
        var key: String? = null
        var label: String? = null
        while (true) {
            // A repeated name overwrites the value read earlier.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If a field never appeared, missingField throws and names it, so a Tag missing its key or
        // label is never built.
        return AndroidGetCommonTagsQuery.Tag(
            __typename = __typename ?: missingField(reader, "__typename"),
            key = key ?: missingField(reader, "key"),
            label = label ?: missingField(reader, "label")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetCommonTagsQuery.Tag) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("label")
        StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
}
