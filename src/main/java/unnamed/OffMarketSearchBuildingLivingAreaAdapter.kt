/*
 * Converts the living-area object of a building query between JSON and its model. Reading accepts
 * the three fields in any order, and writing emits them in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

public object OffMarketSearchBuildingLivingAreaAdapter : Adapter<OffMarketSearchBuildingQuery.LivingArea> {
    /**
     * selectName returns a position in this list, and the when branches in fromJson use that
     * position to pick the field, so the order here must match those branches.
     */
    private val RESPONSE_NAMES = listOf("__typename", "formatted", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OffMarketSearchBuildingQuery.LivingArea {
        var _typename: String? = null
        var _formatted: String? = null
        var _value: Double? = null
        // Keeps reading names until selectName gives a result that matches no branch.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _formatted = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _value = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A field that was never seen goes to missingField, which returns Nothing and so cannot
        // yield a value; the model is never built with nulls.
        return OffMarketSearchBuildingQuery.LivingArea(
            __typename = _typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
            formatted = _formatted ?: com.apollographql.apollo.api.missingField(reader, "formatted"),
            value = _value ?: com.apollographql.apollo.api.missingField(reader, "value")
        )
    }

    /**
     * Only names and values are written here; the enclosing object is neither begun nor ended in
     * this method.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OffMarketSearchBuildingQuery.LivingArea) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("formatted")
        StringAdapter.toJson(writer, customScalarAdapters, value.formatted)
        writer.name("value")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
