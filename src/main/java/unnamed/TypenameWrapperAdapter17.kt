/*
 * Reads and writes GraphLocation2: a __typename field plus location data that LocationInfo2Adapter
 * parses from the same JSON object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import unnamed.GraphLocationModels.GraphLocation2
import com.apollographql.apollo.api.json.JsonWriter

object TypenameWrapperAdapter17 : Adapter<GraphLocation2> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphLocation2 {
        var typename: String? = null
        // Repeats while the next selected name is __typename; the first other result ends the loop
        // and leaves the rest for the nested adapter.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Rewinding returns to the object's start, so LocationInfo2Adapter reads the whole object
        // again.
        reader.rewind()
        val graphLocation = LocationInfo2Adapter.fromJson(reader, customScalarAdapters)
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return GraphLocation2(typename, graphLocation)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphLocation2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        LocationInfo2Adapter.toJson(writer, customScalarAdapters, value.graphLocation)
    }
}
