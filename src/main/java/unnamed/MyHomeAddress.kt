/*
 * An immutable address record in which the street name and normalized address are required, and
 * every other part, coordinates included, may be null.
 */
package unnamed

import se.torlenor.android.domain.dtos.Coordinates

data class MyHomeAddress(
        val streetName: String,
        val streetNumber: String?,
        val streetParentId: String?,
        val streetParentName: String?,
        val streetParentParentName: String?,
        val apartmentNumber: String?,
        val normalizedAddress: String,
        val postalArea: String?,
        val coordinates: Coordinates?,
)
