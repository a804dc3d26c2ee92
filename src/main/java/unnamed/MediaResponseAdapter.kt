/*
 * Converts a housing cooperative's annual report entry between JSON and its Kotlin class.
 * __typename and url are required and year is optional. A missing or null year yields null, while
 * a missing url or typename throws through missingField.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object MediaResponseAdapter : Adapter<GraphHousingCooperative.AllabrfAnnualReport> {

    val RESPONSE_NAMES = listOf<String>(
        "__typename",
        "url",
        "year"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphHousingCooperative.AllabrfAnnualReport {
        var __typename: String? = null
        var url: String? = null
        var year: Int? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // url is a custom scalar whose adapter comes from the supplied
                // CustomScalarAdapters, looked up by WebUrlScalar.scalarType on each read and
                // write.
                1 -> url = customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).fromJson(reader, customScalarAdapters)
                // year has no missingField check, so an absent key and an explicit null both leave
                // it null.
                2 -> year = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GraphHousingCooperative.AllabrfAnnualReport(
            __typename = __typename ?: missingField(reader, "__typename"),
            url = url ?: missingField(reader, "url"),
            year = year
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphHousingCooperative.AllabrfAnnualReport) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("url")
        customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).toJson(writer, customScalarAdapters, value.url)
        writer.name("year")
        // NullableIntAdapter writes a JSON null when year is null, so the year key is always
        // present in the output.
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.year)
    }

}
