/*
 * Reads and writes a housing cooperative's per-square-metre fee object, which holds its __typename
 * and its formatted text. fromJson collects both strings from the open object and requires each
 * one before building the value; toJson writes them back as two name/value pairs.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object FeePerSqmAdapter : Adapter<GraphHousingCooperative.FeePerSqm> {
    /**
     * selectName returns an index into this list, so its order must match the when branches in
     * fromJson.
     */
    private val FIELD_NAMES = listOf(
        "__typename",
        "formatted"
    )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GraphHousingCooperative.FeePerSqm {
        var typename: String? = null
        var formatted: String? = null

        // Field order in the JSON does not matter; both are checked only after the loop ends.
        while (true) {
            // Each call consumes one name, and the matching branch must read that name's value
            // before the next call.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> formatted = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break

            }
        }

        // Both fields are required; missingField does not return when either is absent.
        val _typename = typename
        if (_typename == null) {
            missingField(reader, "__typename")
        }
        val _formatted = formatted
        if (_formatted == null) {
            missingField(reader, "formatted")
        }
        // _typename and _formatted are read-only copies, so after the checks above they count as
        // non-null without !!.
        return GraphHousingCooperative.FeePerSqm(
            __typename = _typename,
            formatted = _formatted
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GraphHousingCooperative.FeePerSqm
    ) {
        // Written in the same order as FIELD_NAMES.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("formatted")
        StringAdapter.toJson(writer, customScalarAdapters, value.formatted)
    }
}
