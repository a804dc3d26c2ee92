/*
 * Parcelable bundle pairing a property's open-house list with its shared showing info, keyed by
 * property id.
 */
package se.torlenor.android.v2.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import se.torlenor.android.domain.dtos.OpenHouse

@Parcelize
data class PropertyShowings(
    val propertyId: String = "",
    val showings: List<OpenHouse>,
    val info: PropertyShowingInfo
) : Parcelable
