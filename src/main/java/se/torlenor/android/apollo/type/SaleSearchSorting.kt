package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

/**
 *
 * Sort sale search results by given property
 */
enum class SaleSearchSorting(val rawValue: String) {
  /**
   *
   * By area
   */
  AREA("AREA"),
  /**
   *
   * Descending by area
   */
  AREA_DESC("AREA_DESC"),
  /**
   *
   * Descending by fees
   */
  HIGHEST_FEE("HIGHEST_FEE"),
  /**
   *
   * Descending by price
   */
  HIGHEST_PRICE("HIGHEST_PRICE"),
  /**
   *
   * Descending by price per m2
   */
  HIGHEST_PRICE_PER_M2("HIGHEST_PRICE_PER_M2"),
  /**
   *
   * Descending by land area
   */
  LARGEST_LAND_AREA("LARGEST_LAND_AREA"),
  /**
   *
   * Descending by living area
   */
  LARGEST_LIVING_AREA("LARGEST_LIVING_AREA"),
  /**
   *
   * Largest price change
   */
  LARGEST_PRICE_CHANGE("LARGEST_PRICE_CHANGE"),
  /**
   *
   * Increasing by rooms
   */
  LEAST_ROOMS("LEAST_ROOMS"),
  /**
   *
   * Increasing by fees
   */
  LOWEST_FEE("LOWEST_FEE"),
  /**
   *
   * Increasing by price
   */
  LOWEST_PRICE("LOWEST_PRICE"),
  /**
   *
   * Increasing by price per m2
   */
  LOWEST_PRICE_PER_M2("LOWEST_PRICE_PER_M2"),
  /**
   *
   * Descending by rooms
   */
  MOST_ROOMS("MOST_ROOMS"),
  /**
   *
   * Newest first
   */
  NEWEST("NEWEST"),
  /**
   *
   * Oldest first
   */
  OLDEST("OLDEST"),
  /**
   *
   * Increasing by land area
   */
  SMALLEST_LAND_AREA("SMALLEST_LAND_AREA"),
  /**
   *
   * Increasing by living area
   */
  SMALLEST_LIVING_AREA("SMALLEST_LIVING_AREA"),
  /**
   *
   * Smallest price change
   */
  SMALLEST_PRICE_CHANGE("SMALLEST_PRICE_CHANGE"),
  /**
   *
   * Ascending by address
   */
  STREET_ADDRESS("STREET_ADDRESS"),
  /**
   *
   * Descending by address
   */
  STREET_ADDRESS_DESC("STREET_ADDRESS_DESC"),
  /**
   * Catch-all for sort keys this client does not know. It is absent from knownEntries and the type
   * list, so code iterating those never offers it as a sort choice.
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * safeValueOf compares rawValue with ==, so the match is exact and case-sensitive: "NEWEST"
   * gives NEWEST, "newest" gives UNKNOWN__. With 21 constants, each lookup is a linear scan of at
   * most 21 comparisons.
   */
  companion object {
    /**
     * Returns a known enum constant for the given string or [.UNKNOWN__] if the value is unknown.
     */
    fun safeValueOf(rawValue: String): SaleSearchSorting  = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Twenty entries in declaration order. A new list is built on every read, so hold the result
     * instead of reading it repeatedly in a loop.
     */
    val knownEntries: List<SaleSearchSorting>
      get() {
        return listOf(
            AREA,
            AREA_DESC,
            HIGHEST_FEE,
            HIGHEST_PRICE,
            HIGHEST_PRICE_PER_M2,
            LARGEST_LAND_AREA,
            LARGEST_LIVING_AREA,
            LARGEST_PRICE_CHANGE,
            LEAST_ROOMS,
            LOWEST_FEE,
            LOWEST_PRICE,
            LOWEST_PRICE_PER_M2,
            MOST_ROOMS,
            NEWEST,
            OLDEST,
            SMALLEST_LAND_AREA,
            SMALLEST_LIVING_AREA,
            SMALLEST_PRICE_CHANGE,
            STREET_ADDRESS,
            STREET_ADDRESS_DESC
          )
      }

    /**
     * Copies knownEntries into a new array on each call.
     */
    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<SaleSearchSorting> = knownEntries.toTypedArray()

    /**
     * Every string here must equal a rawValue above. A constant renamed in Kotlin only keeps
     * matching if its rawValue and this entry keep the old string.
     */
    val type: EnumType= EnumType("SaleSearchSorting", listOf(
          "AREA",
          "AREA_DESC",
          "HIGHEST_FEE",
          "HIGHEST_PRICE",
          "HIGHEST_PRICE_PER_M2",
          "LARGEST_LAND_AREA",
          "LARGEST_LIVING_AREA",
          "LARGEST_PRICE_CHANGE",
          "LEAST_ROOMS",
          "LOWEST_FEE",
          "LOWEST_PRICE",
          "LOWEST_PRICE_PER_M2",
          "MOST_ROOMS",
          "NEWEST",
          "OLDEST",
          "SMALLEST_LAND_AREA",
          "SMALLEST_LIVING_AREA",
          "SMALLEST_PRICE_CHANGE",
          "STREET_ADDRESS",
          "STREET_ADDRESS_DESC"
        ))
  }
}
