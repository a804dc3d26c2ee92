/*
 * Holds the display data for one off-market property card: coordinates, several address forms,
 * housing form, and optional size, apartment count, street-view image and valuation range. Area
 * and valuation are kept as preformatted text rather than numbers.
 */
package unnamed

import se.torlenor.android.domain.dtos.HousingFormGroup

data class OffMarketCardModel(
    val id: String,
    val lat: Double,
    val long: Double,
    val housingFormName: String,
    val housingFormGroup: HousingFormGroup,
    val livingArea: String?,
    val locationDescription: String,
    val normalizedAddress: String,
    val numberOfApartments: Int?,
    val streetAddress: String,
    val streetViewImageUrl: String?,
    val valuationRange: String?,
) {
    companion object {
        /**
         * A fixed instance built from literal values. numberOfApartments and streetViewImageUrl
         * are null while livingArea and valuationRange are set, so this one instance carries both
         * present and absent optional fields.
         */
        val SAMPLE = OffMarketCardModel(
            id = "card-1",
            lat = 59.3293,
            long = 18.0686,
            housingFormName = "Villa",
            housingFormGroup = HousingFormGroup.HOUSES,
            livingArea = "120 m²",
            locationDescription = "Södermalm, Stockholms kommun",
            normalizedAddress = "stockholms-kommun-stockholm-sveavagen-16",
            numberOfApartments = null,
            streetAddress = "Sveavägen 16",
            streetViewImageUrl = null,
            valuationRange = "4 200 000 - 5 100 000 kr"
        )
    }
}
