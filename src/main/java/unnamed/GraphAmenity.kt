package unnamed

import com.apollographql.apollo.api.Fragment
import se.torlenor.android.apollo.type.AmenityKind

/**
 * Data of the GraphAmenity fragment (`fragment GraphAmenity on Amenity { __typename isAvailable kind title }`),
 * as AndroidGetListingQuery.RelevantAmenity holds it. isAvailable alone may be null.
 */
data class GraphAmenity(
    val __typename: String,
    val isAvailable: Boolean?,
    val kind: AmenityKind,
    val title: String
) : Fragment.Data
