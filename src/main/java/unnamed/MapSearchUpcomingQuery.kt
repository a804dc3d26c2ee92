/*
 * Defines the upcoming-listings map search as an Apollo query: the label and search inputs are
 * written out as variables, the fixed GraphQL document asks for the map's total, sample pins and
 * exact pins, and the response adapter parses the reply into Data2. The nested data classes mirror
 * the document's selection set field for field, so changing one means changing the other.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import se.torlenor.android.apollo.type.HousingFormGroup
import se.torlenor.android.apollo.type.MapExactPinLabel
import se.torlenor.android.apollo.type.MapSamplePinAppearance
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

/**
 * label is an Apollo Optional, so it can be left out of the variables entirely rather than sent as
 * null; search is required, matching the non-null input type in the document.
 */
data class MapSearchUpcomingQuery(
  val label: Optional<MapExactPinLabel?>,
  val search: ListingSearchUpcomingInput
) : Query<MapSearchUpcomingQuery.Data2> {
  override fun document(): String = QUERY_DOCUMENT

  override fun name(): String = "AndroidMapSearchUpcoming"

  override fun id(): String =
      "0d593cb86a0c8518cf4d0c46ba743cc9c45f2b872171ee6727fcf286cfa8f3c8"


  override fun adapter(): Adapter<Data2> = RESPONSE_ADAPTER

  override fun rootField(): CompiledField = DATA_FIELD

  /**
   * Writing both variables is handed to SearchVariablesWriter, and withDefaultValues is passed
   * through unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    SearchVariablesWriter.writeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun toString(): String = "AndroidMapSearchUpcomingQuery(label=$label, search=$search)"

  data class Data2(
    val upcomingMap: UpcomingMap
  ) : Query.Data {
    override fun toString(): String = "Data(upcomingMap=$upcomingMap)"
  }

  data class SamplePin(
    val __typename: String,
    val id: String,
    val total: Int,
    val tile: String,
    val appearance: MapSamplePinAppearance,
    val coordinates: GeoCoordinates
  )

  data class ExactPin(
    val __typename: String,
    val ids: List<String>,
    val total: Int,
    val tile: String,
    val coordinates: GeoCoordinates,
    val label: String?,
    val housingFormGroup: HousingFormGroup,
    val newConstruction: Boolean
  )

  data class UpcomingMap(
    val __typename: String,
    val total: Int,
    val samplePins: List<SamplePin>,
    val exactPins: List<ExactPin>,
    val exactPinsLevel: Int?
  )

  companion object {
    /**
     * Declared as a getter, so the string is rebuilt on each read; the escaped dollar signs keep
     * the GraphQL variable names literal instead of Kotlin templates.
     */
    val QUERY_DOCUMENT: String
      get() = "query AndroidMapSearchUpcoming(\$label: MapExactPinLabel, \$search: ListingSearchUpcomingInput!) { upcomingMap(label: \$label, search: \$search) { __typename total samplePins { __typename id total tile appearance coordinates } exactPins { __typename ids total tile coordinates label housingFormGroup newConstruction } exactPinsLevel } }"

    val RESPONSE_ADAPTER: Adapter<Data2> = UpcomingMapAdapter.obj()

    val DATA_FIELD: CompiledField =
        CompiledField.Builder("data", ObjectTypes.queryType).selections(MapQueryFields.upcomingMapFields
        ).build()
  }
}
