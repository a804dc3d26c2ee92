// Written for the build: the model of the GraphQL fragment GraphListingSearchForSale (with the
// fragments it spreads: GraphBoundingBox, GraphGeometryPoint, GraphLocation), in Apollo 4 codegen
// shape; SearchFiltersAdapter reads it and the saved-search queries (GraphSavedSearch) select it.
package unnamed

import com.apollographql.apollo.api.Fragment
import se.torlenor.android.apollo.type.ExpandLocationsDistance
import se.torlenor.android.apollo.type.Floor
import se.torlenor.android.apollo.type.HousingFormGroup
import se.torlenor.android.apollo.type.LocationType
import se.torlenor.android.apollo.type.Ternary

data class SearchFilters(
    val typename: String,
    val boundingBox: BoundingBox?,
    val coastlineDistanceMax: Int?,
    val coastlineDistanceMin: Int?,
    val constructionYearMax: Int?,
    val constructionYearMin: Int?,
    val deactivatedBeforeOpenHouse: Ternary,
    val expandLocations: ExpandLocationsDistance?,
    val feeMax: Int?,
    val feeMin: Int?,
    val geometries: List<Any>,
    val housingFormGroups: List<HousingFormGroup>,
    val keywords: String?,
    val landAreaMax: Int?,
    val landAreaMin: Int?,
    val livingAreaMax: Int?,
    val livingAreaMin: Int?,
    val locationIds: List<String>,
    val locations: List<Location>,
    val newConstruction: Ternary,
    val openHouseWithin: Any?,
    val priceMax: Int?,
    val priceMin: Int?,
    val publishedSince: Any,
    val roomsMax: Double?,
    val roomsMin: Double?,
    val squareMeterPriceMax: Int?,
    val squareMeterPriceMin: Int?,
    val waterDistanceMax: Int?,
    val waterDistanceMin: Int?,
    val foreclosure: Ternary,
    val biddingStarted: Ternary,
    val balcony: Ternary,
    val elevator: Ternary,
    val owned: Ternary,
    val floor: Floor,
) : Fragment.Data {
    /** `boundingBox { __typename ...GraphBoundingBox }` */
    data class BoundingBox(val __typename: String, val northEast: Point, val southWest: Point)

    /** `northEast`/`southWest { __typename ...GraphGeometryPoint }` */
    data class Point(val __typename: String, val lat: Double, val long: Double)

    /** `locations { __typename ...GraphLocation }` */
    data class Location(val __typename: String, val fullName: String, val id: String, val type: LocationType)
}
