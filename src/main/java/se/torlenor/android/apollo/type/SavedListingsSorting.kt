package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

/**
 *
 * Sort saved listings by given property
 */
enum class SavedListingsSorting(val rawValue: String) {
  /**
   *
   * Sort by distance to coast line
   */
  CLOSEST_TO_COASTLINE("CLOSEST_TO_COASTLINE"),
  /**
   *
   * Sort by distance to water. Closest first
   */
  CLOSEST_TO_WATER("CLOSEST_TO_WATER"),
  /**
   *
   * First saved first
   */
  FIRST_SAVED("FIRST_SAVED"),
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
   * Last saved first
   */
  LAST_SAVED("LAST_SAVED"),
  /**
   *
   * Ascending by fees
   */
  LOWEST_FEE("LOWEST_FEE"),
  /**
   *
   * Ascending by price
   */
  LOWEST_PRICE("LOWEST_PRICE"),
  /**
   *
   * Ascending by price per m2
   */
  LOWEST_PRICE_PER_M2("LOWEST_PRICE_PER_M2"),
  /**
   *
   * Newest first
   */
  NEWEST("NEWEST"),
  /**
   *
   * Next open house first
   */
  NEXT_OPEN_HOUSE("NEXT_OPEN_HOUSE"),
  /**
   *
   * Oldest first
   */
  OLDEST("OLDEST"),
  /**
   *
   * Ascending by land area
   */
  SMALLEST_LAND_AREA("SMALLEST_LAND_AREA"),
  /**
   *
   * Ascending by living area
   */
  SMALLEST_LIVING_AREA("SMALLEST_LIVING_AREA"),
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
   * Fallback for sort keys this client does not recognize. Several raw strings, such as "NEWEST"
   * and "HIGHEST_FEE", also exist in SaleSearchSorting, but the two enums are separate types, so a
   * constant from one never equals a constant of the other.
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * Exact string match over all 20 constants. "last_saved" or a value with an extra space returns
   * UNKNOWN__ rather than throwing as valueOf would.
   */
  companion object {
    /**
     * Returns a known enum constant for the given string or [.UNKNOWN__] if the value is unknown.
     */
    fun safeValueOf(rawValue: String): SavedListingsSorting  = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Nineteen known sort keys in declaration order, created as a new list on each access.
     */
    val knownEntries: List<SavedListingsSorting>
      get() {
        return listOf(
            CLOSEST_TO_COASTLINE,
            CLOSEST_TO_WATER,
            FIRST_SAVED,
            HIGHEST_FEE,
            HIGHEST_PRICE,
            HIGHEST_PRICE_PER_M2,
            LARGEST_LAND_AREA,
            LARGEST_LIVING_AREA,
            LAST_SAVED,
            LOWEST_FEE,
            LOWEST_PRICE,
            LOWEST_PRICE_PER_M2,
            NEWEST,
            NEXT_OPEN_HOUSE,
            OLDEST,
            SMALLEST_LAND_AREA,
            SMALLEST_LIVING_AREA,
            STREET_ADDRESS,
            STREET_ADDRESS_DESC
          )
      }

    /**
     * Returns a new array copied from knownEntries on each call.
     */
    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<SavedListingsSorting> = knownEntries.toTypedArray()

    /**
     * The same nineteen strings as knownEntries, in the same order, without UNKNOWN__. Adding a
     * sort key means updating this list, knownEntries and the enum body together.
     */
    val type: EnumType= EnumType("SavedListingsSorting", listOf(
          "CLOSEST_TO_COASTLINE",
          "CLOSEST_TO_WATER",
          "FIRST_SAVED",
          "HIGHEST_FEE",
          "HIGHEST_PRICE",
          "HIGHEST_PRICE_PER_M2",
          "LARGEST_LAND_AREA",
          "LARGEST_LIVING_AREA",
          "LAST_SAVED",
          "LOWEST_FEE",
          "LOWEST_PRICE",
          "LOWEST_PRICE_PER_M2",
          "NEWEST",
          "NEXT_OPEN_HOUSE",
          "OLDEST",
          "SMALLEST_LAND_AREA",
          "SMALLEST_LIVING_AREA",
          "STREET_ADDRESS",
          "STREET_ADDRESS_DESC"
        ))
  }
}
