/*
 * Holds one serializable set of listing-search filters: nullable min/max bounds, lists of location
 * ids, tiles and geometries, and string-valued options, where null or an empty list leaves that
 * filter unset. The comparison helpers let a caller check whether particular filters changed
 * between two searches. DEFAULT supplies a starting search.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import se.torlenor.android.domain.dtos.HousingFormGroup

/**
 * The serial name is set to this fixed qualified string instead of the name kotlinx.serialization
 * derives from the class's own package.
 */
@Serializable
@SerialName("se.torlenor.android.domain.dtos.ListingSearch")
data class ListingSearch(
    val boundingBox: BoundingBox2? = null,
    val openHouseWithin: String? = null,
    val housingFormGroups: List<HousingFormGroup> = emptyList(),
    val locationIds: List<String> = emptyList(),
    val locations: List<DisplayPrice> = emptyList(),
    val keywords: String? = null,
    val geoTiles: List<String> = emptyList(),
    val geometries: List<String> = emptyList(),
    val coastlineDistanceMax: Int? = null,
    val coastlineDistanceMin: Int? = null,
    val constructionYearMax: Int? = null,
    val constructionYearMin: Int? = null,
    val feeMax: Int? = null,
    val feeMin: Int? = null,
    val landAreaMax: Int? = null,
    val landAreaMin: Int? = null,
    val livingAreaMax: Int? = null,
    val livingAreaMin: Int? = null,
    val priceMax: Int? = null,
    val priceMin: Int? = null,
    val roomsMax: Float? = null,
    val roomsMin: Float? = null,
    val squareMeterPriceMax: Int? = null,
    val squareMeterPriceMin: Int? = null,
    val waterDistanceMax: Int? = null,
    val waterDistanceMin: Int? = null,
    val upcoming: String? = null,
    val newConstruction: String? = null,
    val deactivatedBeforeOpenHouse: String? = null,
    val publishedSince: String? = null,
    val expandLocationsDistance: String? = null,
    val foreclosure: String? = null,
    val biddingStarted: String? = null,
    val balcony: String? = null,
    val elevator: String? = null,
    val owned: String? = null,
    val floor: String? = null
) {
    // Only null counts as absent, so a maximum of 0 still reports true.
    fun hasCoastlineDistanceMax(): Boolean = coastlineDistanceMax != null
    fun expandLocationsDistanceDiffers(other: ListingSearch): Boolean = expandLocationsDistance != other.expandLocationsDistance
    fun geometriesDiffer(other: ListingSearch): Boolean = geometries != other.geometries
    // List equality is element by element in order, so the same locations in a different order
    // count as different.
    fun locationsDiffer(other: ListingSearch): Boolean = locations != other.locations

    /**
     * Location names joined with ", " and trimmed.
     */
    fun search2(): String =
        locations.joinToString(transform = DisplayPrice::name).trim()

    companion object {
        // Only the listed fields are set here, and every other field keeps its null or empty
        // default. The locationIds entry and the id of the single locations entry are the same
        // value.
        val DEFAULT = ListingSearch(
            housingFormGroups = listOf(HousingFormGroup.HOUSES),
            locationIds = listOf("940124"),
            locations = listOf(DisplayPrice("940124", "\u00d6rsundsbro", "DISTRICT")),
            geometries = emptyList(),
            newConstruction = "INCLUDE",
            deactivatedBeforeOpenHouse = "INCLUDE",
            publishedSince = "all",
            foreclosure = "INCLUDE",
            biddingStarted = "INCLUDE",
            balcony = "INCLUDE",
            elevator = "INCLUDE"
        )
    }
}
