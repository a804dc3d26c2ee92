// Written for the build: the response adapter of AndroidTopListQuery.Data2 ({ toplist }), in Apollo 4
// codegen shape; AndroidTopListQuery names it.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Reads and writes the wrapper object around the toplist, delegating the nested value to
 * ToplistEntryAdapter.
 */
object ToplistDataAdapter : Adapter<AndroidTopListQuery.Data2> {
    /**
     * selectName returns the index of a matched name in this list, and 0 is the only index
     * handled.
     */
    private val RESPONSE_NAMES = listOf("toplist")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidTopListQuery.Data2 {
        var toplist: AndroidTopListQuery.Toplist? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() wraps ToplistEntryAdapter so the nested toplist object is opened and
                // closed around its fields.
                0 -> toplist = ToplistEntryAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // toplist is required, so a response without it throws through missingField.
        return AndroidTopListQuery.Data2(toplist = toplist ?: missingField(reader, "toplist"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidTopListQuery.Data2) {
        writer.name("toplist")
        // Writes the nested object under the name; the outer object is left to the caller.
        ToplistEntryAdapter.obj().toJson(writer, customScalarAdapters, value.toplist)
    }
}
