package unnamed

import se.torlenor.android.domain.dtos.Coordinates
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard

/**
 * The housing association (BRF) of a listing, as the BRF detail screen shows it. status holds the
 * figures of the association's latest report data and is null without one. address, city and
 * housingFormGroup are the listing's own, for the map.
 */
data class AssociationDetails(
    val brfName: String,
    val registrationNumber: String,
    val registrationYear: Int,
    val description: String?,
    val status: Status?,
    val annualReport: AnnualReport?,
    val coordinates: Coordinates?,
    val housingFormGroup: HousingFormGroup,
    val address: String?,
    val city: String?,
    val listings: List<ListingCard>,
    val soldListings: List<SaleCard>,
    val topBrokers: List<TopBroker>,
) {
    /** The report data's figures; year is the year they are from. */
    data class Status(
        val year: Int,
        val isPure: Boolean?,
        val ownsLand: Boolean?,
        val apartmentCount: Int?,
        val annualFee: Int?,
        val debtLevel: Int?,
    )

    data class AnnualReport(
        val url: String,
        val year: Int,
    )

    /** A broker and how many homes of the association they sold. */
    data class TopBroker(
        val brokerId: String,
        val name: String,
        val agencyName: String?,
        val imageUrl: String?,
        val sales: Int,
    )
}
