/*
 * Immutable state for a listing title: address, area, housing form group, original price and price
 * change texts, listing type, and the upcoming and teaser-locked flags.
 */
package unnamed

import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.listingdetails.listing.TitleListingType

data class TitleDataState(
    val address: String?,
    val area: String,
    val housingFormGroup: HousingFormGroup,
    val originalPrice: String?,
    val priceChangeFormatted: String?,
    val priceChangePercentageWithSign: String?,
    val listingType: TitleListingType,
    val isUpcoming: Boolean,
    val isTeaserLocked: Boolean
) {
    companion object {
        /**
         * A single shared default with no address or price texts, an empty area, the OTHERS group,
         * the ACTIVE type and both flags false.
         */
        val EMPTY =
            TitleDataState(
                address = null,
                area = "",
                housingFormGroup = HousingFormGroup.OTHERS,
                originalPrice = null,
                priceChangeFormatted = null,
                priceChangePercentageWithSign = null,
                listingType = TitleListingType.ACTIVE,
                isUpcoming = false,
                isTeaserLocked = false
            )
    }
}
