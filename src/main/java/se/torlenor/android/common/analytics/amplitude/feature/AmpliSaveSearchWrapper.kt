/*
 * Turns the filters of a saved search, held in the SaveSearchPage given at construction, into one
 * Amplitude SaveSearchSubmitted event sent through the injected Ampli instance. The Boolean
 * overload only chooses the screen name and hands off to the screen-name overload. That overload
 * reads the page's screen content group and listing search fields and maps each one to a typed
 * event parameter. Raw strings and integers are matched against fixed values or enum entries, with
 * a default for anything unmatched, and the location list is split by type into separate name
 * arrays. The class keeps no state beyond its two constructor values, so each call sends one event
 * built from what the page holds at that moment.
 */
package se.torlenor.android.common.analytics.amplitude.feature

import se.torlenor.android.apollo.type.ExpandLocationsDistance
import se.torlenor.android.common.analytics.amplitude.orAmpliDefault
import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.SaveSearchSubmitted
import se.torlenor.android.common.analytics.ga4.model.SaveSearchPage

/**
 * Amplitude wrapper specifically for save search analytics tracking.
 * Uses SaveSearchPage to extract all amplitude-spec parameters from GA4 data.
 */
class AmpliSaveSearchWrapper(
    private val ampli: Ampli,
    private val page: SaveSearchPage,
) {
    /**
     * Builds and sends one event per call. screenName is passed through unchanged, and every other
     * argument is either derived from page or fixed, so two calls with the same page and screen
     * name send two events with the same parameters. No value is cached between calls.
     */
    fun trackSaveSearchSubmitted(screenName: SaveSearchSubmitted.ScreenName) {
        // spec refers to the same object as page, and nothing is copied. Besides the fixed values
        // already listed, the terrace, fireplace and kitchen appliance flags are always false and
        // tags is always an empty array, whatever the page holds. Integer bounds are widened to
        // Double, so a roomsMin of 3 is sent as 3.0.
        val spec = page

        // Enum lookups match on the raw value and fall back to a fixed default when nothing
        // matches or the input is null. Content group falls back to UNKNOWN, floor and showing
        // date to ALL, new construction to INCLUDE, and published-within to ALL. Amenity flags are
        // true only for exactly "ONLY", so null or any other value gives false. Area-type lists
        // keep only the locations of that type, in their original order, and give an
        // empty array when none match. A blank searchText is passed on as null, the same as a
        // missing one. Numeric bounds stay null when unset. Price reduction and project are always
        // false, and user and email are always "_na".
        ampli.trackSaveSearchSubmitted(
            contentGroup = SaveSearchSubmitted.ContentGroup.entries
                .firstOrNull { it.value == spec.screen.contentGroup.value }
                ?: SaveSearchSubmitted.ContentGroup.UNKNOWN,
            listingSearchHasBalcony = spec.listingSearch.balcony == "ONLY",
            listingSearchHasTerrace = false,
            listingSearchCounty = spec.listingSearch.locations
                .filter { it.type == "COUNTY" }
                .map { it.fullName }
                .toTypedArray(),

            // listing search distance to water
            listingSearchDistanceToWater = when (spec.listingSearch.waterDistanceMax) {
                // Only the exact values listed map to a bucket, with no rounding to the nearest
                // one. For example, 1000 gives DISTANCE_1000_M, but 750 gives NA. Null means no
                // limit was set and gives ALL, which keeps it apart from an unmatched number.
                null -> SaveSearchSubmitted.ListingSearchDistanceToWater.ALL
                100 -> SaveSearchSubmitted.ListingSearchDistanceToWater.DISTANCE_100_M
                250 -> SaveSearchSubmitted.ListingSearchDistanceToWater.DISTANCE_250_M
                500 -> SaveSearchSubmitted.ListingSearchDistanceToWater.DISTANCE_500_M
                1000 -> SaveSearchSubmitted.ListingSearchDistanceToWater.DISTANCE_1000_M
                5000 -> SaveSearchSubmitted.ListingSearchDistanceToWater.DISTANCE_5000_M
                10000 -> SaveSearchSubmitted.ListingSearchDistanceToWater.DISTANCE_10000_M
                else -> SaveSearchSubmitted.ListingSearchDistanceToWater.NA
            },

            listingSearchHasElevator = spec.listingSearch.elevator == "ONLY",
            listingSearchHasFireplace = false,

            listingSearchExpandedLocation = spec.listingSearch.expandLocationsDistance
                ?.let { ExpandLocationsDistance.safeValueOf(it) }
                ?.let { distance ->
                    when (distance) {
                        // The raw string is first turned into an ExpandLocationsDistance by
                        // safeValueOf. Because this when is used as a value and has no else
                        // branch, it must cover every entry of that enum, so a new entry needs its
                        // own branch here. A null string skips both lets and gives NONE. The
                        // isExpandedExcluded flag further down is worked out separately, by
                        // comparing the same raw string with "EXCLUDE".
                        ExpandLocationsDistance.EXPAND_100000M ->
                            SaveSearchSubmitted.ListingSearchExpandedLocation.DISTANCE_100000_M
                        ExpandLocationsDistance.EXPAND_10000M ->
                            SaveSearchSubmitted.ListingSearchExpandedLocation.DISTANCE_10000_M
                        ExpandLocationsDistance.EXPAND_1000M ->
                            SaveSearchSubmitted.ListingSearchExpandedLocation.DISTANCE_1000_M
                        ExpandLocationsDistance.EXPAND_15000M ->
                            SaveSearchSubmitted.ListingSearchExpandedLocation.DISTANCE_15000_M
                        ExpandLocationsDistance.EXPAND_2000M ->
                            SaveSearchSubmitted.ListingSearchExpandedLocation.DISTANCE_2000_M
                        ExpandLocationsDistance.EXPAND_30000M ->
                            SaveSearchSubmitted.ListingSearchExpandedLocation.DISTANCE_30000_M
                        ExpandLocationsDistance.EXPAND_50000M ->
                            SaveSearchSubmitted.ListingSearchExpandedLocation.DISTANCE_50000_M
                        ExpandLocationsDistance.EXPAND_5000M ->
                            SaveSearchSubmitted.ListingSearchExpandedLocation.DISTANCE_5000_M
                        // UNKNOWN__ gives NA, so it is reported apart from a missing distance,
                        // which gives NONE.
                        ExpandLocationsDistance.UNKNOWN__ ->
                            SaveSearchSubmitted.ListingSearchExpandedLocation.NA
                    }
                } ?: SaveSearchSubmitted.ListingSearchExpandedLocation.NONE,

            listingSearchFloor = SaveSearchSubmitted.ListingSearchFloor.entries
                .firstOrNull { it.value == spec.listingSearch.floor }
                ?: SaveSearchSubmitted.ListingSearchFloor.ALL,
            listingSearchIsExpandedExcluded = spec.listingSearch.expandLocationsDistance == "EXCLUDE",
            listingSearchHousingTypes = spec.listingSearch.housingFormGroups.map { it.name }.toTypedArray(),
            listingSearchLocation = spec.listingSearch.keywords?.takeIf { it.isNotBlank() }.orAmpliDefault,
            listingSearchHasLocationFilters = spec.listingSearch.locationIds.isNotEmpty(),
            listingSearchNewConstruction = SaveSearchSubmitted.ListingSearchNewConstruction.entries
                .firstOrNull { it.value == spec.listingSearch.newConstruction }
                ?: SaveSearchSubmitted.ListingSearchNewConstruction.INCLUDE,
            listingSearchHasKitchenAppliances = false,
            listingSearchPostalCity = spec.listingSearch.locations
                .filter { it.type == "POSTAL_CITY" }
                .map { it.fullName }
                .toTypedArray(),
            listingSearchHasPriceReduction = false,
            listingSearchIsProject = false,

            // listing search published within
            listingSearchPublishedWithin = when (spec.listingSearch.publishedSince) {
                "1d" -> SaveSearchSubmitted.ListingSearchPublishedWithin.ONE_DAY
                "1w" -> SaveSearchSubmitted.ListingSearchPublishedWithin.ONE_WEEK
                "1m" -> SaveSearchSubmitted.ListingSearchPublishedWithin.ONE_MONTH
                "2w" -> SaveSearchSubmitted.ListingSearchPublishedWithin.TWO_WEEKS
                "3d" -> SaveSearchSubmitted.ListingSearchPublishedWithin.THREE_DAYS
                "3w" -> SaveSearchSubmitted.ListingSearchPublishedWithin.THREE_WEEKS
                else -> SaveSearchSubmitted.ListingSearchPublishedWithin.ALL
            },

            listingSearchShowingDate = SaveSearchSubmitted.ListingSearchShowingDate.entries
                .firstOrNull { it.value == spec.listingSearch.openHouseWithin }
                ?: SaveSearchSubmitted.ListingSearchShowingDate.ALL,
            listingSearchStreet = spec.listingSearch.locations
                .filter { it.type == "STREET" }
                .map { it.fullName }
                .toTypedArray(),
            user = "_na",

            email = "_na",
            screenName = screenName,
            listingSearchDistrict = spec.listingSearch.locations
                .filter { it.type == "DISTRICT" }
                .map { it.fullName }
                .toTypedArray(),
            listingSearchTags = arrayOf(),
            listingSearchMunicipality = spec.listingSearch.locations
                .filter { it.type == "MUNICIPALITY" }
                .map { it.fullName }
                .toTypedArray(),

            listingSearchMinRooms = spec.listingSearch.roomsMin?.toDouble(),
            listingSearchMaxRooms = spec.listingSearch.roomsMax?.toDouble(),
            listingSearchPriceMin = spec.listingSearch.priceMin?.toDouble(),
            listingSearchPriceMax = spec.listingSearch.priceMax?.toDouble(),

            listingSearchMinLivingArea = spec.listingSearch.livingAreaMin?.toDouble(),
            listingSearchMinFloorArea = spec.listingSearch.landAreaMin?.toDouble(),
            listingSearchMaxLotArea = spec.listingSearch.landAreaMax?.toDouble(),
            listingSearchMaxFloorArea = spec.listingSearch.livingAreaMax?.toDouble(),

            listingSearchFeeMin = spec.listingSearch.feeMin?.toDouble(),
            listingSearchFeeMax = spec.listingSearch.feeMax?.toDouble(),
        )
    }

    /**
     * Sends the same event as the screen-name overload, with the screen chosen from a single flag.
     * This lets callers report the event without referring to the SaveSearchSubmitted enum.
     */
    fun trackSaveSearchSubmitted(isEdit: Boolean) {
        // true selects SAVE_SEARCH_EDIT and false selects SAVE_SEARCH_FORM. All other parameters
        // come from the same page in both cases.
        trackSaveSearchSubmitted(
            if (isEdit) SaveSearchSubmitted.ScreenName.SAVE_SEARCH_EDIT
            else SaveSearchSubmitted.ScreenName.SAVE_SEARCH_FORM
        )
    }
}
