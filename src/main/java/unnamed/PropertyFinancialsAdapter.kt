package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

/**
 * Maps GraphBrfReportData to and from its JSON object. FIELD_NAMES, the fromJson branches and the
 * toJson order must all agree.
 */
object PropertyFinancialsAdapter : ResponseAdapter2<GraphBrfReportData> {
  /**
   * The reader must already be inside the object. If a field repeats, its last value wins. An
   * absent optional field stays null.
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

    while (true) {
      // The returned index is the field's position in FIELD_NAMES, so reordering that list without
      // renumbering these branches assigns values to the wrong fields. Any other result ends the
      // loop.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> annualFeePerSqm = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> annualFeeShareOfIncome = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 -> averageDebtInterestRate = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        4 -> debtPerSqmResidential = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        5 -> debtPerSqmTotal = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        6 -> energyCostPerSqm = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        7 -> interestRateSensitivity = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        8 -> isPure = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        9 -> numberOfApartments = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        10 -> ownsProperty = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        11 -> savingsPerSqmTotal = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        12 -> utilityCostPerSqm = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // year is read with the non-null IntAdapter, unlike the other numeric fields.
        13 -> year = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only __typename and year are required. missingField throws if either never appeared.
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
   * Writes name/value pairs only, so the caller must open and close the object. Null optionals are
   * written as explicit nulls, not skipped.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GraphBrfReportData) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("annualFeePerSqm")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.annualFeePerSqm)
    writer.name("annualFeeShareOfIncome")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.annualFeeShareOfIncome)
    writer.name("averageDebtInterestRate")
    Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.averageDebtInterestRate)
    writer.name("debtPerSqmResidential")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.debtPerSqmResidential)
    writer.name("debtPerSqmTotal")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.debtPerSqmTotal)
    writer.name("energyCostPerSqm")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.energyCostPerSqm)
    writer.name("interestRateSensitivity")
    Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.interestRateSensitivity)
    writer.name("isPure")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPure)
    writer.name("numberOfApartments")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.numberOfApartments)
    writer.name("ownsProperty")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.ownsProperty)
    writer.name("savingsPerSqmTotal")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.savingsPerSqmTotal)
    writer.name("utilityCostPerSqm")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.utilityCostPerSqm)
    writer.name("year")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.year)
  }

  /**
   * The position of each name is the index that selectName returns in fromJson.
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
