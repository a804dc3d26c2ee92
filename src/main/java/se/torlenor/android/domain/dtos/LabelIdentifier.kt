/*
 * Label identifiers, which safeValueOf builds from a raw string value when a label is mapped.
 */
package se.torlenor.android.domain.dtos

enum class LabelIdentifier {
    TOPLISTING,
    REMOVED,
    REMOVED_BEFORE_SHOWING,
    UPCOMING,
    ONGOING_VERIFIED_BIDDING,
    ONGOING_BIDDING,
    HIGHLIGHTED_SHOWING,
    PLUS,
    PREMIUM,
    MAX,
    NEW_CONSTRUCTION,
    NEW_CONSTRUCTION_PROJECT,
    OCCUPANCY,
    PAID_PLACEMENT,
    FORECLOSURE,
    BALCONY,
    PATIO,
    SOLD_AT,
    ELEVATOR,
    VIDEO,
    TENURE_OWNED,
    THREE_D,
    UNITS_LEFT,
    ENERGY_EFFICIENT,
    SALES_START,
    TEASER,
    UNKNOWN;

    companion object {
        /**
         * Scans every constant for an exact name match. Any string that matches no constant falls
         * back to UNKNOWN.
         */
        fun safeValueOf(name: String) = values().firstOrNull { it.name == name } ?: UNKNOWN
    }
}
