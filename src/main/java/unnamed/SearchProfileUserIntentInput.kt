/*
 * Input object whose fields all default to Optional.Absent, so any field left unset is omitted
 * from the input rather than sent as null.
 */
package unnamed

import com.apollographql.apollo.api.Optional
import se.torlenor.android.apollo.type.HousingFormGroup
import se.torlenor.android.apollo.type.NearbyService
import se.torlenor.android.apollo.type.SearchProfileImportanceEnum

/**
 * Only askingPrice is Optional<Int?>, so only it can carry Optional.Present(null) as an explicit
 * null.
 */
data class SearchProfileUserIntentInput(
    val askingPrice: Optional<Int?> = Optional.Absent,
    val housingFormGroups: Optional<List<HousingFormGroup>> = Optional.Absent,
    val importance: Optional<List<SearchProfileImportanceEnum>> = Optional.Absent,
    val livingAreaInSqm: Optional<Int> = Optional.Absent,
    val locationIds: Optional<List<String>> = Optional.Absent,
    val nearbyServices: Optional<List<NearbyService>> = Optional.Absent,
    val numberOfRooms: Optional<Int> = Optional.Absent,
    val searchTags: Optional<List<String>> = Optional.Absent,
)
