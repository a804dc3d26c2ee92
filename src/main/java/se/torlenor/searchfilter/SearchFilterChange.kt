/*
 * Defines the sealed set of edits that a search filter can receive, with one subclass for each
 * filter field. Each subclass carries the new value for its field. Several carry nullable min and
 * max pairs, and the toggles carry a selection flag. Because the class is sealed, a when over
 * SearchFilterChange can cover every case without an else branch.
 */
package se.torlenor.searchfilter

import se.torlenor.android.apollo.type.ExpandLocationsDistance
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.domain.dtos.AutocompleteLocation

sealed class SearchFilterChange {

    /**
     * Adds a full autocomplete location, while LocationRemoved identifies the location to drop
     * only by its id string.
     */
    data class LocationAdded(val autocompleteLocation: AutocompleteLocation) : SearchFilterChange()

    data class LocationRemoved(val id: String) : SearchFilterChange()

    data class PriceRange(
        val min: Int?,
        val max: Int?
    ) : SearchFilterChange()

    data class SquareMeterPriceRange(
        val min: Int?,
        val max: Int?
    ) : SearchFilterChange()

    /**
     * The parameter type is written fully qualified because this nested class is itself named
     * Floor and would otherwise shadow the generated type.
     */
    data class Floor(val floor: se.torlenor.android.apollo.type.Floor?) : SearchFilterChange()

    data class LivingAreaRange(
        val min: Int?,
        val max: Int?
    ) : SearchFilterChange()

    data class LandAreaMin(val landAreaMin: Int?) : SearchFilterChange()

    data class RoomRange(
        val min: Float?,
        val max: Float?
    ) : SearchFilterChange()

    data class PublishedSince(val publishedSince: String?) : SearchFilterChange()

    /**
     * Both flags and the distance arrive together in one change, and any combination of the two
     * flags can be set.
     */
    data class CoastlineOrWaterDistance(
        val isCoastlineDistance: Boolean,
        val isWaterDistance: Boolean,
        val distance: Int?
    ) : SearchFilterChange()

    data class FeeMax(val feeMax: Int?) : SearchFilterChange()

    data class ExpandLocation(val expandLocationsDistance: ExpandLocationsDistance?) :
        SearchFilterChange()

    data class Balcony(val isSelected: Boolean) : SearchFilterChange()

    data class Elevator(val isSelected: Boolean) : SearchFilterChange()

    data class ConstructionYearRange(
        val min: Int?,
        val max: Int?
    ) : SearchFilterChange()

    data class NewConstruction(val newConstruction: String?) : SearchFilterChange()

    data class HousingForm(val housingFormGroup: HousingFormGroup?) : SearchFilterChange()

    data class ForeClosure(val isSelected: Boolean) : SearchFilterChange()

    data class BiddingInProgress(val isSelected: Boolean) : SearchFilterChange()

    data class DeactivatedBeforeOpenHouse(val isSelected: Boolean) : SearchFilterChange()

    data class ViewingWithin(val openHouseWithin: String?) : SearchFilterChange()

    data class Owned(val isSelected: Boolean) : SearchFilterChange()

    /**
     * Keywords carries one whole string, while RemoveKeyword names a single keyword to drop.
     */
    data class Keywords(val keywords: String) : SearchFilterChange()

    data class RemoveKeyword(val keyword: String) : SearchFilterChange()

    /**
     * As a data object it has no fields, so there is one instance, and its toString is just the
     * class name.
     */
    data object ClearCustomDrawnPolygons : SearchFilterChange()
}
