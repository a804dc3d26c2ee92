// Written for the build: the response adapter of GraphHousingCooperative.FeePerSqm ({ __typename formatted }),
// in Apollo 4 codegen shape; BuildingDetailsAdapter names it.
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object FeePerSqmAdapter : ResponseAdapter2<GraphHousingCooperative.FeePerSqm> {
    private val RESPONSE_NAMES = listOf("__typename", "formatted")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphHousingCooperative.FeePerSqm {
        var typename: String? = null
        var formatted: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> formatted = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GraphHousingCooperative.FeePerSqm(
            __typename = typename ?: missingField(reader, "__typename"),
            formatted = formatted ?: missingField(reader, "formatted"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphHousingCooperative.FeePerSqm) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("formatted")
        StringAdapter.toJson(writer, customScalarAdapters, value.formatted)
    }
}
