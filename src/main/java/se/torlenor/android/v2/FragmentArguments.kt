/*
 * Parcelable bundle of a property id and an optional details source, carried as fragment
 * arguments.
 */
package se.torlenor.android.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource

@Parcelize
data class FragmentArguments(
    val propertyId: String,
    val propertyDetailsSource: PropertyDetailsSource?,
) : Parcelable
