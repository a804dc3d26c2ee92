/*
 * Maps the schema's housing form strings onto Kotlin constants, each keeping its schema string in
 * rawValue. The companion pairs the schema name with the fifteen known strings as an Apollo
 * EnumType and exposes the matching constants through knownEntries. Incoming strings are converted
 * with safeValueOf, which returns UNKNOWN__ instead of throwing when nothing matches.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

@Suppress("EnumEntryName", "UNUSED_PARAMETER")
enum class HousingFormEnum(val rawValue: String) {

  AGRICULTURAL_ESTATE("AGRICULTURAL_ESTATE"),

  APARTMENT("APARTMENT"),

  ESTATE_WITHOUT_CULTIVATION("ESTATE_WITHOUT_CULTIVATION"),

  FORESTING_ESTATE("FORESTING_ESTATE"),

  HOMESTEAD("HOMESTEAD"),

  HOUSE("HOUSE"),

  LINKED_HOUSE("LINKED_HOUSE"),

  OTHER("OTHER"),

  PLOT("PLOT"),

  ROW_HOUSE("ROW_HOUSE"),

  TERRACED_HOUSE("TERRACED_HOUSE"),

  TWIN_HOUSE("TWIN_HOUSE"),

  VACATION_HOME("VACATION_HOME"),

  VACATION_HOUSE("VACATION_HOUSE"),

  WINTERIZED_VACATION_HOME("WINTERIZED_VACATION_HOME"),

  /**
   * Fallback returned by safeValueOf; it is left out of both type and knownEntries.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Holds the same fifteen strings as the rawValues of knownEntries, in the same order.
     */
    val type: EnumType = EnumType(
        "HousingFormEnum",
        listOf(
            "AGRICULTURAL_ESTATE",
            "APARTMENT",
            "ESTATE_WITHOUT_CULTIVATION",
            "FORESTING_ESTATE",
            "HOMESTEAD",
            "HOUSE",
            "LINKED_HOUSE",
            "OTHER",
            "PLOT",
            "ROW_HOUSE",
            "TERRACED_HOUSE",
            "TWIN_HOUSE",
            "VACATION_HOME",
            "VACATION_HOUSE",
            "WINTERIZED_VACATION_HOME"
        )
    )

    /**
     * This is a getter, so each read builds a fresh list of the 15 known constants.
     */
    val knownEntries: List<HousingFormEnum>
      get() = listOf(
          AGRICULTURAL_ESTATE,
          APARTMENT,
          ESTATE_WITHOUT_CULTIVATION,
          FORESTING_ESTATE,
          HOMESTEAD,
          HOUSE,
          LINKED_HOUSE,
          OTHER,
          PLOT,
          ROW_HOUSE,
          TERRACED_HOUSE,
          TWIN_HOUSE,
          VACATION_HOME,
          VACATION_HOUSE,
          WINTERIZED_VACATION_HOME
      )

    /**
     * @deprecated Use [knownEntries] instead.
     */
    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<HousingFormEnum> = knownEntries.toTypedArray()

    /**
     * Does an exact, case-sensitive scan: "HOUSE" returns HOUSE, while "house" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): HousingFormEnum = entries.find { it.rawValue == rawValue }
      ?: UNKNOWN__
  }
}
