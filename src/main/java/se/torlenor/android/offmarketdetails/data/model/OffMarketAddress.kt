/*
 * Holds the location shared by every off-market listing: street address, optional apartment
 * number, a normalized address form, a place description and coordinates.
 */
package se.torlenor.android.offmarketdetails.data.model

import se.torlenor.android.domain.dtos.Coordinates

data class OffMarketAddress(
    val streetAddress: String,
    val apartmentNumber: String?,
    val normalizedAddress: String,
    val locationDescription: String,
    val coordinates: Coordinates,
) {
    companion object {
        /**
         * Fixed sample whose apartment number 1201 equals the first entry generated in the
         * building sample.
         */
        val Example =
            OffMarketAddress(
                streetAddress = "Sveavägen 10",
                apartmentNumber = "1201",
                normalizedAddress = "sveavagen-10-stockholm",
                locationDescription = "Norrmalm",
                coordinates = Coordinates(lat = 59.34, long = 18.06),
            )
    }
}
