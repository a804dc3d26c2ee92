package se.torlenor.searchfilter

import se.torlenor.android.domain.dtos.ListingSearch

// Written for the build: SearchViewModel applies each SearchFilterChange of the filter screen to its
// ListingSearch with withFilter, and compares the locations with hasDifferentLocations.

private const val ONLY = "ONLY"
private const val EXCLUDE = "EXCLUDE"

/**
 * Returns a copy with the one edit applied. A ticked checkbox is stored as "ONLY" ("EXCLUDE" for
 * deactivatedBeforeOpenHouse), an unticked one as null, which is how the filter screen reads them.
 */
fun ListingSearch.withFilter(searchFilterChange: SearchFilterChange): ListingSearch =
    when (val change = searchFilterChange) {
        is SearchFilterChange.LocationAdded -> {
            val location = change.autocompleteLocation.location
            if (location == null || location.id in locationIds) this
            else copy(locations = locations + location, locationIds = locationIds + location.id)
        }
        is SearchFilterChange.LocationRemoved -> copy(
            locations = locations.filterNot { it.id == change.id },
            locationIds = locationIds - change.id
        )
        is SearchFilterChange.PriceRange -> copy(priceMin = change.min, priceMax = change.max)
        is SearchFilterChange.SquareMeterPriceRange ->
            copy(squareMeterPriceMin = change.min, squareMeterPriceMax = change.max)
        is SearchFilterChange.Floor -> copy(floor = change.floor?.rawValue)
        is SearchFilterChange.LivingAreaRange -> copy(livingAreaMin = change.min, livingAreaMax = change.max)
        is SearchFilterChange.LandAreaMin -> copy(landAreaMin = change.landAreaMin)
        is SearchFilterChange.RoomRange -> copy(roomsMin = change.min, roomsMax = change.max)
        is SearchFilterChange.PublishedSince -> copy(publishedSince = change.publishedSince)
        is SearchFilterChange.CoastlineOrWaterDistance -> copy(
            coastlineDistanceMax = change.distance.takeIf { change.isCoastlineDistance },
            waterDistanceMax = change.distance.takeIf { change.isWaterDistance }
        )
        is SearchFilterChange.FeeMax -> copy(feeMax = change.feeMax)
        is SearchFilterChange.ExpandLocation -> copy(expandLocationsDistance = change.expandLocationsDistance?.name)
        is SearchFilterChange.Balcony -> copy(balcony = ONLY.takeIf { change.isSelected })
        is SearchFilterChange.Elevator -> copy(elevator = ONLY.takeIf { change.isSelected })
        is SearchFilterChange.ConstructionYearRange ->
            copy(constructionYearMin = change.min, constructionYearMax = change.max)
        is SearchFilterChange.NewConstruction -> copy(newConstruction = change.newConstruction)
        // A null group is the "all" choice; any other group is toggled.
        is SearchFilterChange.HousingForm -> copy(
            housingFormGroups = when (val group = change.housingFormGroup) {
                null -> emptyList()
                in housingFormGroups -> housingFormGroups - group
                else -> housingFormGroups + group
            }
        )
        is SearchFilterChange.ForeClosure -> copy(foreclosure = ONLY.takeIf { change.isSelected })
        is SearchFilterChange.BiddingInProgress -> copy(biddingStarted = ONLY.takeIf { change.isSelected })
        is SearchFilterChange.DeactivatedBeforeOpenHouse ->
            copy(deactivatedBeforeOpenHouse = EXCLUDE.takeIf { change.isSelected })
        is SearchFilterChange.ViewingWithin -> copy(openHouseWithin = change.openHouseWithin)
        is SearchFilterChange.Owned -> copy(owned = ONLY.takeIf { change.isSelected })
        is SearchFilterChange.Keywords -> copy(keywords = change.keywords.ifBlank { null })
        is SearchFilterChange.RemoveKeyword -> copy(
            keywords = keywords
                ?.split(ListingSearch.KEYWORD_SEPARATOR)
                ?.map { it.trim() }
                ?.filter { it.isNotEmpty() && it != change.keyword.trim() }
                ?.joinToString(ListingSearch.KEYWORD_SEPARATOR)
                ?.ifEmpty { null }
        )
        SearchFilterChange.ClearCustomDrawnPolygons -> copy(geometries = emptyList())
    }

/** True when the two searches name other locations (compared as sets of location ids). */
fun ListingSearch.hasDifferentLocations(other: ListingSearch): Boolean =
    locationIds.toSet() != other.locationIds.toSet()
