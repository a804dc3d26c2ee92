/*
 * Holds one upcoming showing as shown in the explore view. The listing and showing fields come
 * from GraphExtensions, and two derived properties combine them for display.
 */
package se.torlenor.android.explore.data

import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.domain.imageloading.Image

data class UpcomingShowing(
    val listingId: String,
    val streetAddress: String?,
    val image: Image?,
    val showingId: String,
    val startDate: Double,
    val endDate: Double?,
    val isOnlyDate: Boolean,
    val showingAddress: String?,
    val locationDescription: String? = null,
    val housingFormGroup: HousingFormGroup? = null,
    val askingPrice: String? = null,
    val formattedLivingArea: String? = null,
    val formattedNumberOfRooms: String? = null,
    val formattedFloor: String? = null,
    val description: String? = null,
    val showingBrokerUrl: String? = null,
) {
    /**
     * Prefers the showing's own address over the listing's street address. It is computed once at
     * construction and not part of equals.
     */
    val displayAddress = showingAddress ?: streetAddress
    /**
     * Recomputed on every access, in the order price, living area, rooms, floor, with null and
     * blank values removed. For example, "3 500 000 kr", null, "3 rum", "" gives ["3 500 000 kr",
     * "3 rum"].
     */
    val primaryInformation: List<String>
        get() = listOfNotNull(
            askingPrice,
            formattedLivingArea,
            formattedNumberOfRooms,
            formattedFloor
        ).filter { it.isNotBlank() }
}
