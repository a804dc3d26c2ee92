/*
 * Holds the filter criteria for a search of upcoming listings as one immutable value, with every
 * criterion wrapped in Apollo's Optional and starting out absent. Callers build it with named
 * arguments or copy(), setting only the filters they need. Criteria left as Optional.Absent are
 * left out of the input Apollo sends, unlike Optional.Present(null), which sends an explicit null.
 */
package unnamed

import com.apollographql.apollo.api.Optional
import se.torlenor.android.apollo.type.DistanceInput
import se.torlenor.android.apollo.type.ExpandLocationsDistance
import se.torlenor.android.apollo.type.Floor
import se.torlenor.android.apollo.type.HousingFormGroup
import se.torlenor.android.apollo.type.Ternary

/**
 * Each min and max pair, such as priceMin and priceMax, is two separate fields, and nothing here
 * checks that min stays at or below max. Room bounds take Double, so a value like 2.5 fits, while
 * the other numeric bounds are Int. As a data class, two inputs holding equal values compare
 * equal.
 */
data class ListingSearchUpcomingInput(
    val balcony: Optional<Ternary> = Optional.Absent,
    val boundingBox: Optional<BoundingBox3> = Optional.Absent,
    val coastlineDistanceMax: Optional<Int> = Optional.Absent,
    val coastlineDistanceMin: Optional<Int> = Optional.Absent,
    val constructionYearMax: Optional<Int> = Optional.Absent,
    val constructionYearMin: Optional<Int> = Optional.Absent,
    val distance: Optional<DistanceInput> = Optional.Absent,
    val elevator: Optional<Ternary> = Optional.Absent,
    val expandLocations: Optional<ExpandLocationsDistance> = Optional.Absent,
    val feeMax: Optional<Int> = Optional.Absent,
    val feeMin: Optional<Int> = Optional.Absent,
    val floor: Optional<Floor> = Optional.Absent,
    val geoTiles: Optional<List<String>> = Optional.Absent,
    val geometries: Optional<List<Any>> = Optional.Absent,
    val housingFormGroups: Optional<List<HousingFormGroup>> = Optional.Absent,
    val keywords: Optional<String> = Optional.Absent,
    val landAreaMax: Optional<Int> = Optional.Absent,
    val landAreaMin: Optional<Int> = Optional.Absent,
    val livingAreaMax: Optional<Int> = Optional.Absent,
    val livingAreaMin: Optional<Int> = Optional.Absent,
    val locationIds: Optional<List<String>> = Optional.Absent,
    val locationSlugs: Optional<List<String>> = Optional.Absent,
    val newConstruction: Optional<Ternary> = Optional.Absent,
    val owned: Optional<Ternary> = Optional.Absent,
    val priceMax: Optional<Int> = Optional.Absent,
    val priceMin: Optional<Int> = Optional.Absent,
    val roomsMax: Optional<Double> = Optional.Absent,
    val roomsMin: Optional<Double> = Optional.Absent,
    val squareMeterPriceMax: Optional<Int> = Optional.Absent,
    val squareMeterPriceMin: Optional<Int> = Optional.Absent,
    val tags: Optional<List<String>> = Optional.Absent,
    val teaser: Optional<Ternary> = Optional.Absent,
    val waterDistanceMax: Optional<Int> = Optional.Absent,
    val waterDistanceMin: Optional<Int> = Optional.Absent
)
