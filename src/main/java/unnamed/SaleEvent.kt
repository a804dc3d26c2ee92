package unnamed

import java.time.LocalDate

import kotlinx.collections.immutable.ImmutableList

import se.torlenor.android.domain.imageloading.Image

/**
 * One sale of a property, as the sold-price timeline lists it: the sale itself, the building's
 * earlier sales and similar sold properties. Prices and areas arrive preformatted.
 */
data class SaleEvent(
    val listingId: String,
    val finalPrice: String?,
    val date: LocalDate,
    val askingPrice: String?,
    val fee: String?,
    val formattedFloor: String?,
    val formattedLivingArea: String?,
    val formattedNumberOfRooms: String?,
    val squareMeterPrice: String?,
    val adress: String?,
    val photos: ImmutableList<Image>?,
    val brokerId: String?,
    val brokerName: String?,
    val brokerProfilePhotoUrl: String?,
    val brokerCompanyId: String?,
    val brokerCompanyName: String?,
)
