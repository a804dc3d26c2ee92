/*
 * Parcelable page for saved listings. isMap picks the list or map screen, and the bundle always
 * carries the saved listing count.
 */
package se.torlenor.android.common.analytics.ga4.model

import android.os.Parcelable
import android.os.Bundle

import kotlinx.parcelize.Parcelize

import se.torlenor.android.common.analytics.model.AnalyticsScreen

@Parcelize
data class SavedListingsPage(
    val savedListingsCount: Int,
    val activeFilter: String,
    val activeSorting: String,
    val isMap: Boolean,
) : Page, Parcelable {
    /**
     * Set once at construction from isMap, not recomputed on each read.
     */
    override val screen: AnalyticsScreen =
        if (isMap) AnalyticsScreen.SAVED_LISTINGS_MAP else AnalyticsScreen.SAVED_LISTINGS
    override fun addBundledParameters() = Bundle().apply {
        putInt("iv_saved_listings_count", savedListingsCount)
        // Filter and sorting are sent only for the list view and are lowercased first, so "Newest"
        // becomes "newest". Plain putString is used here, with no GA4 limit.
        if (!isMap) {
            activeFilter.lowercase().let { activeFilter ->
                putString("iv_active_filters", activeFilter)
            }
            activeSorting.lowercase().let { activeSorting ->
                putString("iv_active_sorting", activeSorting)
            }
        }
    }
}
