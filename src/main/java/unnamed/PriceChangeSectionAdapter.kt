/*
 * Apollo adapter for GraphMyHomeFollowedHomeValuationPriceChangeSection with three fields:
 * __typename, formatted and raw. fromJson reads them in one pass over the object's keys.
 * __typename and formatted are required, while raw is a nullable number. toJson writes all three
 * in fieldNames order, so raw is emitted even when it is null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object PriceChangeSectionAdapter: Adapter<GraphMyHomeFollowedHomeValuationPriceChangeSection> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GraphMyHomeFollowedHomeValuationPriceChangeSection {
        var `__typename`: String? = null
        var `formatted`: String? = null
        var `raw`: Double? = null
        // selectName maps each key to its index in fieldNames. Indexes 0 to 2 fill the matching
        // variable, and anything else stops the loop.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> `formatted` = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableDoubleAdapter accepts a JSON null here, leaving raw null.
                2 -> `raw` = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For example, an object with __typename and formatted but no raw gives raw = null. An
        // object without formatted makes missingField throw.
        return GraphMyHomeFollowedHomeValuationPriceChangeSection(
            `__typename` = `__typename` ?: missingField(reader, "__typename"),
            `formatted` = `formatted` ?: missingField(reader, "formatted"),
            `raw` = `raw`
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GraphMyHomeFollowedHomeValuationPriceChangeSection
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
        writer.name("formatted")
        StringAdapter.toJson(writer, customScalarAdapters, value.`formatted`)
        writer.name("raw")
        // A null raw is written as JSON null, so the key is always present.
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.`raw`)
    }

    /**
     * These positions must match the when branches in fromJson.
     */
    val fieldNames = listOf("__typename", "formatted", "raw")
}
