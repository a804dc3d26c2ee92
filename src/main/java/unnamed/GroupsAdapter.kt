/*
 * Converts GraphCostEstimate to and from JSON for Apollo. fromJson reads fields in any order,
 * keyed by their position in RESPONSE_NAMES, and then requires both of them. toJson writes
 * __typename and then groups, handing each group to TypenameAndFieldsAdapter as a list of objects.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object GroupsAdapter : Adapter<GraphCostEstimate> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphCostEstimate {
        var _typename: String? = null
        var groups: List<GraphCostEstimate.Group>? = null
        loop@ while (true) {
            // selectName yields an index into RESPONSE_NAMES, so 0 is __typename and 1 is groups;
            // any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> groups = TypenameAndFieldsAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // If either field was never read, missingField stops parsing instead of building a partial
        // value.
        return GraphCostEstimate(_typename ?: missingField(reader, "__typename"), groups ?: missingField(reader, "groups"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphCostEstimate) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("groups")
        TypenameAndFieldsAdapter.obj().list().toJson(writer, customScalarAdapters, value.groups)
    }

    /**
     * The order here must match the when branches above.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "groups")
}
