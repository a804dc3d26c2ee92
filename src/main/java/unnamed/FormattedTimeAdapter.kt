/*
 * Converts a construction-year span between JSON and
 * OffMarketSearchBuildingQuery.ConstructionYearSpan1. Reading matches each field name against
 * RESPONSE_NAMES, decodes the value with the string or int adapter, then checks that all three
 * fields arrived. Writing emits the same three fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object FormattedTimeAdapter : Adapter<OffMarketSearchBuildingQuery.ConstructionYearSpan1> {
    /**
     * A field's index in this list picks the branch that fromJson takes. For example, the name
     * start gives 2 and is read as an Int.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "formatted", "start")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OffMarketSearchBuildingQuery.ConstructionYearSpan1 {
        var typename: String? = null
        var formatted: String? = null
        var start: Int? = null
        // The loop ends as soon as selectName returns an index outside 0..2. Fields are matched by
        // name, so their order in the JSON does not matter.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> formatted = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> start = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (typename == null) {
            missingField(reader, "__typename")
        }
        if (formatted == null) {
            missingField(reader, "formatted")
        }
        if (start == null) {
            missingField(reader, "start")
        }
        return OffMarketSearchBuildingQuery.ConstructionYearSpan1(__typename = typename, formatted = formatted, start = start)
    }

    /**
     * Writes only name/value pairs and never opens or closes an object, so the caller must already
     * be inside one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OffMarketSearchBuildingQuery.ConstructionYearSpan1) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("formatted")
        StringAdapter.toJson(writer, customScalarAdapters, value.formatted)
        writer.name("start")
        IntAdapter.toJson(writer, customScalarAdapters, value.start)
    }
}
