/*
 * Fetches map bounds over GraphQL for DirectionsService. mapBounds switches to the injected IO
 * context, wraps the filters as Apollo Optionals, runs one query and maps the bounding box and the
 * three polygon lists into MapBounds. A response without mapBounds data throws
 * IllegalStateException carrying the GraphQL errors.
 */
package se.torlenor.android.search.impl.map.data.network.mapbounds

import com.apollographql.apollo.api.Optional
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import se.torlenor.android.apollo.type.ExpandLocationsDistance
import unnamed.AndroidMapBoundsQuery
import unnamed.DirectionsService
import unnamed.MapBounds
import com.apollographql.apollo.ApolloClient
import unnamed.toBounds
import unnamed.toPolygon

class MapBoundsGraphService(
    private val apolloClient: ApolloClient,
    private val ioDispatcher: CoroutineContext
) : DirectionsService {
  override suspend fun mapBounds(
      expandLocations: String?,
      geometries: List<String>,
      locationIds: List<String>
  ) = withContext(ioDispatcher) {
    // A null argument stays absent; otherwise Apollo's generated safeValueOf maps an unrecognised
    // name to the enum's unknown constant instead of throwing.
    val expandLocation =
        Optional.presentIfNotNull(expandLocations?.let { ExpandLocationsDistance.safeValueOf(it) })
    // Empty lists are left out of the request rather than sent as []: [] gives absent, while ["a"]
    // gives present(["a"]).
    val polygonsWrapper = if (geometries.isEmpty()) Optional.absent() else Optional.present(geometries)
    val locationIdsWrapper = if (locationIds.isEmpty()) Optional.absent() else Optional.present(locationIds)
    val query = apolloClient.query(AndroidMapBoundsQuery(expandLocation, polygonsWrapper, locationIdsWrapper))

    val response = query.execute()

    val graphMapBounds = response.data?.mapBounds

    if (graphMapBounds != null) {
      MapBounds(
          boundingBox = graphMapBounds.boundingBox?.toBounds(),
          locationPolygon = graphMapBounds.locationPolygons.map { it.toPolygon() },
          totalSearchAreaPolygon = graphMapBounds.searchAreaPolygons.map { it.toPolygon() },
          customPolygons = graphMapBounds.customPolygons.map { it.toPolygon() })
    } else {
      throw IllegalStateException(
          "Couldn't parse MapBounds response errors = ${response.errors?.joinToString { it.toString() }}")
    }
  }
}
