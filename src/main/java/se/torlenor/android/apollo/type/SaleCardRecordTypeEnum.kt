package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

/**
 *
 * A record type for sale card
 */
enum class SaleCardRecordTypeEnum(val rawValue: String) {
  /**
   *
   * A record type with default data structure
   */
  COMMON("COMMON"),
  /**
   *
   * A record type for project units
   */
  PROJECT_UNIT("PROJECT_UNIT"),
  UNKNOWN__("UNKNOWN__");

  /**
   * The lookup scans entries, which includes UNKNOWN__, so passing "UNKNOWN__" returns that
   * constant rather than falling through.
   */
  companion object {
    /**
     * Returns a known enum constant for the given string or [.UNKNOWN__] if the value is unknown.
     */
    fun safeValueOf(rawValue: String): SaleCardRecordTypeEnum  = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Only COMMON and PROJECT_UNIT. A new value has to be added to the enum body, this list and
     * type together.
     */
    val knownEntries: List<SaleCardRecordTypeEnum>
      get() {
        return listOf(
            COMMON,
            PROJECT_UNIT
          )
      }

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<SaleCardRecordTypeEnum> = knownEntries.toTypedArray()

    val type: EnumType= EnumType("SaleCardRecordTypeEnum", listOf(
          "COMMON",
          "PROJECT_UNIT"
        ))
  }
}
