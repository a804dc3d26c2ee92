// Written for the build: the response adapter of GraphHousingCooperative.AllabrfAnnualReport
// ({ __typename url year }), in Apollo 4 codegen shape; BuildingDetailsAdapter names it.
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object AllabrfAnnualReportAdapter : ResponseAdapter2<GraphHousingCooperative.AllabrfAnnualReport> {
    private val RESPONSE_NAMES = listOf("__typename", "url", "year")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphHousingCooperative.AllabrfAnnualReport {
        var typename: String? = null
        var url: String? = null
        var year: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).fromJson(reader, customScalarAdapters)
                2 -> year = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GraphHousingCooperative.AllabrfAnnualReport(
            __typename = typename ?: missingField(reader, "__typename"),
            url = url ?: missingField(reader, "url"),
            year = year,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphHousingCooperative.AllabrfAnnualReport) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("url")
        customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).toJson(writer, customScalarAdapters, value.url)
        writer.name("year")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.year)
    }
}
