/*
 * Parcelable place suggestion: a name, a parent name and an optional Location.
 */
package se.torlenor.android.domain.dtos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AutocompleteLocation(
    var name: String = "",
    val parentName: String = "",
    val location: Location? = null,
) : Parcelable
