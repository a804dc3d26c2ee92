/*
 * Display model for one listed unit: preformatted strings that are nullable where a listing may
 * lack the value, plus the raw room count, floor-plan flag, housing form, labels and title. The
 * companion keeps a single fixed sample instance for callers that need filled-in data.
 */
package unnamed

import se.torlenor.android.domain.dtos.HousingFormEnum
import se.torlenor.android.domain.dtos.Label

data class RegularUnitItem (
    val id: String,

    val roomInfo: String?,
    val formattedFee: String?,

    val livingAndSupplementalAreaInfo: String?,
    val landAreaInfo: String?,
    val livingAreaInfo: String?,
    val floorInfo: String?,

    val labels: List<Label>,

    val priceInfo: String?,

    val housingFormEnum: HousingFormEnum,

    val listingBrokerUrl: String?,

    val numberOfRooms: Double?,
    val hasFloorPlan: Boolean,
    val listingTorlenorUrl: String?,
    val thumbnailUrl: String?,
    val videoUrl: String?,
    val listingTitle: String
) {
    companion object {
        /**
         * Fills both raw and formatted forms so they agree, e.g. numberOfRooms 3.0 next to
         * roomInfo "3 rum", and livingAreaInfo "83 m²" next to livingAndSupplementalAreaInfo "83
         * m² + 5 m²".
         */
        private val SAMPLE = RegularUnitItem(
            id = "123456",
            numberOfRooms = 3.0,
            roomInfo = "3 rum",
            formattedFee = "6 500 kr",
            livingAndSupplementalAreaInfo = "83 m² + 5 m²",
            landAreaInfo = "0 m²",
            livingAreaInfo = "83 m²",
            floorInfo = "vån 3",
            labels = Label.LABELS,
            priceInfo = "12 500 000 kr",
            housingFormEnum = HousingFormEnum.APARTMENT,
            listingBrokerUrl = "https://",
            hasFloorPlan = true,
            listingTorlenorUrl = "https://",
            thumbnailUrl = "https://www.homes.example/listing",
            videoUrl = "https://",
            listingTitle = "Exempelgatan 12"
        )

        /**
         * Each read returns the same instance, built once when the companion initialises.
         */
        val sample: RegularUnitItem get() = SAMPLE
    }
}
