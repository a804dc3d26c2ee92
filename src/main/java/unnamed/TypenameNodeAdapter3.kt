/*
 * Converts SearchFilters.Node to and from JSON. fromJson reads __typename, rewinds, and then lets
 * LocationInfo2Adapter parse the same object as a fragment. toJson mirrors this by writing
 * __typename and then the fragment's fields into the same object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object TypenameNodeAdapter3 : Adapter<SearchFilters.Node> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            SearchFilters.Node {
        var typename: String? = null
        loop@ while (true) {
            // Only __typename is matched, and every other result ends the scan; the fragment reads
            // the remaining fields after the rewind.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // the fragment adapter reads the same object again from the start
        reader.rewind()
        // Parsed before the __typename check, so a fragment failure is reported ahead of a missing
        // type name.
        val locationInfo = LocationInfo2Adapter.fromJson(reader, customScalarAdapters)
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return SearchFilters.Node(
          typename,
          locationInfo
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: SearchFilters.Node,
    ) {
        writer.name("__typename") 
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Written without its own name or object, so the location fields sit beside __typename in
        // one JSON object.
        LocationInfo2Adapter.toJson(writer, customScalarAdapters, value.locationInfo)
    }
}
