/*
 * Identifiers a label can carry, with UNKNOWN as the last entry.
 */
package se.torlenor.android.core.network.dtos

import se.torlenor.android.core.network.jsonadapters.FallbackEnum

@FallbackEnum(name = "UNKNOWN")
enum class LabelIdentifier {
    TOPLISTING,
    REMOVED,
    REMOVED_BEFORE_SHOWING,
    UPCOMING,
    ONGOING_VERIFIED_BIDDING,
    ONGOING_BIDDING,
    CURRENT_LIVE_STREAM_SHOWING,
    UPCOMING_LIVE_STREAM_SHOWING,
    HIGHLIGHTED_SHOWING,
    PLUS,
    PREMIUM,
    NEW_CONSTRUCTION,
    NEW_CONSTRUCTION_PROJECT,
    OCCUPANCY,
    FORECLOSURE,
    BALCONY,
    PATIO,
    ELEVATOR,
    VIDEO,
    THREE_D,
    UNKNOWN;

    companion object {
        /**
         * Scans every entry for an exact, case-sensitive name match. An unlisted or differently
         * cased name such as "video" returns UNKNOWN instead of throwing as valueOf does.
         */
        fun safeValueOf(name: String) = entries.firstOrNull { it.name == name } ?: UNKNOWN
    }
}
