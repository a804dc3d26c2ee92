/*
 * Defines the query that loads the pins of a sold listings search for the map, together with its
 * response models and adapters. The document aliases salesMap to search, and rootField,
 * DataAdapter and SearchAdapter all read or build that response name, so the four must change
 * together. The result carries a total plus sample and exact pins that use the upcoming map
 * query's types, read by UpcomingMapSamplePinAdapter and TileResultAdapter. SalesPinMapper then
 * converts those pins through UpcomingPinMapper into the map's own pin models.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * The sold listings' pins on the search map; its pins have the same selection as the for-sale and
 * upcoming map searches, so their models and adapters are shared.
 */
data class MapSearchSalesQuery(
  val saleSearchInput: SaleSearchInput
) : Query<MapSearchSalesQuery.Data> {
  /**
   * The document text lives in the companion's QUERY_DOCUMENT constant.
   */
  override fun document(): String = QUERY_DOCUMENT

  override fun name(): String = "AndroidMapSearchSales"

  override fun id(): String = "AndroidMapSearchSales"

  override fun adapter(): Adapter<Data> = DataAdapter.obj()

  /** `search: salesMap(search: $search) { __typename total samplePins {…} exactPins {…} }`, as the cache keeps it. */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectTypes.queryType).selections(
    listOf(
      CompiledField.Builder("salesMap", MapResultType.mapResultType.notNull()).alias("search")
        .arguments(listOf(CompiledArgument.Builder(ObjectTypes.searchArg2).value(CompiledVariable("search")).build()))
        .selections(
          listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("total", GraphQLInt.type.notNull()).build(),
            CompiledField.Builder("samplePins", MapSamplePinKeys.mapSamplePinType.notNull().list().notNull())
              .selections(MapQueryFields.samplePinFields).build(),
            CompiledField.Builder("exactPins", ExactPinKeys.type.notNull().list().notNull())
              .selections(MapQueryFields.exactPinFields).build(),
          )
        ).build()
    )
  ).build()

  /**
   * Only one variable is sent: the property saleSearchInput is written under the name search,
   * matching the document's $search. withDefaultValues is not used.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("search")
    // The sale search input goes through ListingFilterAdapter, the same adapter the sold cards
    // query uses for it.
    ListingFilterAdapter.obj().toJson(writer, customScalarAdapters, saleSearchInput)
  }

  data class Data(val search: Search) : Query.Data

  /**
   * Properties follow the document's selection order: __typename, total, samplePins and exactPins.
   */
  data class Search(
    val __typename: String,
    val total: Int,
    val samplePins: List<MapSearchUpcomingQuery.SamplePin>,
    val exactPins: List<MapSearchUpcomingQuery.ExactPin>
  )

  /**
   * Reads the single aliased field search. A response without it throws through missingField.
   */
  object DataAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var search: Search? = null
      while (true) {
        when (reader.selectName(listOf("search"))) {
          0 -> search = SearchAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Data(search = search ?: missingField(reader, "search"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("search")
      SearchAdapter.obj().toJson(writer, customScalarAdapters, value.search)
    }
  }

  object SearchAdapter : Adapter<Search> {
    /**
     * Indexes 0 to 3 of this list select the branches in fromJson, so its order must match the
     * when below.
     */
    private val RESPONSE_NAMES = listOf("__typename", "total", "samplePins", "exactPins")

    /**
     * Each field is stored as it arrives, in any order, and the Search is built only after the
     * object ends. Any of the four that is absent makes missingField throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Search {
      var typename: String? = null
      var total: Int? = null
      var samplePins: List<MapSearchUpcomingQuery.SamplePin>? = null
      var exactPins: List<MapSearchUpcomingQuery.ExactPin>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and each of its sample pins are read as non-null.
          2 -> samplePins = UpcomingMapSamplePinAdapter.obj().list().fromJson(reader, customScalarAdapters)
          // Exact pins are read by TileResultAdapter into the upcoming query's ExactPin type.
          3 -> exactPins = TileResultAdapter.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Search(
        __typename = typename ?: missingField(reader, "__typename"),
        total = total ?: missingField(reader, "total"),
        samplePins = samplePins ?: missingField(reader, "samplePins"),
        exactPins = exactPins ?: missingField(reader, "exactPins")
      )
    }

    /**
     * Writes the fields in the same order, and with the same adapters, that fromJson reads them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Search) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("samplePins")
      UpcomingMapSamplePinAdapter.obj().list().toJson(writer, customScalarAdapters, value.samplePins)
      writer.name("exactPins")
      TileResultAdapter.obj().list().toJson(writer, customScalarAdapters, value.exactPins)
    }
  }

  companion object {
    /**
     * Must stay in step with rootField: the alias search on salesMap, the $search argument, and
     * the pin fields that MapQueryFields supplies to the compiled tree.
     */
    const val QUERY_DOCUMENT: String =
        "query AndroidMapSearchSales(\$search: SaleSearchInput!) { search: salesMap(search: \$search) { __typename total samplePins { __typename id total tile appearance coordinates } exactPins { __typename ids total tile coordinates label housingFormGroup newConstruction } } }"
  }
}

/** Turns the pins of a sales map answer into the map's own pins, as for upcoming listings. */
object SalesPinMapper {
  /**
   * Sales pins share the upcoming query's types, so both conversions are passed straight to
   * UpcomingPinMapper.
   */
  fun toSamplePin(pin: MapSearchUpcomingQuery.SamplePin): SamplePin = UpcomingPinMapper.toSamplePin(pin)

  fun toExactPin(pin: MapSearchUpcomingQuery.ExactPin): ExactPin = UpcomingPinMapper.toExactPin(pin)
}
