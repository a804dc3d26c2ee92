/*
 * Converts BrfAnnualReportData to and from a flat JSON object with three required keys:
 * __typename, url and year. fromJson takes the keys in any order and fails through missingField
 * for any key it never saw. toJson writes them in RESPONSE_NAMES order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object UrlYearAdapter : Adapter<BrfAnnualReportData> {
    /**
     * The index of each name is the branch number used in fromJson, so the order here and in the
     * when must match.
     */
    val RESPONSE_NAMES = listOf("__typename", "url", "year")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrfAnnualReportData {
        var __typename: String? = null
        var url: String? = null
        var year: Int? = null

        while (true) {
            // Any result other than 0, 1 or 2, such as the end of the object, ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                // IntAdapter has no nullable() wrapper, so a JSON null for year is rejected here,
                // not by missingField.
                2 -> year = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Checks run in argument order; for example, if both url and year are missing, the error
        // names url.
        return BrfAnnualReportData(
            __typename = __typename ?: missingField(reader, "__typename"),
            url = url ?: missingField(reader, "url"),
            year = year ?: missingField(reader, "year")
        )
    }

    /**
     * Writes only the three pairs, without opening or closing the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrfAnnualReportData) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)

        writer.name("year")
        IntAdapter.toJson(writer, customScalarAdapters, value.year)
    }
}
