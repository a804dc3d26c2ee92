/*
 * Covers the seventeen sort orders for a for-sale listing search, with UNKNOWN__ absorbing
 * anything else. Most orders come in opposite pairs, such as HIGHEST_PRICE and LOWEST_PRICE or
 * STREET_ADDRESS and STREET_ADDRESS_DESC, but each is its own constant with no shared direction
 * flag. The type descriptor and knownEntries repeat the same seventeen names in the same order and
 * leave out UNKNOWN__.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

/**
 * A sorting for a search of listings for sale.
 */
enum class ListingSearchForSaleSorting(val rawValue: String) {
  CLOSEST_TO_COASTLINE("CLOSEST_TO_COASTLINE"),
  CLOSEST_TO_WATER("CLOSEST_TO_WATER"),
  HIGHEST_FEE("HIGHEST_FEE"),
  HIGHEST_PRICE("HIGHEST_PRICE"),
  HIGHEST_PRICE_PER_M2("HIGHEST_PRICE_PER_M2"),
  LARGEST_LAND_AREA("LARGEST_LAND_AREA"),
  LARGEST_LIVING_AREA("LARGEST_LIVING_AREA"),
  LOWEST_FEE("LOWEST_FEE"),
  LOWEST_PRICE("LOWEST_PRICE"),
  LOWEST_PRICE_PER_M2("LOWEST_PRICE_PER_M2"),
  NEWEST("NEWEST"),
  NEXT_OPEN_HOUSE("NEXT_OPEN_HOUSE"),
  OLDEST("OLDEST"),
  SMALLEST_LAND_AREA("SMALLEST_LAND_AREA"),
  SMALLEST_LIVING_AREA("SMALLEST_LIVING_AREA"),
  STREET_ADDRESS("STREET_ADDRESS"),
  STREET_ADDRESS_DESC("STREET_ADDRESS_DESC"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ListingSearchForSaleSorting", listOf("CLOSEST_TO_COASTLINE",
        "CLOSEST_TO_WATER", "HIGHEST_FEE", "HIGHEST_PRICE", "HIGHEST_PRICE_PER_M2",
        "LARGEST_LAND_AREA", "LARGEST_LIVING_AREA", "LOWEST_FEE", "LOWEST_PRICE",
        "LOWEST_PRICE_PER_M2", "NEWEST", "NEXT_OPEN_HOUSE", "OLDEST", "SMALLEST_LAND_AREA",
        "SMALLEST_LIVING_AREA", "STREET_ADDRESS", "STREET_ADDRESS_DESC"))

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues() = knownEntries.toTypedArray()

    val knownEntries: List<ListingSearchForSaleSorting>
      get() = listOf(CLOSEST_TO_COASTLINE, CLOSEST_TO_WATER, HIGHEST_FEE, HIGHEST_PRICE,
          HIGHEST_PRICE_PER_M2, LARGEST_LAND_AREA, LARGEST_LIVING_AREA, LOWEST_FEE, LOWEST_PRICE,
          LOWEST_PRICE_PER_M2, NEWEST, NEXT_OPEN_HOUSE, OLDEST, SMALLEST_LAND_AREA,
          SMALLEST_LIVING_AREA, STREET_ADDRESS, STREET_ADDRESS_DESC)

    /**
     * For example, "NEWEST" matches NEWEST, while "NEWEST " with a trailing space matches nothing
     * and returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = entries.firstOrNull {
        it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
