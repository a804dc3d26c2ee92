/*
 * Parcelable model of one saved search, with its filter and notification settings, plus display
 * helpers that format its counts through NumberFormats.
 */
package se.torlenor.android.savedsearch.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import se.torlenor.android.common.kotlin.utils.formats.NumberFormats
import se.torlenor.android.core.network.dtos.ListingSearch

@Parcelize
data class SavedSearch(
    val id: String,
    val name: String = "",
    var newListingCount: Int = 0,
    var searchFilter: ListingSearch,
    var notifyByEmail: Boolean = false,
    var notifyByPush: Boolean = false,
    var totalListings: Int = 0,
) : Parcelable {

    /**
     * The count strings are recomputed on each access, so they follow later changes to the var
     * fields.
     */
    fun getFormattedNewListingCount(): String =
        NumberFormats.run { newListingCount.getCountString() }

    val formattedTotalListingCount: String
        get() = NumberFormats.run { totalListings.getCountString() }

    val totalPluralCount: Int
        get() = NumberFormats.run { totalListings.getPluralCount() }
}
