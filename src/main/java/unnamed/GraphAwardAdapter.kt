/*
 * Converts the GraphAward fragment between JSON and GraphAward. fromJson collects four fields by
 * name and then requires all of them, and toJson writes them back in the same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField

/** The fragment GraphAward on Award. */
object GraphAwardAdapter : Adapter<GraphAward> {
    /**
     * Each name's position is its branch number in fromJson, so reordering or inserting a name
     * means renumbering those branches.
     */
    private val RESPONSE_NAMES = listOf("__typename", "category", "placement", "years")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphAward {
        var __typename: String? = null
        var category: String? = null
        var placement: String? = null
        var years: List<Int>? = null
        while (true) {
            // selectName returns the index of a listed name. Any other result ends the loop, and a
            // repeated key keeps its last value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> category = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> placement = StringAdapter.fromJson(reader, customScalarAdapters)
                // years is read as a JSON array of ints, and an empty array gives an empty list.
                3 -> years = IntAdapter.list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All four fields are required. They are checked in this order, and the first one that is
        // absent fails through missingField with its name.
        return GraphAward(
            __typename = __typename ?: missingField(reader, "__typename"),
            category = category ?: missingField(reader, "category"),
            placement = placement ?: missingField(reader, "placement"),
            years = years ?: missingField(reader, "years"),
        )
    }

    /**
     * Only name/value pairs are written here; the caller opens and closes the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphAward) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("category")
        StringAdapter.toJson(writer, customScalarAdapters, value.category)
        writer.name("placement")
        StringAdapter.toJson(writer, customScalarAdapters, value.placement)
        writer.name("years")
        IntAdapter.list().toJson(writer, customScalarAdapters, value.years)
    }
}
