/*
 * Parcelable arguments for the listing details screen: a required property id and a source that
 * may be null.
 */
package se.torlenor.android.listingdetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource

@Parcelize
data class FragmentArguments(
    val propertyId: String,
    val propertyDetailsSource: PropertyDetailsSource?
) : Parcelable
