/*
 * Pairs a property id and its open houses with showing info, and is Parcelable so it can travel in
 * a Bundle.
 */
package se.torlenor.android.listingdetails.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import se.torlenor.android.domain.dtos.OpenHouse

@Parcelize
data class PropertyShowings(
    val propertyId: String,
    val showings: List<OpenHouse>,
    val info: PropertyShowingInfo
) : Parcelable
