package unnamed

import se.torlenor.android.domain.extensions.hasAllHousingFormGroups

/**
 * Gives one count per filter category. This differs from the number of fields set.
 */
object SearchFilterCounter {

    /**
     * Counts the number of active filter types in the given [listingSearch].
     *
     * Each category of filter (location, price, square meter price, etc.) counts as +1
     * if any of its fields are set, regardless of how many the user actually set.
     *
     * Returns 0 if [listingSearch] is null.
     */
    fun countActiveFilters(listingSearch: ListingSearch?): Int {
        if (listingSearch == null) return 0

        // A min/max pair counts once. Housing type counts only when some housing form groups are
        // left out, so having all of them means no filter. Published since "all" counts the same
        // as unset. New construction counts only for "EXCLUDE" or "ONLY". Deactivated before open
        // house counts only for "EXCLUDE". The other string flags count only for "ONLY".
        var count = 0

        // 1. Location (locations)
        if (listingSearch.locations.isNotEmpty()) count++

        // 2. Housing type
        if (!listingSearch.hasAllHousingFormGroups()) count++

        // 3. Price (priceMin, priceMax)
        if (listingSearch.priceMin != null || listingSearch.priceMax != null) count++

        // 4. Sq.m price (squareMeterPriceMin, squareMeterPriceMax)
        if (listingSearch.squareMeterPriceMin != null || listingSearch.squareMeterPriceMax != null) count++

        // 5. Fee (feeMin, feeMax)
        if (listingSearch.feeMin != null || listingSearch.feeMax != null) count++

        // 6. Rooms (roomsMin, roomsMax)
        if (listingSearch.roomsMin != null || listingSearch.roomsMax != null) count++

        // 7. Living area (livingAreaMin, livingAreaMax)
        if (listingSearch.livingAreaMin != null || listingSearch.livingAreaMax != null) count++

        // 8. Land area (landAreaMin, landAreaMax)
        if (listingSearch.landAreaMin != null || listingSearch.landAreaMax != null) count++

        // 9. Published since (publishedSince, excluding "all")
        if (listingSearch.publishedSince != null && listingSearch.publishedSince != "all") count++

        // 10. Open house within (openHouseWithin)
        if (listingSearch.openHouseWithin != null) count++

        // 11. Keywords (keywords)
        if (!listingSearch.keywords.isNullOrEmpty()) count++

        // 12. New construction (newConstruction = "EXCLUDE" or "ONLY")
        if (listingSearch.newConstruction == "EXCLUDE" || listingSearch.newConstruction == "ONLY") count++

        // 13. Construction year (constructionYearMin, constructionYearMax)
        if (listingSearch.constructionYearMin != null || listingSearch.constructionYearMax != null) count++

        // 14. Deactivated before open house (deactivatedBeforeOpenHouse = "EXCLUDE")
        if (listingSearch.deactivatedBeforeOpenHouse == "EXCLUDE") count++

        // 15. Distance from water (waterDistanceMax)
        if (listingSearch.waterDistanceMax != null) count++

        // 16. Radius (expandLocationsDistance)
        if (listingSearch.expandLocationsDistance != null) count++

        // 17. Floor (floor)
        if (listingSearch.floor != null) count++

        // 18. Ongoing bidding (biddingStarted = "ONLY")
        if (listingSearch.biddingStarted == "ONLY") count++

        // 19. Foreclosure (foreclosure = "ONLY")
        if (listingSearch.foreclosure == "ONLY") count++

        // 20. Balcony (balcony = "ONLY")
        if (listingSearch.balcony == "ONLY") count++

        // 21. Elevator (elevator = "ONLY")
        if (listingSearch.elevator == "ONLY") count++

        // 22. Owned (owned = "ONLY")
        if (listingSearch.owned == "ONLY") count++

        // 23. Geometries
        if (listingSearch.geometries.isNotEmpty()) count++

        return count
    }
}
