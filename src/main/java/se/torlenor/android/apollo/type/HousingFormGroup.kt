/*
 * Defines the seven housing form groups of the schema as constants keyed by rawValue. The
 * companion holds the Apollo EnumType, the knownEntries list and a lenient safeValueOf lookup.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

@Suppress("EnumEntryName", "UNUSED_PARAMETER")
enum class HousingFormGroup(val rawValue: String) {

  APARTMENTS("APARTMENTS"),

  HOMESTEADS("HOMESTEADS"),

  HOUSES("HOUSES"),

  OTHERS("OTHERS"),

  PLOTS("PLOTS"),

  ROW_HOUSES("ROW_HOUSES"),

  VACATION_HOMES("VACATION_HOMES"),

  /**
   * Returned by safeValueOf for unmatched strings; it is absent from type and knownEntries.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        "HousingFormGroup",
        listOf(
            "APARTMENTS",
            "HOMESTEADS",
            "HOUSES",
            "OTHERS",
            "PLOTS",
            "ROW_HOUSES",
            "VACATION_HOMES"
        )
    )

    val knownEntries: List<HousingFormGroup>
      get() = listOf(
          APARTMENTS,
          HOMESTEADS,
          HOUSES,
          OTHERS,
          PLOTS,
          ROW_HOUSES,
          VACATION_HOMES
      )

    /**
     * @deprecated Use [knownEntries] instead.
     */
    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<HousingFormGroup> = knownEntries.toTypedArray()

    /**
     * Matches whole strings only: "HOUSES" gives HOUSES, but "HOUSE" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): HousingFormGroup = entries.find { it.rawValue == rawValue }
      ?: UNKNOWN__
  }
}
