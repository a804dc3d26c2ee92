/*
 * Apollo JSON adapter between GraphImageLarge and an object with a required __typename and a
 * nullable url. Reading collects both fields in any order until selectName gives something other
 * than 0 or 1. Writing emits them in a fixed order, typename first.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object UrlWithTypenameAdapter : Adapter<GraphImageLarge> {
    private val RESPONSE_NAMES = listOf("__typename", "url")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphImageLarge {
        var __typename: String? = null
        var url: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableStringAdapter lets a JSON null through, and a url field that never
                // appears also leaves url null.
                1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only a missing __typename fails, through missingField; a missing url does not.
        return GraphImageLarge(
            typename = __typename ?: missingField(reader, "__typename"),
            url = url
        )
    }

    /**
     * Emits names and values only, so the writer must already be positioned inside an object.
     */
    override fun toJson(`writer`: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GraphImageLarge) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
