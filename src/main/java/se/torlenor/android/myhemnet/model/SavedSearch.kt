/*
 * Parcelable record of one saved search whose two listing counts can change.
 */
package se.torlenor.android.myhemnet.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SavedSearch(
    val id: String,
    val name: String,
    var newListingCount: Int,
    var totalListings: Int
) : Parcelable
