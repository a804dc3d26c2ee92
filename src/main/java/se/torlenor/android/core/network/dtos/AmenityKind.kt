/*
 * Amenity categories read from JSON; the FallbackEnum annotation names UNKNOWN.
 */
package se.torlenor.android.core.network.dtos

import se.torlenor.android.core.network.jsonadapters.FallbackEnum

@FallbackEnum(name = "UNKNOWN")
enum class AmenityKind {
    BALCONY, ELEVATOR, PATIO, UNKNOWN
}
