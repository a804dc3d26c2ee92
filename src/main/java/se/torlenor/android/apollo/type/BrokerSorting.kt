/*
 * Holds the nine sort orders for brokers. safeValueOf reads these orders from raw strings, while
 * knownEntries and the type descriptor list them without UNKNOWN__.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

/**
 * Enum for different sorting methods of brokers
 */
enum class BrokerSorting(val rawValue: String) {
  AGENCY_SALES_IN_AREA("AGENCY_SALES_IN_AREA"),
  BROKER_AGENCY_TOTAL_SALES("BROKER_AGENCY_TOTAL_SALES"),
  BROKER_TOTAL_SALES("BROKER_TOTAL_SALES"),
  CURRENT_LISTINGS_COUNT("CURRENT_LISTINGS_COUNT"),
  FULL_NAME_ASC("FULL_NAME_ASC"),
  FULL_NAME_DESC("FULL_NAME_DESC"),
  LAST_SALE("LAST_SALE"),
  SALES_IN_AREA("SALES_IN_AREA"),
  SHUFFLE("SHUFFLE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("BrokerSorting", listOf("AGENCY_SALES_IN_AREA",
        "BROKER_AGENCY_TOTAL_SALES", "BROKER_TOTAL_SALES", "CURRENT_LISTINGS_COUNT", "FULL_NAME_ASC",
        "FULL_NAME_DESC", "LAST_SALE", "SALES_IN_AREA", "SHUFFLE"))

    /**
     * Because UNKNOWN__ is itself among entries, its raw string "UNKNOWN__" also returns
     * UNKNOWN__, the same result as an unmatched value such as "SHUFFLE_ALL".
     */
    fun safeValueOf(rawValue: String): BrokerSorting = entries.find { it.rawValue == rawValue } ?:
        UNKNOWN__

    /**
     * Order follows the declaration order and the names passed to type, so all three lists must
     * change together.
     */
    val knownEntries: List<BrokerSorting> get() = listOf(AGENCY_SALES_IN_AREA, BROKER_AGENCY_TOTAL_SALES,
        BROKER_TOTAL_SALES, CURRENT_LISTINGS_COUNT, FULL_NAME_ASC, FULL_NAME_DESC, LAST_SALE,
        SALES_IN_AREA, SHUFFLE)

    @Deprecated(message = "Use knownEntries instead", replaceWith =
        ReplaceWith(expression = "this.knownEntries"))
    fun knownValues(): Array<BrokerSorting> = knownEntries.toTypedArray()
  }
}
