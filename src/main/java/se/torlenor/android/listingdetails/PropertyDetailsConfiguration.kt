/*
 * Bundles the page type, property id and opening source into one Parcelable value, which the view
 * model builds after a successful type lookup.
 */
package se.torlenor.android.listingdetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import se.torlenor.android.domain.propertydetails.ListingPageType
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource

@Parcelize
data class PropertyDetailsConfiguration(
    val type: ListingPageType,
    val propertyId: String,
    val trackingSource: PropertyDetailsSource
) : Parcelable
