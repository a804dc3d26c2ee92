/*
 * Builds the search toolbar's binding model from a `ListingSearch`: the active locations text, and
 * the number of filter groups that differ from their unfiltered state. The object is stateless.
 */
package se.torlenor.android.core.modelmappers

import android.content.res.Resources

import se.torlenor.android.common.extensions.dtos.hasAllHousingFormGroups
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.root.SearchToolbarBindingModel

object SearchToolbarBindingModelMapper {

    /**
     * Each filter group adds at most one, whether its min, its max or both are set, so the result
     * ranges from 0 to 15. For example, `priceMin` and `priceMax` both set plus keywords "balcony"
     * gives 2.
     */
    fun countActiveFilters(listingSearch: ListingSearch?) : Int {
        if (listingSearch == null) {
            return 0
        }

        // Any number of locations counts as one; a null or empty list counts zero.
        var count = listingSearch.locations?.takeIf{ it.isNotNullNorEmpty() }?.let { 1 } ?: 0

        // Housing form counts only when `hasAllHousingFormGroups` reports false.
        if (!listingSearch.hasAllHousingFormGroups()) {
            count++
        }

        if (listingSearch.priceMin != null || listingSearch.priceMax != null) {
            count++
        }

        if (listingSearch.squareMeterPriceMin != null || listingSearch.squareMeterPriceMax != null) {
            count++
        }

        if (listingSearch.feeMin != null || listingSearch.feeMax != null) {
            count++
        }

        if (listingSearch.roomsMin != null || listingSearch.roomsMax != null) {
            count++
        }

        if (listingSearch.livingAreaMin != null || listingSearch.livingAreaMax != null) {
            count++
        }

        if (listingSearch.landAreaMin != null || listingSearch.landAreaMax != null) {
            count++
        }

        // "all" means no time limit, so it counts the same as null.
        if (listingSearch.publishedSince != null && listingSearch.publishedSince != "all") {
            count++
        }

        if (listingSearch.openHouseWithin != null) {
            count++
        }

        if (!listingSearch.keywords.isNullOrEmpty()) {
            count++
        }

        // Only these two values count; null or any other value leaves the count unchanged.
        if (listingSearch.newConstruction == "EXCLUDE" || listingSearch.newConstruction == "ONLY") {
            count++
        }

        if (listingSearch.constructionYearMin != null || listingSearch.constructionYearMax != null) {
            count++
        }

        // Only "EXCLUDE" counts here, unlike `newConstruction`, where "ONLY" counts too.
        if (listingSearch.deactivatedBeforeOpenHouse == "EXCLUDE") {
            count++
        }

        if (listingSearch.waterDistanceMax != null) {
            count++
        }

        return count
    }

    /**
     * Needs a non-null search, although `countActiveFilters` by itself would return 0 for null.
     */
    fun transform(listingSearch: ListingSearch, resources:Resources): SearchToolbarBindingModel {

        return SearchToolbarBindingModel(
                listingSearch.getActiveLocations(resources),
                countActiveFilters(listingSearch))
    }
}
