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
) {
    companion object {
        /** Sample sale for previews, with a broker and agency and no photos. */
        fun sample() = SaleEvent(
            listingId = "1",
            finalPrice = "8 500 000 kr",
            date = LocalDate.of(2021, 5, 12),
            askingPrice = "7 950 000 kr",
            fee = null,
            formattedFloor = null,
            formattedLivingArea = "120 m²",
            formattedNumberOfRooms = "5 rum",
            squareMeterPrice = "70 833 kr/m²",
            adress = "Exempelgatan 1",
            photos = null,
            brokerId = "1",
            brokerName = "Anna Andersson",
            brokerProfilePhotoUrl = null,
            brokerCompanyId = "1",
            brokerCompanyName = "Exempelmäklarna",
        )
    }
}
