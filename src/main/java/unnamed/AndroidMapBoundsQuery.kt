/*
 * Defines the AndroidMapBounds GraphQL query for Apollo. It holds three optional filter arguments
 * and the typed result tree the response decodes into. Apollo reads document(), id() and name() to
 * build the request, and calls serializeVariables to write the arguments through
 * LocationFilterWriter. It then uses adapter() and rootField() to turn the response into Data.
 * Equality, hashing and toString cover only the three arguments, so two queries with equal filters
 * compare equal.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import se.torlenor.android.apollo.type.ExpandLocationsDistance
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Each argument defaults to Optional.Absent, which Apollo keeps distinct from
 * Optional.Present(null).
 */
class AndroidMapBoundsQuery(
  val expandLocations: Optional<ExpandLocationsDistance> = Optional.Absent,
  val geometries: Optional<List<Any>> = Optional.Absent,
  val locationIds: Optional<List<String>> = Optional.Absent,
) : Query<AndroidMapBoundsQuery.Data> {
  data class Data(
    val mapBounds: MapBounds,
  ) : Query.Data

  /**
   * boundingBox is the only nullable member of the result, so callers must handle a response
   * without a box.
   */
  data class MapBounds(
    val __typename: String,
    val locationPolygons: List<LocationPolygon>,
    val searchAreaPolygons: List<SearchAreaPolygon>,
    val customPolygons: List<CustomPolygon>,
    val boundingBox: BoundingBox?,
  )

  data class LocationPolygon(
    val __typename: String,
    val coordinates: List<List<GeoCoordinates>>,
  )

  data class SearchAreaPolygon(
    val __typename: String,
    val coordinates: List<List<GeoCoordinates>>,
  )

  data class CustomPolygon(
    val __typename: String,
    val coordinates: List<List<GeoCoordinates>>,
  )

  data class BoundingBox(
    val __typename: String,
    val northEast: NorthEast,
    val southWest: SouthWest,
  )

  data class NorthEast(
    val __typename: String,
    val long: Double,
    val lat: Double,
  )

  data class SouthWest(
    val __typename: String,
    val long: Double,
    val lat: Double,
  )

  override fun document(): String = DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = dataAdapter

  override fun rootField(): CompiledField = dataField

  /**
   * All argument writing, including whether default values are emitted, is delegated to
   * LocationFilterWriter with the flag passed through unchanged.
   */
  override fun serializeVariables(
    jsonWriter: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) = LocationFilterWriter.write(jsonWriter, this, customScalarAdapters, withDefaultValues)

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is AndroidMapBoundsQuery) {
      return false
    }
    if (expandLocations != other.expandLocations) {
      return false
    }
    if (geometries != other.geometries) {
      return false
    }
    if (locationIds != other.locationIds) {
      return false
    }
    return true
  }

  /**
   * Combines the same three fields that equals compares, so equal queries always give equal hash
   * codes.
   */
  override fun hashCode(): Int {
    var result = expandLocations.hashCode()
    result = result * 31 + geometries.hashCode()
    result = result * 31 + locationIds.hashCode()
    return result
  }

  override fun toString(): String {
    return "AndroidMapBoundsQuery(expandLocations=" + expandLocations +
      ", geometries=" + geometries + ", locationIds=" + locationIds + ")"
  }

  companion object {
    val OPERATION_ID: String =
        "02d75de2ecf25f7736219ab8cb81b5a4c930dafb44032329204d89a2b6419ff8"

    val OPERATION_NAME: String = "AndroidMapBounds"

    /**
     * The escaped dollar signs stop Kotlin from reading the GraphQL variables as string templates.
     * The selection set here must stay in step with the data classes above and with
     * MapBoundsAdapter.
     */
    val DOCUMENT: String =
        "query AndroidMapBounds(\$expandLocations: ExpandLocationsDistance, \$geometries: [GeometryString!], \$locationIds: [ID!]) { mapBounds(expandLocations: \$expandLocations, geometries: \$geometries, locationIds: \$locationIds) { __typename locationPolygons { __typename coordinates } searchAreaPolygons { __typename coordinates } customPolygons { __typename coordinates } boundingBox { __typename northEast { __typename long lat } southWest { __typename long lat } } } }"

    /**
     * obj() wraps MapBoundsAdapter so it reads the result as a JSON object.
     */
    val dataAdapter: Adapter<Data> = MapBoundsAdapter.obj()

    /**
     * The root field is named data on the query type, and its selections come from
     * SearchMapSelections.mapBoundsFields.
     */
    private val dataField: CompiledField = CompiledField.Builder(name = "data", type =
        ObjectTypes.queryType).selections(SearchMapSelections.mapBoundsFields).build()
  }
}
