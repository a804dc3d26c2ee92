/*
 * Converts GraphBrf.AnnualReport to and from Apollo JSON. Reading takes __typename from the
 * object, then rewinds the reader so UrlYearAdapter reads the same object for the fragment fields.
 * Writing emits __typename and then the fragment's fields into the same object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object GraphBrfAnnualReportAdapter : Adapter<GraphBrf.AnnualReport> {
  @JvmField
  val FIELD_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphBrf.AnnualReport {
    var __typename: String? = null
    // The loop ends as soon as selectName returns anything other than 0; a repeated __typename
    // keeps the last value.
    loop@ while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Rewinding lets UrlYearAdapter read the same object from its first field instead of from
    // where the loop stopped.
    reader.rewind()
    val annualReport = UrlYearAdapter.fromJson(reader, customScalarAdapters)

    // If __typename was never read, missingField throws instead of building a partial report.
    return GraphBrf.AnnualReport(
      __typename = __typename ?: missingField(reader, "__typename"),
      graphBrfAnnualReport = annualReport
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphBrf.AnnualReport) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    UrlYearAdapter.toJson(writer, customScalarAdapters, value.graphBrfAnnualReport)
  }
}
