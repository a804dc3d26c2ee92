/*
 * Lists the sort orders a listing search can request, each constant carrying the exact string
 * exchanged with the GraphQL API as rawValue, and safeValueOf turns a received string back into a
 * constant.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class ListingSearchSorting(override val rawValue: String) : EnumValue {
    AREA("AREA"),

    AREA_DESC("AREA_DESC"),

    CLOSEST_TO_COASTLINE("CLOSEST_TO_COASTLINE"),

    CLOSEST_TO_WATER("CLOSEST_TO_WATER"),

    HIGHEST_FEE("HIGHEST_FEE"),

    HIGHEST_PRICE("HIGHEST_PRICE"),

    HIGHEST_PRICE_PER_M2("HIGHEST_PRICE_PER_M2"),

    LARGEST_LAND_AREA("LARGEST_LAND_AREA"),

    LARGEST_LIVING_AREA("LARGEST_LIVING_AREA"),

    LARGEST_PRICE_CHANGE("LARGEST_PRICE_CHANGE"),

    LEAST_ROOMS("LEAST_ROOMS"),

    LOWEST_FEE("LOWEST_FEE"),

    LOWEST_PRICE("LOWEST_PRICE"),

    LOWEST_PRICE_PER_M2("LOWEST_PRICE_PER_M2"),

    MOST_ROOMS("MOST_ROOMS"),

    NEWEST("NEWEST"),

    NEXT_OPEN_HOUSE("NEXT_OPEN_HOUSE"),

    OLDEST("OLDEST"),

    SMALLEST_LAND_AREA("SMALLEST_LAND_AREA"),

    SMALLEST_LIVING_AREA("SMALLEST_LIVING_AREA"),

    SMALLEST_PRICE_CHANGE("SMALLEST_PRICE_CHANGE"),

    STREET_ADDRESS("STREET_ADDRESS"),

    STREET_ADDRESS_DESC("STREET_ADDRESS_DESC"),

    /**
     * Fallback constant, so a string that matches no other constant still maps to a value instead
     * of throwing.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Scans values() in order and compares rawValue exactly and case-sensitively, e.g.
         * "NEWEST" gives NEWEST while "newest" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): ListingSearchSorting =
                values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
