package unnamed

import se.torlenor.android.apollo.type.AmenityKind

/**
 * Represents an amenity with its availability, title, and associated kind.
 *
 * @property isAvailable Whether the amenity is available or not. `true` if it is available, `false` if not available, and `null` if availability is unknown.
 * @property title The display name of the amenity.
 * @property kind The type of amenity.
 */
data class Amenity(
    val isAvailable: Boolean?,
    val kind: AmenityKind,
    val title: String,
)
