package unnamed

import se.torlenor.android.domain.dtos.HousingForm
import se.torlenor.android.domain.imageloading.Image

/**
 * One seller's page as the sellers page query returns it (SellersGraphService.getSellersPage):
 * the property's housing form and location name, the listing's view count and main image when it
 * has them, and whether the listing is no longer active (upcoming or pending).
 */
data class ListingFilter(
    val housingForm: HousingForm,
    val location: String,
    val views: Int? = null,
    val image: Image? = null,
    val isDeactivated: Boolean = false,
)
