package se.torlenor.android.mapsearch.mapbounds

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import gp.MapBoundsQuery
import se.torlenor.android.apollo.type.ExpandLocationsDistance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import xs.MapBoundsResult

@StabilityInferred(parameters = 0)
class MapBoundsGraphService(
    private val apolloClient: ApolloClient
) : MapBoundsRepository {
    override suspend fun mapBounds(
        expandLocations: String?,
        geometries: List<String>,
        locationIds: List<String>,
    ): MapBoundsResult {
        // The whole request runs in the context returned by Dispatchers.IO; the caller's context is
        // restored when it returns.
        return withContext(Dispatchers.IO) {
            // A null expandLocations leaves the variable absent; otherwise the string goes through
            // safeValueOf and is sent only if that result is non-null.
            val expandLocationsVar = Optional.presentIfNotNull(
                expandLocations?.let { ExpandLocationsDistance.safeValueOf(it) }
            )

            // Empty lists are sent as absent rather than as empty values
            val geometriesVar = geometries
                .takeIf { it.isNotEmpty() }
                ?.let { Optional.present(it) }
                ?: Optional.absent()

            val locationIdsVar = locationIds
                .takeIf { it.isNotEmpty() }
                ?.let { Optional.present(it) }
                ?: Optional.absent()

            val query = MapBoundsQuery(
                expandLocations = expandLocationsVar,
                geometries = geometriesVar,
                locationIds = locationIdsVar
            )
            val response = apolloClient.query(query).execute()
            // If data or mapBounds is null, control falls through to the run block; box stays
            // nullable, while each line-string list is mapped element by element.
            response.data?.mapBounds?.let { intermediate ->
                MapBoundsResult(
                    box = intermediate.box?.toDomainModel(),
                    offMarketVerifiedLineStrings = intermediate.offMarketVerifiedLineStrings.map { it.toDomainModel() },
                    publicLineStrings = intermediate.publicLineStrings.map { it.toDomainModel() },
                    offMarketLineStrings = intermediate.offMarketLineStrings.map { it.toDomainModel() },
                )
            } ?: run {
                // Errors are joined with joinToString's default comma separator; if errors itself
                // is null, the message reads "errors = null".
                throw IllegalStateException("Couldn't parse MapBounds response errors = ${response.errors?.joinToString { it.toString() }}")
            }
        }
    }
}
