/*
 * Holds the seven sort orders for broker agencies as constants whose rawValue equals their name,
 * with UNKNOWN__ as the fallback for any other string.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

/**
 * Enum for different sorting methods of broker agencies
 */
enum class BrokerAgencySorting(val rawValue: String) {
  CURRENT_LISTINGS_COUNT("CURRENT_LISTINGS_COUNT"),
  LAST_SALE("LAST_SALE"),
  NAME_ASC("NAME_ASC"),
  NAME_DESC("NAME_DESC"),
  SALES_IN_AREA("SALES_IN_AREA"),
  SHUFFLE("SHUFFLE"),
  TOTAL_SALES("TOTAL_SALES"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the seven known raw values, not UNKNOWN__; adding a constant means adding its
     * string here and to knownEntries as well.
     */
    val type: EnumType = EnumType("BrokerAgencySorting", listOf("CURRENT_LISTINGS_COUNT",
        "LAST_SALE", "NAME_ASC", "NAME_DESC", "SALES_IN_AREA", "SHUFFLE", "TOTAL_SALES"))

    fun safeValueOf(rawValue: String): BrokerAgencySorting = entries.find { it.rawValue == rawValue
        } ?: UNKNOWN__

    val knownEntries: List<BrokerAgencySorting> get() = listOf(CURRENT_LISTINGS_COUNT, LAST_SALE, NAME_ASC,
        NAME_DESC, SALES_IN_AREA, SHUFFLE, TOTAL_SALES)

    @Deprecated(message = "Use knownEntries instead", replaceWith =
        ReplaceWith(expression = "this.knownEntries"))
    /**
     * Copies knownEntries into a new array on each call.
     */
    fun knownValues(): Array<BrokerAgencySorting> = knownEntries.toTypedArray()
  }
}
