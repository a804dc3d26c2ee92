/*
 * Parcelable place name, parent name and optional Location, where every field has a default so
 * AutocompleteLocation() is valid.
 */
package se.torlenor.android.search.location.network.dtos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import se.torlenor.android.domain.dtos.Location

@Parcelize
data class AutocompleteLocation(
    val name: String = "",
    val parentName: String = "",
    val location: Location? = null
): Parcelable
