/*
 * Parcelable holder of a property's page type, id and opening source, created when the type lookup
 * succeeds.
 */
package se.torlenor.android.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import se.torlenor.android.domain.propertydetails.ListingPageType
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource

@Parcelize
data class PropertyDetailsConfiguration(
    val type: ListingPageType,
    val propertyId: String,
    val trackingSource: PropertyDetailsSource,
) : Parcelable
