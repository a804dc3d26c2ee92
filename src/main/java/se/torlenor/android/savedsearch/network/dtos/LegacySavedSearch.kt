/*
 * Holds one saved search as the server sends it and converts it to the app's SavedSearch model.
 * The conversion drops every geometry with fewer than 9 comma-separated values and turns a null
 * name into an empty string.
 */
package se.torlenor.android.savedsearch.network.dtos

import com.squareup.moshi.JsonClass
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.savedsearch.models.SavedSearch

@JsonClass(generateAdapter = true)
data class LegacySavedSearch(
    val id: String,
    val name: String?,
    val notifyByEmail: Boolean,
    val notifyByPush: Boolean,
    val numberOfNewListings: Int,
    val search: ListingSearch,
    val totalListings: Int
) {
    fun toSavedSearch(): SavedSearch {
        // Pruning edits this object's search in place before that same search is passed on, so the
        // SavedSearch and this DTO share the pruned list.
        pruneGeometries()

        return SavedSearch(
            this.id,
            this.name.orEmpty(),
            this.numberOfNewListings,
            this.search,
            this.notifyByEmail,
            this.notifyByPush,
            this.totalListings
        )
    }

    // Removes from the search every geometry that has fewer than 9 comma-separated values.
    fun pruneGeometries() {
        search.geometries?.removeAll { geometry ->
            val coordinates = geometry.split(",")
            coordinates.size < 9
        }
    }
}
