/*
 * Converts between a GraphBrf value and its JSON object form, reading fields by name in any order
 * and writing them in one fixed order. fromJson puts each recognized field into a nullable local
 * and loops until selectName returns a value with no branch. It then builds the result, failing
 * through missingField for any required field that never appeared. Nested objects and lists go to
 * their own adapters, wrapped in obj(true) and then either nullable() or list(). toJson uses the
 * same wrappers and writes only name/value pairs, never opening or closing the enclosing object
 * itself.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads and writes GraphBrf as one JSON object. The branch numbers in fromJson are positions in
 * FIELD_NAMES, so the two must stay in step.
 */
object GraphBrfAdapter : Adapter<GraphBrf> {
  /**
   * Locals start as null so that a field that never appeared can be told apart from one that did.
   * summary, coordinates, annualReport and reportData may remain null in the result; the other
   * seven fields are required.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphBrf {
    var __typename: String? = null
    var name: String? = null
    var registrationNumber: String? = null
    var registrationYear: Int? = null
    var summary: String? = null
    var coordinates: GraphBrf.Coordinates? = null
    var annualReport: GraphBrf.AnnualReport? = null
    var reportData: GraphBrf.ReportData? = null
    var listingCards: List<GraphBrf.ListingCard>? = null
    var saleCards: List<GraphBrf.SaleCard>? = null
    var topSellingBrokers: List<GraphBrf.TopSellingBroker>? = null
    while (true) {
      // Each pass consumes one name and its value. For example, a "name" key yields index 1 and
      // its string is stored in name. A repeated key overwrites the earlier value, so the last
      // occurrence wins.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> registrationNumber = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> registrationYear = IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> summary = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Because of nullable(), an explicit JSON null is accepted here and leaves coordinates
        // null, the same as when the key is absent.
        5 -> coordinates = BrfCoordinatesAdapter.obj(true).nullable()
            .fromJson(reader, customScalarAdapters)
        6 -> annualReport = GraphBrfAnnualReportAdapter.obj(true).nullable()
            .fromJson(reader, customScalarAdapters)
        7 -> reportData = ReportDataAdapter.obj(true).nullable()
            .fromJson(reader, customScalarAdapters)
        // Unlike the single objects above, the list adapter has no nullable() wrapper. An empty
        // array gives an empty list, which is non-null and so passes the missingField check below.
        8 -> listingCards = IdentifiableAdapter.obj(true).list()
            .fromJson(reader, customScalarAdapters)
        9 -> saleCards = ResponseEntryAdapter.obj(true).list()
            .fromJson(reader, customScalarAdapters)
        10 -> topSellingBrokers = TopSellingBrokerAdapter.obj(true).list()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField is reached only for a required local that is still null after the loop. The key
    // it names matches the JSON key that was expected.
    return GraphBrf(
      __typename = __typename ?: missingField(reader, "__typename"),
      name = name ?: missingField(reader, "name"),
      registrationNumber = registrationNumber ?: missingField(reader, "registrationNumber"),
      registrationYear = registrationYear ?: missingField(reader, "registrationYear"),
      summary = summary,
      coordinates = coordinates,
      annualReport = annualReport,
      reportData = reportData,
      listingCards = listingCards ?: missingField(reader, "listingCards"),
      saleCards = saleCards ?: missingField(reader, "saleCards"),
      topSellingBrokers = topSellingBrokers ?: missingField(reader, "topSellingBrokers")
    )
  }

  /**
   * Writes all eleven fields in FIELD_NAMES order, including optional ones that are null.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GraphBrf
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("registrationNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.registrationNumber)

    writer.name("registrationYear")
    IntAdapter.toJson(writer, customScalarAdapters, value.registrationYear)

    writer.name("summary")
    // A null summary is written as an explicit JSON null rather than being left out.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.summary)

    writer.name("coordinates")
    BrfCoordinatesAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.coordinates)

    writer.name("annualReport")
    GraphBrfAnnualReportAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.annualReport)

    writer.name("reportData")
    ReportDataAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.reportData)

    writer.name("listingCards")
    IdentifiableAdapter.obj(true).list().toJson(writer, customScalarAdapters,
        value.listingCards)

    writer.name("saleCards")
    ResponseEntryAdapter.obj(true).list().toJson(writer, customScalarAdapters,
        value.saleCards)

    writer.name("topSellingBrokers")
    TopSellingBrokerAdapter.obj(true).list().toJson(writer, customScalarAdapters,
        value.topSellingBrokers)
  }

  /**
   * Holds eleven names at indices 0 to 10. A name added at index 11 without a matching branch in
   * fromJson would fall into else and end the read loop.
   */
  val FIELD_NAMES = listOf("__typename", "name", "registrationNumber", "registrationYear",
      "summary", "coordinates", "annualReport", "reportData", "listingCards", "saleCards",
      "topSellingBrokers")
}
