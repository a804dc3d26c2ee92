/*
 * Converts between Apollo JSON streams and GraphBrfReportData, one field at a time. fromJson asks
 * the reader to match each incoming name against FIELD_NAMES, dispatches on the returned index to
 * the matching scalar adapter, and builds the object once matching stops. toJson writes the same
 * fourteen names in the same order, null values included. The index in each when branch is that
 * name's position in FIELD_NAMES, so the list and the branches must change together.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object PropertyFinancialsAdapter : Adapter<GraphBrfReportData> {
  /**
   * Only __typename and year are required: any other field absent from the input stays null, and a
   * name that appears twice keeps its last value because each branch simply reassigns.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphBrfReportData {
    var _typename: String? = null
    var annualFeePerSqm: Int? = null
    var annualFeeShareOfIncome: Int? = null
    var averageDebtInterestRate: Double? = null
    var debtPerSqmResidential: Int? = null
    var debtPerSqmTotal: Int? = null
    var energyCostPerSqm: Int? = null
    var interestRateSensitivity: Double? = null
    var isPure: Boolean? = null
    var numberOfApartments: Int? = null
    var ownsProperty: Boolean? = null
    var savingsPerSqmTotal: Int? = null
    var utilityCostPerSqm: Int? = null
    var year: Int? = null

    // Each pass reads one name; any selectName result outside 0 to 13 falls to else and ends the
    // loop, after which the collected locals are assembled.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // StringAdapter is non-nullable, so __typename must be a JSON string when present.
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> annualFeePerSqm = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> annualFeeShareOfIncome = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 -> averageDebtInterestRate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        4 -> debtPerSqmResidential = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        5 -> debtPerSqmTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        6 -> energyCostPerSqm = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        7 -> interestRateSensitivity = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        8 -> isPure = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        9 -> numberOfApartments = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        10 -> ownsProperty = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        11 -> savingsPerSqmTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        12 -> utilityCostPerSqm = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        13 -> year = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // missingField returns Nothing, so it throws when __typename or year never arrived; for
    // example, input holding only __typename and three numeric fields fails on year, while input
    // holding just __typename and year yields twelve null fields.
    return GraphBrfReportData(
      __typename = _typename ?: missingField(reader, "__typename"),
      annualFeePerSqm = annualFeePerSqm,
      annualFeeShareOfIncome = annualFeeShareOfIncome,
      averageDebtInterestRate = averageDebtInterestRate,
      debtPerSqmResidential = debtPerSqmResidential,
      debtPerSqmTotal = debtPerSqmTotal,
      energyCostPerSqm = energyCostPerSqm,
      interestRateSensitivity = interestRateSensitivity,
      isPure = isPure,
      numberOfApartments = numberOfApartments,
      ownsProperty = ownsProperty,
      savingsPerSqmTotal = savingsPerSqmTotal,
      utilityCostPerSqm = utilityCostPerSqm,
      year = year ?: missingField(reader, "year")
    )
  }

  /**
   * Emits name and value pairs only, with no beginObject or endObject, so the caller must open and
   * close the surrounding object; the nullable adapters write JSON null for missing values rather
   * than skipping the key.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GraphBrfReportData) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("annualFeePerSqm")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.annualFeePerSqm)
    writer.name("annualFeeShareOfIncome")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.annualFeeShareOfIncome)
    writer.name("averageDebtInterestRate")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.averageDebtInterestRate)
    writer.name("debtPerSqmResidential")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.debtPerSqmResidential)
    writer.name("debtPerSqmTotal")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.debtPerSqmTotal)
    writer.name("energyCostPerSqm")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.energyCostPerSqm)
    writer.name("interestRateSensitivity")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.interestRateSensitivity)
    writer.name("isPure")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPure)
    writer.name("numberOfApartments")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.numberOfApartments)
    writer.name("ownsProperty")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.ownsProperty)
    writer.name("savingsPerSqmTotal")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.savingsPerSqmTotal)
    writer.name("utilityCostPerSqm")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.utilityCostPerSqm)
    writer.name("year")
    IntAdapter.toJson(writer, customScalarAdapters, value.year)
  }

  /**
   * Order is the contract with fromJson: selectName returns a position in this list, so "isPure"
   * at index 8 is routed to the isPure branch.
   */
  val FIELD_NAMES: List<String> = listOf(
    "__typename",
    "annualFeePerSqm",
    "annualFeeShareOfIncome",
    "averageDebtInterestRate",
    "debtPerSqmResidential",
    "debtPerSqmTotal",
    "energyCostPerSqm",
    "interestRateSensitivity",
    "isPure",
    "numberOfApartments",
    "ownsProperty",
    "savingsPerSqmTotal",
    "utilityCostPerSqm",
    "year"
  )
}
