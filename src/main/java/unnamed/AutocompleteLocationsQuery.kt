/*
 * Describes one GraphQL location-autocomplete query and gives the Apollo runtime what it needs to
 * run it. The constructor holds the three variables, serializeVariables passes them to
 * AutocompleteLocationsVariablesAdapter, and ADAPTER turns the response into the nested Data,
 * AutocompleteLocations, Hit and Location classes. The document text, rootField selections and
 * name() all describe the same operation. Changing the requested fields therefore means changing
 * the query text and the response classes together.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import se.torlenor.android.apollo.type.LocationType
import com.apollographql.apollo.api.json.JsonWriter

class AutocompleteLocationsQuery(
  val query: String,
  val limit: Int,
  val types: Optional<List<LocationType>>
) :
    Query<AutocompleteLocationsQuery.Data> {
  override fun name(): String = "AndroidAutocompleteLocations"

  override fun id(): String = "3e5750e793baf9bef3d2d9d0b6e9b7eb2c450e7ddbf90acbdd188f55e7cafbe7"

  override fun document(): String = document

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = DATA_FIELD

  /**
   * withDefaultValues is passed through unchanged. Because types is an Optional, an absent value
   * can be left out of the variables rather than written as null.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    AutocompleteLocationsVariablesAdapter.writeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Equality and hashing cover all three variables, so two queries built from the same input
   * compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AutocompleteLocationsQuery) return false

    if (query != other.query) return false
    if (limit != other.limit) return false
    if (types != other.types) return false

    return true
  }

  override fun hashCode(): Int {
    var result = query.hashCode()
    // Uses the usual 31-multiplier combination; types is hashed through its Optional wrapper,
    // matching equals.
    result = 31 * result + limit.hashCode()
    result = 31 * result + types.hashCode()
    return result
  }

  override fun toString(): String =
      "AndroidAutocompleteLocationsQuery(query=$query, limit=$limit, types=$types)"

  /**
   * The top-level field may come back null. Hits and each hit's location are non-null, while both
   * name strings may be null.
   */
  data class Data(val autocompleteLocations: AutocompleteLocations?) : Query.Data

  data class AutocompleteLocations(val __typename: String, val hits: List<Hit>)

  data class Hit(
    val __typename: String,
    val location: Location,
    val fullName: String?,
    val parentFullName: String?
  )

  /**
   * graphLocation holds the GraphLocation fragment fields (__typename, fullName, id, type), read
   * from the same location object.
   */
  data class Location(val __typename: String, val graphLocation: GraphLocation)

  companion object {
    val ADAPTER = AutocompleteLocationsAdapter.obj()
    val DATA_FIELD = CompiledField.Builder("data", ObjectTypes.queryType).selections(AutocompleteLocationsQuerySelections.root).build()
    /**
     * The dollar signs are escaped so that \$query and the others reach the server as GraphQL
     * variables rather than being treated as Kotlin string templates.
     */
    val document: String
      get() = "query AndroidAutocompleteLocations(\$query: String!, \$limit: Int!, \$types: [LocationType!]) { autocompleteLocations(query: \$query, limit: \$limit, types: \$types) { __typename hits { __typename location { __typename ...GraphLocation } fullName parentFullName } } }  fragment GraphLocation on Location { __typename fullName id type }"
  }


}
