package unnamed

import com.apollographql.apollo.api.Optional
import se.torlenor.android.apollo.type.HousingFormGroup

/**
 * The SoldByUsInput variable of AndroidResultListQuery and AndroidSearchSoldListingsQuery, with the
 * fields that ListingSearch.toSoldByUsInput sets. Absent fields are left out of the request.
 */
data class SoldByUsInput(
    val housingFormGroups: Optional<List<HousingFormGroup>> = Optional.Absent,
    val livingAreaMax: Optional<Int> = Optional.Absent,
    val livingAreaMin: Optional<Int> = Optional.Absent,
    val locationIds: Optional<List<String>> = Optional.Absent,
    val priceMax: Optional<Int> = Optional.Absent,
    val priceMin: Optional<Int> = Optional.Absent,
    val roomsMax: Optional<Double> = Optional.Absent,
    val roomsMin: Optional<Double> = Optional.Absent,
    val locationSlugs: Optional<List<String>> = Optional.Absent
)
