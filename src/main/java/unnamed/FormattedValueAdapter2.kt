package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

public object FormattedValueAdapter2 : ResponseAdapter2<OffMarketSearchBuildingQuery.LivingArea> {
    /**
     * Positions 0, 1 and 2 must match the branches in fromJson.
     */
    private val RESPONSE_NAMES = listOf("__typename", "formatted", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OffMarketSearchBuildingQuery.LivingArea {
        var _typename: String? = null
        var _formatted: String? = null
        var _value: Double? = null
        // Fields may come in any order. selectName gives each name's index in RESPONSE_NAMES, and
        // any other result ends the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _formatted = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _value = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A field missing from the JSON is still null here, so c.a is called with that field's
        // name.
        return OffMarketSearchBuildingQuery.LivingArea(
            __typename = _typename ?: com.apollographql.apollo.api.c.a(reader, "__typename"),
            formatted = _formatted ?: com.apollographql.apollo.api.c.a(reader, "formatted"),
            value = _value ?: com.apollographql.apollo.api.c.a(reader, "value")
        )
    }

    /**
     * Writes all three fields in a fixed order, with the same adapters fromJson reads them with.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OffMarketSearchBuildingQuery.LivingArea) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("formatted")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.formatted)
        writer.name("value")
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
