/*
 * Converts a time-series point between Apollo's streaming JSON and GraphTimeSeriesPoint. fromJson
 * reads fields in any order, matching each name to its position in RESPONSE_NAMES. toJson writes
 * the same six fields in list order. The time field goes through the custom scalar adapter for
 * DateTimeScalar.type, which is looked up from customScalarAdapters in both directions.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object MeasurementResponseAdapter : Adapter<GraphTimeSeriesPoint> {
    /**
     * Order matters here: selectName returns an index into this list, and each when branch in
     * fromJson depends on that index, so "count" must stay at 1.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "count",
        "formattedTime",
        "formattedValue",
        "time",
        "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphTimeSeriesPoint {
        var typename: String? = null
        var count: Int? = null
        var formattedTime: String? = null
        var formattedValue: String? = null
        var time: Double? = null
        var value: Double? = null

        while (true) {
            // Any result outside 0..5 ends the loop, leaving fields that were never seen as null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> formattedTime = StringAdapter.fromJson(reader, customScalarAdapters)
                // formattedValue and value use nullable adapters and are not checked below, so a
                // missing or null value simply stays null.
                3 -> formattedValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> time = customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).fromJson(reader, customScalarAdapters)
                5 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only __typename, count, formattedTime and time are required. missingField is called for
        // whichever of them is still null, before construction.
        if (typename == null) {
            missingField(reader, "__typename")
        }

        if (count == null) {
            missingField(reader, "count")
        }

        if (formattedTime == null) {
            missingField(reader, "formattedTime")
        }

        if (time == null) {
            missingField(reader, "time")
        }

        return GraphTimeSeriesPoint(
            __typename = typename,
            count = count,
            formattedTime = formattedTime,
            formattedValue = formattedValue,
            time = time,
            value = value
        )
    }

    /**
     * Each field name is written before its value, and formattedValue and value go through
     * nullable adapters, so they may be written as null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphTimeSeriesPoint) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("count")
        IntAdapter.toJson(writer, customScalarAdapters, value.count)
        writer.name("formattedTime")
        StringAdapter.toJson(writer, customScalarAdapters, value.formattedTime)
        writer.name("formattedValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedValue)
        writer.name("time")
        customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).toJson(writer, customScalarAdapters, value.time)
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
